/*
 * Holds the resource ids of sounds and images for ten sound categories and loads each category's
 * sounds on demand, at most once per category. idSonidos() and idImagenes() fill two jagged tables
 * whose rows are indexed by category, and cargarImagenes() fills one flat array per category with
 * the same image ids. cargarSonidos passes every id in one row of the sound table through
 * sonido.loadsound and keeps the results in that category's array, such as animalCarga, while a
 * per-category primera_ flag makes later requests do nothing. carga_inteligente picks the category
 * to load next by walking outward from the current one, with formato wrapping sums back into 0..9,
 * and records visited categories in listo. idSonidos() must have run and sonido must be set before
 * any sound is loaded.
 */
package com.melnorix.sounds.Funcion;

import android.util.Log;

import com.melnorix.sounds.R;

/**
 * Every piece of state is an instance field, so one object carries the id tables, the loaded
 * handles and the load flags together. No method copies or guards these arrays, so each call reads
 * and changes the same shared state.
 */
public class Carga_Archivos extends Manejo_Archivos {
	
	

	/**
	 * Category indices for the first dimension of idSonidos and idImagenes, which have 10 rows.
	 * They must stay distinct and within 0..9: formato wraps into 0..9, so a changed value here
	 * would no longer match it. These fields are not final, so they cannot serve as switch case
	 * labels.
	 */
	protected int CARICATURA=0;
	protected int ANIMAL=1;
	protected int MULTITUD=2;
	protected int HORROR=3;
	protected int CORPORAL=4;
	protected int INSTRUM=5;
	protected int EXPLOSION=6;
	protected int CARRO=7;
	protected int SIRENA=8;
	/**
	 * BEBE, 9, is the highest index, and idSonidos(), idImagenes() and listo each size their first
	 * dimension at exactly ten, so a new category also needs those sizes and formato's wrap range
	 * changed.
	 */
	protected int BEBE=9;
    
		
	/**
	 * Drawable ids per category, row lengths 26, 18, 11, 11, 17, 13, 11, 9, 13, 11 in category
	 * order; null until idImagenes() runs.
	 */
	protected int[][] idImagenes;
	/**
	 * Raw sound ids per category, with the same row lengths as idImagenes so one column index
	 * addresses a sound and its image. Null until idSonidos() runs; cargarSonidos reads it, so
	 * calling cargarSonidos first throws NullPointerException.
	 */
	protected int[][] idSonidos;
	
	/**
	 * Flat image-id arrays filled by cargarImagenes; each holds the same ids in the same order as
	 * the matching idImagenes row, e.g. sirenaI has 13 entries just like idImagenes[SIRENA].
	 */
	protected int[] caricaturaI;
	protected int[] animalI;
	protected int[] multitudI;
	protected int[] horrorI;
	protected int[] corporalI;
	protected int[] instrumentoI;
	protected int[] explosionI;
	protected int[] carroI;
	protected int[] sirenaI;
	protected int[] bebeI;
	
	/**
	 * Sound loader used only by cargarSonidos; it must be assigned before the first load,
	 * otherwise the first loadsound call throws NullPointerException.
	 */
	protected Manage_Sounds sonido;
	
	/**
	 * Results of sonido.loadsound, one entry per column of the matching idSonidos row and in the
	 * same order; each array stays null until cargarSonidos first loads its category and is not
	 * rebuilt afterwards.
	 */
	protected int[] animacionCarga;
	protected int[] animalCarga;
	protected int[] multitudCarga;
	protected int[] horrorCarga;
	protected int[] corporalCarga;
	protected int[] instrumentoCarga;
	protected int[] explosionCarga;
	protected int[] carroCarga;
	protected int[] sirenaCarga;
	protected int[] bebeCarga;
	
	/**
	 * Marks categories that carga_inteligente has already handled, indexed 0..9. cargarSonidos
	 * does not set it, so a direct cargarSonidos call leaves listo behind the primera_ flags until
	 * carga_inteligente reaches that category.
	 */
	boolean[] listo= new boolean[10]; 

    /**
     * One flag per category, true until that category's sounds are loaded; cargarSonidos clears it
     * right after building the array, and yaEstaCargada reports its negation.
     */
    boolean primera_caricatura=true;
    boolean primera_bebe=true;
    boolean primera_sirena=true;
    boolean primera_carro=true;
    boolean primera_explosion=true;
    boolean primera_instrumento=true;
    boolean primera_corporal=true;
    boolean primera_horror=true;
    boolean primera_multitud=true;
    boolean primera_animal=true;
    /**
     * Holds the result of the most recent cargarSonidos call; it is a field, not a local, and is
     * reset at the start of every call.
     */
    protected boolean cargo;

	/**
	 * Este m&eacute;todo carga los sonidos de la categor&iacute;a dada. Retorna TRUE si es la primera vez que se carga.
	 * */
	public boolean cargarSonidos(int categoria){
    
    	// Reset first so that a call matching no loading branch, whether the category is already
    	// loaded or the value lies outside 0..9, returns false. The branches below are separate
    	// ifs rather than else-ifs, but the constants are distinct, so at most one runs per call.
    	cargo=false;
    	//caricatura
    	if(categoria==CARICATURA && primera_caricatura){
        	// The loadsound calls run in index order 0..25, so animacionCarga[n] belongs to
        	// idSonidos[CARICATURA][n]; the count of calls must match the row length of 26
        	// allocated in idSonidos(), or the last index throws ArrayIndexOutOfBoundsException.
        	animacionCarga=new int []{
                	sonido.loadsound(idSonidos[CARICATURA][0]),
                 	sonido.loadsound(idSonidos[CARICATURA][1]),
                 	sonido.loadsound(idSonidos[CARICATURA][2]),
                 	sonido.loadsound(idSonidos[CARICATURA][3]),
                 	sonido.loadsound(idSonidos[CARICATURA][4]),
                 	sonido.loadsound(idSonidos[CARICATURA][5]),
                 	sonido.loadsound(idSonidos[CARICATURA][6]),
                 	sonido.loadsound(idSonidos[CARICATURA][7]),
                 	sonido.loadsound(idSonidos[CARICATURA][8]),
                 	sonido.loadsound(idSonidos[CARICATURA][9]),
                 	sonido.loadsound(idSonidos[CARICATURA][10]),
                 	sonido.loadsound(idSonidos[CARICATURA][11]),
                 	sonido.loadsound(idSonidos[CARICATURA][12]),
                 	sonido.loadsound(idSonidos[CARICATURA][13]),
                 	sonido.loadsound(idSonidos[CARICATURA][14]),
                 	sonido.loadsound(idSonidos[CARICATURA][15]),
                 	sonido.loadsound(idSonidos[CARICATURA][16]),
                 	sonido.loadsound(idSonidos[CARICATURA][17]),
                 	sonido.loadsound(idSonidos[CARICATURA][18]),
                 	sonido.loadsound(idSonidos[CARICATURA][19]),
                 	sonido.loadsound(idSonidos[CARICATURA][20]),
                 	sonido.loadsound(idSonidos[CARICATURA][21]),
                 	sonido.loadsound(idSonidos[CARICATURA][22]),
                 	sonido.loadsound(idSonidos[CARICATURA][23]),
                 	sonido.loadsound(idSonidos[CARICATURA][24]),
                 	sonido.loadsound(idSonidos[CARICATURA][25])
                 	};
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    // The flag is cleared only after every loadsound call has returned, so an exception
    	    // partway through leaves the category marked unloaded and a later call retries the
    	    // whole row.
    	    primera_caricatura=false;
    	    cargo=true;
    	}
    	
    	//bebe
    	if(categoria==BEBE && primera_bebe){
    		// Eleven loads, indices 0..10, matching the length 11 given to idSonidos[BEBE].
    		bebeCarga = new int []{
                   	sonido.loadsound(idSonidos[BEBE][0]),
                   	sonido.loadsound(idSonidos[BEBE][1]),
                   	sonido.loadsound(idSonidos[BEBE][2]),
                   	sonido.loadsound(idSonidos[BEBE][3]),
                   	sonido.loadsound(idSonidos[BEBE][4]),
                   	sonido.loadsound(idSonidos[BEBE][5]),
                   	sonido.loadsound(idSonidos[BEBE][6]),
                   	sonido.loadsound(idSonidos[BEBE][7]),
                   	sonido.loadsound(idSonidos[BEBE][8]),
                   	sonido.loadsound(idSonidos[BEBE][9]),
                   	sonido.loadsound(idSonidos[BEBE][10])};
    		
    		
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_bebe=false;
    	    cargo=true;
    		
    	}
    	
    	//sirena
    	if(categoria==SIRENA && primera_sirena){
    		// Thirteen loads for SIRENA, indices 0..12, matching its row length of 13.
    		sirenaCarga = new int []{
                    sonido.loadsound(idSonidos[SIRENA][0]),
                    sonido.loadsound(idSonidos[SIRENA][1]),
                    sonido.loadsound(idSonidos[SIRENA][2]),
                    sonido.loadsound(idSonidos[SIRENA][3]),
                    sonido.loadsound(idSonidos[SIRENA][4]),
                    sonido.loadsound(idSonidos[SIRENA][5]),
                    sonido.loadsound(idSonidos[SIRENA][6]),
                    sonido.loadsound(idSonidos[SIRENA][7]),
                    sonido.loadsound(idSonidos[SIRENA][8]),
                    sonido.loadsound(idSonidos[SIRENA][9]),
                    sonido.loadsound(idSonidos[SIRENA][10]),
                    sonido.loadsound(idSonidos[SIRENA][11]),
                    sonido.loadsound(idSonidos[SIRENA][12])
                    };
    	    
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_sirena=false;
    	    cargo=true;
    		
    	}
    	
    	//carro
    	if(categoria==CARRO && primera_carro){
    		// Nine loads for CARRO, indices 0..8, the shortest row in the table.
    		carroCarga = new int []{
               	 sonido.loadsound(idSonidos[CARRO][0]),
               	 sonido.loadsound(idSonidos[CARRO][1]),
               	 sonido.loadsound(idSonidos[CARRO][2]),
               	 sonido.loadsound(idSonidos[CARRO][3]),
               	 sonido.loadsound(idSonidos[CARRO][4]),
               	 sonido.loadsound(idSonidos[CARRO][5]),
               	 sonido.loadsound(idSonidos[CARRO][6]),
               	 sonido.loadsound(idSonidos[CARRO][7]),
               	 sonido.loadsound(idSonidos[CARRO][8])
               	 };
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_carro=false;
    	    cargo=true;
    		
    	}
    	
    	//explosion
    	if(categoria==EXPLOSION && primera_explosion){
    		// Eleven loads for EXPLOSION, indices 0..10, in the same order as
    		// idSonidos[EXPLOSION].
    		explosionCarga = new int []{
               	 sonido.loadsound(idSonidos[EXPLOSION][0]),
               	 sonido.loadsound(idSonidos[EXPLOSION][1]),
               	 sonido.loadsound(idSonidos[EXPLOSION][2]),
               	 sonido.loadsound(idSonidos[EXPLOSION][3]),
               	 sonido.loadsound(idSonidos[EXPLOSION][4]),
               	 sonido.loadsound(idSonidos[EXPLOSION][5]),
               	 sonido.loadsound(idSonidos[EXPLOSION][6]),
               	 sonido.loadsound(idSonidos[EXPLOSION][7]),
               	 sonido.loadsound(idSonidos[EXPLOSION][8]),
               	 sonido.loadsound(idSonidos[EXPLOSION][9]),
               	 sonido.loadsound(idSonidos[EXPLOSION][10])};	
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_explosion=false;
    	    cargo=true;
    		
    	}
    	
    	//instrumento
    	if(categoria==INSTRUM && primera_instrumento){
    		// Thirteen loads for INSTRUM, indices 0..12; adding a sound here also needs the row
    		// length in idSonidos() and idImagenes() raised.
    		instrumentoCarga = new int []{
               	 sonido.loadsound(idSonidos[INSTRUM][0]),
               	 sonido.loadsound(idSonidos[INSTRUM][1]),
               	 sonido.loadsound(idSonidos[INSTRUM][2]),
               	 sonido.loadsound(idSonidos[INSTRUM][3]),
               	 sonido.loadsound(idSonidos[INSTRUM][4]),
               	 sonido.loadsound(idSonidos[INSTRUM][5]),
               	 sonido.loadsound(idSonidos[INSTRUM][6]),
               	 sonido.loadsound(idSonidos[INSTRUM][7]),
               	 sonido.loadsound(idSonidos[INSTRUM][8]),
               	 sonido.loadsound(idSonidos[INSTRUM][9]),
               	 sonido.loadsound(idSonidos[INSTRUM][10]),
               	 sonido.loadsound(idSonidos[INSTRUM][11]),
               	 sonido.loadsound(idSonidos[INSTRUM][12])};	
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_instrumento=false;
    	    cargo=true;
    		
    	}
    	
    	//corporal
    	if(categoria==CORPORAL && primera_corporal){
    		// Seventeen loads for CORPORAL, indices 0..16, matching its row length of 17.
    		corporalCarga = new int []{
               	 sonido.loadsound(idSonidos[CORPORAL][0]),
               	 sonido.loadsound(idSonidos[CORPORAL][1]),
               	 sonido.loadsound(idSonidos[CORPORAL][2]),
               	 sonido.loadsound(idSonidos[CORPORAL][3]),
               	 sonido.loadsound(idSonidos[CORPORAL][4]),
               	 sonido.loadsound(idSonidos[CORPORAL][5]),
               	 sonido.loadsound(idSonidos[CORPORAL][6]),
               	 sonido.loadsound(idSonidos[CORPORAL][7]),
               	 sonido.loadsound(idSonidos[CORPORAL][8]),
               	 sonido.loadsound(idSonidos[CORPORAL][9]),
               	 sonido.loadsound(idSonidos[CORPORAL][10]),
               	 sonido.loadsound(idSonidos[CORPORAL][11]),	
               	 sonido.loadsound(idSonidos[CORPORAL][12]),
               	 sonido.loadsound(idSonidos[CORPORAL][13]),
               	 sonido.loadsound(idSonidos[CORPORAL][14]),
               	 sonido.loadsound(idSonidos[CORPORAL][15]),
               	 sonido.loadsound(idSonidos[CORPORAL][16])};	
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_corporal=false;
    	    cargo=true;
    		
    	}
    	
    	//horror
    	if(categoria==HORROR && primera_horror){
    		// Eleven loads for HORROR, indices 0..10.
    		horrorCarga = new int []{
               	 sonido.loadsound(idSonidos[HORROR][0]),
               	 sonido.loadsound(idSonidos[HORROR][1]),
               	 sonido.loadsound(idSonidos[HORROR][2]),
               	 sonido.loadsound(idSonidos[HORROR][3]),
               	 sonido.loadsound(idSonidos[HORROR][4]),
               	 sonido.loadsound(idSonidos[HORROR][5]),
               	 sonido.loadsound(idSonidos[HORROR][6]),
               	 sonido.loadsound(idSonidos[HORROR][7]),
               	 sonido.loadsound(idSonidos[HORROR][8]),
               	 sonido.loadsound(idSonidos[HORROR][9]),
               	 sonido.loadsound(idSonidos[HORROR][10])};	
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_horror=false;
    	    cargo=true;
    		
    	}
    	
    	//multitud
    	if(categoria==MULTITUD && primera_multitud){
    		// Eleven loads for MULTITUD, indices 0..10, covering all three groups of that row.
    		multitudCarga = new int []{
               	 sonido.loadsound(idSonidos[MULTITUD][0]),
               	 sonido.loadsound(idSonidos[MULTITUD][1]),
               	 sonido.loadsound(idSonidos[MULTITUD][2]),
               	 sonido.loadsound(idSonidos[MULTITUD][3]),
               	 sonido.loadsound(idSonidos[MULTITUD][4]),
               	 sonido.loadsound(idSonidos[MULTITUD][5]),
               	 sonido.loadsound(idSonidos[MULTITUD][6]),
               	 sonido.loadsound(idSonidos[MULTITUD][7]),
               	 sonido.loadsound(idSonidos[MULTITUD][8]),
               	 sonido.loadsound(idSonidos[MULTITUD][9]),
               	 sonido.loadsound(idSonidos[MULTITUD][10])};	
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_multitud=false;
    	    cargo=true;
    		
    	}
    	
    	//animal
    	if(categoria==ANIMAL && primera_animal){
    		// Eighteen loads for ANIMAL, indices 0..17, the second longest row after CARICATURA.
    		animalCarga = new int []{
               	 sonido.loadsound(idSonidos[ANIMAL][0]),
               	 sonido.loadsound(idSonidos[ANIMAL][1]),
               	 sonido.loadsound(idSonidos[ANIMAL][2]),
               	 sonido.loadsound(idSonidos[ANIMAL][3]),
               	 sonido.loadsound(idSonidos[ANIMAL][4]),
               	 sonido.loadsound(idSonidos[ANIMAL][5]),
               	 sonido.loadsound(idSonidos[ANIMAL][6]),
               	 sonido.loadsound(idSonidos[ANIMAL][7]),
               	 sonido.loadsound(idSonidos[ANIMAL][8]),
               	 sonido.loadsound(idSonidos[ANIMAL][9]),
               	 sonido.loadsound(idSonidos[ANIMAL][10]),
               	 sonido.loadsound(idSonidos[ANIMAL][11]),
               	 sonido.loadsound(idSonidos[ANIMAL][12]),
               	 sonido.loadsound(idSonidos[ANIMAL][13]),
               	 sonido.loadsound(idSonidos[ANIMAL][14]),
               	 sonido.loadsound(idSonidos[ANIMAL][15]),
               	 sonido.loadsound(idSonidos[ANIMAL][16]),
               	 sonido.loadsound(idSonidos[ANIMAL][17])};	
    	    Log.d("categoria "+categoria, "cargada correctamente");
    	    primera_animal=false;
    	    cargo=true;
    		
    	}
    	
    	// Reached by every call that loaded nothing, including a category number outside 0..9,
    	// which logs the same message as an already loaded one.
    	if(!cargo){
    		Log.d("categoria "+categoria, "se intento cargar, pero ya estaba cargada");
    		}
    	// True only on the call that performed the load: cargarSonidos(3) returns true the first
    	// time and false on every later call.
    	return cargo;
	}
	
	
	/**
	 * Rebuilds all ten flat image arrays on every call, replacing earlier arrays; it has no flags
	 * and loads nothing, it only stores R.drawable ids. Lengths 26, 11, 13, 9, 11, 13, 17, 11, 11,
	 * 18 match the idImagenes rows for the same categories.
	 */
	public void cargarImagenes(){
		caricaturaI =new int []
					{		 
		R.drawable.img_caricatura_1,
		R.drawable.img_caricatura_2,
		R.drawable.img_caricatura_3,
		R.drawable.img_caricatura_4,
		R.drawable.img_caricatura_5,
		R.drawable.img_caricatura_6,
		R.drawable.img_caricatura_7,
		R.drawable.img_caricatura_8,
		R.drawable.img_caricatura_9,
		R.drawable.img_caricatura_10,
		R.drawable.img_caricatura_11,
		R.drawable.img_caricatura_12,
		R.drawable.img_caricatura_13,
		R.drawable.img_caricatura_14,
		R.drawable.img_caricatura_15,
		R.drawable.img_caricatura_16,
		R.drawable.img_caricatura_17,
		R.drawable.img_caricatura_18,
		R.drawable.img_caricatura_19,
		R.drawable.img_caricatura_20,
		R.drawable.img_caricatura_21,
		R.drawable.img_caricatura_22,
		R.drawable.img_caricatura_23,
		R.drawable.img_caricatura_24,
		R.drawable.img_caricatura_25,
		R.drawable.img_caricatura_26
			};
		
    	
    	// Eleven entries, matching idImagenes[BEBE] index for index.
    	bebeI =new int []
    			{
    			R.drawable.img_bebe_1,
    			R.drawable.img_bebe_2,
    			R.drawable.img_bebe_3,
    			R.drawable.img_bebe_4i,
    			R.drawable.img_bebe_5i,
    			R.drawable.img_bebe_6i,
    			R.drawable.img_bebe_7,
    			R.drawable.img_bebe_8,
    			R.drawable.img_bebe_9,
    			R.drawable.img_bebe_10,
    			R.drawable.img_bebe_11
    			};
    	
    	
	 	 // Thirteen entries, the same sequence as idImagenes[SIRENA].
	 	 sirenaI =new int []
				{
			 R.drawable.img_sirena_1,
			 R.drawable.img_sirena_2,
			 R.drawable.img_sirena_3,
			 R.drawable.img_sirena_4,
			 R.drawable.img_sirena_5,
			 R.drawable.img_sirena_6,
			 R.drawable.img_sirena_7,
			 R.drawable.img_sirena_8,
			 R.drawable.img_sirena_9,
			 R.drawable.img_sirena_10,
			 R.drawable.img_sirena_11,
			 R.drawable.img_sirena_11,
			 R.drawable.img_sirena_12
				};
	 	 // Nine entries, the same sequence as idImagenes[CARRO].
	 	 carroI =new int []
					{
			 		R.drawable.img_carro_1,
			 		R.drawable.img_carro_2,
			 		R.drawable.img_carro_3,
			 		R.drawable.img_carro_4,
			 		R.drawable.img_carro_5,
			 		R.drawable.img_carro_6,
			 		R.drawable.img_carro_7,
			 		R.drawable.img_carro_8,
			 		R.drawable.img_carro_9
					};
	 	 
	 		// Eleven entries, the same sequence as idImagenes[EXPLOSION].
	 		explosionI = new int[]{ 	
	 	    	R.drawable.img_explosion_1,
	 	    	R.drawable.img_explosion_2,
	 	    	R.drawable.img_explosion_3,
	 	    	R.drawable.img_explosion_4,
	 	    	R.drawable.img_explosion_5,
	 	    	R.drawable.img_explosion_6,
	 	    	R.drawable.img_explosion_7,
	 	    	R.drawable.img_explosion_8,
	 	    	R.drawable.img_explosion_3,
	 	    	R.drawable.img_explosion_10,
	 	    	R.drawable.img_explosion_11
	 	    	};
	 	 
	 	 
	 	 	// Thirteen entries, the same sequence as idImagenes[INSTRUM].
	 	 	instrumentoI = new int[]{
	 	 		R.drawable.img_instrumento_1,
	 	 		R.drawable.img_instrumento_1,
	 	 		R.drawable.img_instrumento_3,
	 	 		R.drawable.img_instrumento_4,
	 	 		R.drawable.img_instrumento_5,
	 	 		R.drawable.img_instrumento_6,
	 	 		R.drawable.img_instrumento_7,
	 	 		R.drawable.img_instrumento_7,
	 	 		R.drawable.img_instrumento_9,
	 	 		R.drawable.img_instrumento_10,
	 	 		R.drawable.img_instrumento_10,
	 	 		R.drawable.img_instrumento_12,
	 	 		R.drawable.img_instrumento_13
	 	 		};	 		 
	 	 	
	 	 	// Seventeen entries, the same sequence as idImagenes[CORPORAL].
	 	 	corporalI = new int[]{
			R.drawable.img_corporal_1,
			R.drawable.img_corporal_2,
			R.drawable.img_corporal_2,
			R.drawable.img_corporal_2,
			R.drawable.img_corporal_2,
			R.drawable.img_corporal_2,
			R.drawable.img_corporal_7,
			R.drawable.img_corporal_8,
			R.drawable.img_corporal_8,
			R.drawable.img_corporal_10,
			R.drawable.img_corporal_11,
			R.drawable.img_corporal_12,
			R.drawable.img_corporal_10,
			R.drawable.img_corporal_11,
			R.drawable.img_corporal_12,
			R.drawable.img_corporal_16,
			R.drawable.img_corporal_17
			};
		 
	 	 	// Eleven entries, the same sequence as idImagenes[HORROR].
	 	 	horrorI = new int[]{
			R.drawable.img_horror_1,
			R.drawable.img_horror_2,
			R.drawable.img_horror_3,
			R.drawable.img_horror_4,
			R.drawable.img_horror_5,
			R.drawable.img_horror_6,
			R.drawable.img_horror_7,
			R.drawable.img_horror_8,
			R.drawable.img_horror_9,
			R.drawable.img_horror_10,
			R.drawable.img_horror_11
			};
		
	 	 	
	 	 	// Eleven entries, the same sequence as idImagenes[MULTITUD].
	 	 	multitudI = new int[]{ 
			R.drawable.img_multitud_1,
			R.drawable.img_multitud_2,
			R.drawable.img_multitud_3,
			R.drawable.img_multitud_4,
			R.drawable.img_multitud_5,
			R.drawable.img_multitud_6,
			R.drawable.img_multitud_7,
			R.drawable.img_multitud_8,
			R.drawable.img_multitud_9,
			R.drawable.img_multitud_10,
			R.drawable.img_multitud_11
			};
	 	 	
	 	 	// Eighteen entries, the same sequence as idImagenes[ANIMAL].
	 	 	animalI = new int[]{ 
			R.drawable.img_animal_1,
			R.drawable.img_animal_2,
			R.drawable.img_animal_3,
			R.drawable.img_animal_4,
			R.drawable.img_animal_5,
			R.drawable.img_animal_6,
			R.drawable.img_animal_7,
			R.drawable.img_animal_8,
			R.drawable.img_animal_9,
			R.drawable.img_animal_10,
			R.drawable.img_animal_11,
			R.drawable.img_animal_12,
			R.drawable.img_animal_13,
			R.drawable.img_animal_14,
			R.drawable.img_animal_15,
			R.drawable.img_animal_16,
			R.drawable.img_animal_17i,
			R.drawable.img_animal_18i
			};
	 	}
	 	
	/**
	 * Allocates a fresh ten-row table each time, dropping any earlier one; running it again does
	 * not reset the loaded arrays or the primera_ flags. Each row length sets how many sounds a
	 * category has, and cargarSonidos reads exactly that many columns.
	 */
	public void idSonidos(){ 
		//ID de las diferentes categor&iacute;as de sonidos
		idSonidos= new int[10][];
		// Rows are indexed by the category fields, so those fields must be set before this runs;
		// with their initial values the rows land at 0..9.
		idSonidos[CARICATURA]= new int[26];
		idSonidos[ANIMAL]= new int[18];
		idSonidos[MULTITUD]= new int[11];
		idSonidos[HORROR]= new int[11];
		idSonidos[CORPORAL]= new int[17];
		idSonidos[INSTRUM]= new int[13];
		idSonidos[EXPLOSION]= new int[11];
		idSonidos[CARRO]= new int[9];
		idSonidos[SIRENA]= new int[13];
		idSonidos[BEBE]= new int[11];
		
			
		// The column index is the sound number used everywhere else; reordering entries here also
		// reorders the matching loaded array and breaks the pairing with idImagenes.
		idSonidos[CARICATURA][0]=R.raw.caricatura_1;
		idSonidos[CARICATURA][1]=R.raw.caricatura_2;
		idSonidos[CARICATURA][2]=R.raw.caricatura_3;
		idSonidos[CARICATURA][3]=R.raw.caricatura_correcaminos1;
		idSonidos[CARICATURA][4]=R.raw.caricatura_correcaminos2;
		idSonidos[CARICATURA][5]=R.raw.caricatura_correcaminos3;
		idSonidos[CARICATURA][6]=R.raw.caricatura_corriendo1;
		idSonidos[CARICATURA][7]=R.raw.caricatura_corriendo2;
		idSonidos[CARICATURA][8]=R.raw.caricatura_corriendo3;
		idSonidos[CARICATURA][9]=R.raw.caricatura_corriendo4;
		idSonidos[CARICATURA][10]=R.raw.caricatura_corriendo5;
		idSonidos[CARICATURA][11]=R.raw.caricatura_espichar1;
		idSonidos[CARICATURA][12]=R.raw.caricatura_frenada1;
		idSonidos[CARICATURA][13]=R.raw.caricatura_golpe1;
		idSonidos[CARICATURA][14]=R.raw.caricatura_golpe2;
		idSonidos[CARICATURA][15]=R.raw.caricatura_golpe3;
		idSonidos[CARICATURA][16]=R.raw.caricatura_golpe4;
		idSonidos[CARICATURA][17]=R.raw.caricatura_kookoo1;
		idSonidos[CARICATURA][18]=R.raw.caricatura_morder1;
		idSonidos[CARICATURA][19]=R.raw.caricatura_resorte1;
		idSonidos[CARICATURA][20]=R.raw.caricatura_resorte2;
		idSonidos[CARICATURA][21]=R.raw.caricatura_resorte3;
		idSonidos[CARICATURA][22]=R.raw.caricatura_resorte4;
		idSonidos[CARICATURA][23]=R.raw.caricatura_risa1;
		idSonidos[CARICATURA][24]=R.raw.caricatura_wb1;
		idSonidos[CARICATURA][25]=R.raw.caricatura_yabadabadu;
		
		
		// Eighteen ANIMAL ids, columns 0..17.
		idSonidos[ANIMAL][0]=R.raw.animal_burro1;
		idSonidos[ANIMAL][1]=R.raw.animal_caballo1;
		idSonidos[ANIMAL][2]=R.raw.animal_carnivoro1;
		idSonidos[ANIMAL][3]=R.raw.animal_gallina1;
		idSonidos[ANIMAL][4]=R.raw.animal_gallo1;
		idSonidos[ANIMAL][5]=R.raw.animal_gato1;
		idSonidos[ANIMAL][6]=R.raw.animal_gato2;
		idSonidos[ANIMAL][7]=R.raw.animal_insecto1;
		idSonidos[ANIMAL][8]=R.raw.animal_lobo1;
		idSonidos[ANIMAL][9]=R.raw.animal_marrano1;
		idSonidos[ANIMAL][10]=R.raw.animal_mono1;
		idSonidos[ANIMAL][11]=R.raw.animal_pato1;
		idSonidos[ANIMAL][12]=R.raw.animal_perro1;
		idSonidos[ANIMAL][13]=R.raw.animal_perro2;
		idSonidos[ANIMAL][14]=R.raw.animal_pollo1;
		idSonidos[ANIMAL][15]=R.raw.animal_rana1;
		idSonidos[ANIMAL][16]=R.raw.animal_toro1;
		idSonidos[ANIMAL][17]=R.raw.animal_vaca1;

		// The MULTITUD row is grouped by resource name: columns 0..2, then 3..5, then 6..10.
		idSonidos[MULTITUD][0]=R.raw.multitudes_abucheos1;
		idSonidos[MULTITUD][1]=R.raw.multitudes_abucheos2;
		idSonidos[MULTITUD][2]=R.raw.multitudes_abucheos3;
		
		idSonidos[MULTITUD][3]=R.raw.multitudes_aplausos1;
		idSonidos[MULTITUD][4]=R.raw.multitudes_aplausos2;
		idSonidos[MULTITUD][5]=R.raw.multitudes_aplausos3;

		idSonidos[MULTITUD][6]=R.raw.multitudes_risas1;
		idSonidos[MULTITUD][7]=R.raw.multitudes_risas2;
		idSonidos[MULTITUD][8]=R.raw.multitudes_risas3;
		idSonidos[MULTITUD][9]=R.raw.multitudes_risas4;
		idSonidos[MULTITUD][10]=R.raw.multitudes_risas5;
	
		
		// Eleven HORROR ids, columns 0..10.
		idSonidos[HORROR][0]=R.raw.horror_buuu1;
		idSonidos[HORROR][1]=R.raw.horror_1;
		idSonidos[HORROR][2]=R.raw.horror_bruja1;
		idSonidos[HORROR][3]=R.raw.horror_grito1;
		idSonidos[HORROR][4]=R.raw.horror_grito2;
		idSonidos[HORROR][5]=R.raw.horror_grito3;
		idSonidos[HORROR][6]=R.raw.horror_grito4;
		idSonidos[HORROR][7]=R.raw.horror_grito5;
		idSonidos[HORROR][8]=R.raw.horror_grito6;
		idSonidos[HORROR][9]=R.raw.horror_mounstro;
		idSonidos[HORROR][10]=R.raw.horror_risa1;

		
		// Seventeen CORPORAL ids, columns 0..16.
		idSonidos[CORPORAL][0]=R.raw.corporal_diarrea1;
		idSonidos[CORPORAL][1]=R.raw.corporal_erupto2;
		idSonidos[CORPORAL][2]=R.raw.corporal_erupto3;
		idSonidos[CORPORAL][3]=R.raw.corporal_erupto4;
		idSonidos[CORPORAL][4]=R.raw.corporal_erupto5;
		idSonidos[CORPORAL][5]=R.raw.corporal_erupto6;
		idSonidos[CORPORAL][6]=R.raw.corporal_eruptomelodia1;
		idSonidos[CORPORAL][7]=R.raw.corporal_escupir1;
		idSonidos[CORPORAL][8]=R.raw.corporal_escupir2;
		idSonidos[CORPORAL][9]=R.raw.corporal_pedo1;
		idSonidos[CORPORAL][10]=R.raw.corporal_pedo2;
		idSonidos[CORPORAL][11]=R.raw.corporal_pedo3;
		idSonidos[CORPORAL][12]=R.raw.corporal_pedo4;
		idSonidos[CORPORAL][13]=R.raw.corporal_pedo5;
		idSonidos[CORPORAL][14]=R.raw.corporal_pedo6;
		idSonidos[CORPORAL][15]=R.raw.corporal_vomito1;
		idSonidos[CORPORAL][16]=R.raw.corporal_vomito2;

		
		// Thirteen INSTRUM ids, columns 0..12.
		idSonidos[INSTRUM][0]=R.raw.instrumento_acordeon1;
		idSonidos[INSTRUM][1]=R.raw.instrumento_acordeon2;
		idSonidos[INSTRUM][2]=R.raw.instrumento_bandoneon1;
		idSonidos[INSTRUM][3]=R.raw.instrumento_bateria1;
		idSonidos[INSTRUM][4]=R.raw.instrumento_gong1;
		idSonidos[INSTRUM][5]=R.raw.instrumento_guitarra_elec1;
		idSonidos[INSTRUM][6]=R.raw.instrumento_guitarra1;
		idSonidos[INSTRUM][7]=R.raw.instrumento_guitarra2;
		idSonidos[INSTRUM][8]=R.raw.instrumento_marimba1;
		idSonidos[INSTRUM][9]=R.raw.instrumento_piano1;
		idSonidos[INSTRUM][10]=R.raw.instrumento_piano2;
		idSonidos[INSTRUM][11]=R.raw.instrumento_tambores1;
		idSonidos[INSTRUM][12]=R.raw.instrumento_violin1;

		
		// Eleven EXPLOSION ids, columns 0..10.
		idSonidos[EXPLOSION][0]=R.raw.explosiones_1;
		idSonidos[EXPLOSION][1]=R.raw.explosiones_2;
		idSonidos[EXPLOSION][2]=R.raw.explosiones_ak47vsm4;
		idSonidos[EXPLOSION][3]=R.raw.explosiones_atomica1;
		idSonidos[EXPLOSION][4]=R.raw.explosiones_bomba1;
		idSonidos[EXPLOSION][5]=R.raw.explosiones_disparo1;
		idSonidos[EXPLOSION][6]=R.raw.explosiones_disparo2;
		idSonidos[EXPLOSION][7]=R.raw.explosiones_disparo3;
		idSonidos[EXPLOSION][8]=R.raw.explosiones_serie1;
		idSonidos[EXPLOSION][9]=R.raw.explosiones_serie2;
		idSonidos[EXPLOSION][10]=R.raw.explosiones_vidrios1;

		
		// Nine CARRO ids, columns 0..8.
		idSonidos[CARRO][0]=R.raw.carro_acelerada;
		idSonidos[CARRO][1]=R.raw.carro_acelerada1;
		idSonidos[CARRO][2]=R.raw.carro_acelerada2;
		idSonidos[CARRO][3]=R.raw.carro_bus1;
		idSonidos[CARRO][4]=R.raw.carro_enciende1;
		idSonidos[CARRO][5]=R.raw.carro_f1;
		idSonidos[CARRO][6]=R.raw.carro_frenada1;
		idSonidos[CARRO][7]=R.raw.carro_frenada2;
		idSonidos[CARRO][8]=R.raw.carro_pasa1;

		
		// Thirteen SIRENA ids, columns 0..12.
		idSonidos[SIRENA][0]=R.raw.sirenas_ambulancia1;
		idSonidos[SIRENA][1]=R.raw.sirenas_ambulanciafrancia1;
		idSonidos[SIRENA][2]=R.raw.sirenas_amenaza1;
		idSonidos[SIRENA][3]=R.raw.sirenas_banco1;
		idSonidos[SIRENA][4]=R.raw.sirenas_carro1;
		idSonidos[SIRENA][5]=R.raw.sirenas_corneta1;
		idSonidos[SIRENA][6]=R.raw.sirenas_fuego1;
		idSonidos[SIRENA][7]=R.raw.sirenas_fuego2;
		idSonidos[SIRENA][8]=R.raw.sirenas_off;
		idSonidos[SIRENA][9]=R.raw.sirenas_policia1;
		idSonidos[SIRENA][10]=R.raw.sirenas_radioactiva1;
		idSonidos[SIRENA][11]=R.raw.sirenas_radioactiva2;
		idSonidos[SIRENA][12]=R.raw.sirenas_reversa1;

		
		// Eleven BEBE ids, columns 0..10, the last row filled.
		idSonidos[BEBE][0]=R.raw.bebe_aprprpr1;
		idSonidos[BEBE][1]=R.raw.bebe_aprprpr2;
		idSonidos[BEBE][2]=R.raw.bebe_haaaaag;
		idSonidos[BEBE][3]=R.raw.bebe_llora1;
		idSonidos[BEBE][4]=R.raw.bebe_llora2;
		idSonidos[BEBE][5]=R.raw.bebe_llora3;
		idSonidos[BEBE][6]=R.raw.bebe_llora4;
		idSonidos[BEBE][7]=R.raw.bebe_risa1;
		idSonidos[BEBE][8]=R.raw.bebe_risa2;
		idSonidos[BEBE][9]=R.raw.bebe_risa3;
		idSonidos[BEBE][10]=R.raw.bebe_risa4;

	}
     
	/**
	 * Builds the image table in the same shape as idSonidos(), so both must change together when a
	 * category gains or loses an entry. It is independent of cargarImagenes, which stores the same
	 * ids in separate flat arrays.
	 */
	public void idImagenes(){ 
	idImagenes= new int[10][];
	// Row lengths mirror the idSonidos() allocation line for line.
	idImagenes[CARICATURA]= new int[26];
	idImagenes[ANIMAL]= new int[18];
	idImagenes[MULTITUD]= new int[11];
	idImagenes[HORROR]= new int[11];
	idImagenes[CORPORAL]= new int[17];
	idImagenes[INSTRUM]= new int[13];
	idImagenes[EXPLOSION]= new int[11];
	idImagenes[CARRO]= new int[9];
	idImagenes[SIRENA]= new int[13];
	idImagenes[BEBE]= new int[11];
	
	 
	// CARICATURA images, columns 0..25, one per sound column.
	idImagenes[CARICATURA][0]=R.drawable.img_caricatura_1;
	idImagenes[CARICATURA][1]=R.drawable.img_caricatura_2; 
	idImagenes[CARICATURA][2]=R.drawable.img_caricatura_3; 
	idImagenes[CARICATURA][3]=R.drawable.img_caricatura_4; 
	idImagenes[CARICATURA][4]=R.drawable.img_caricatura_5; 
	idImagenes[CARICATURA][5]=R.drawable.img_caricatura_6; 
	idImagenes[CARICATURA][6]=R.drawable.img_caricatura_7; 
	idImagenes[CARICATURA][7]=R.drawable.img_caricatura_8; 
	idImagenes[CARICATURA][8]=R.drawable.img_caricatura_9; 
	idImagenes[CARICATURA][9]=R.drawable.img_caricatura_10;
	idImagenes[CARICATURA][10]=R.drawable.img_caricatura_11;
	idImagenes[CARICATURA][11]=R.drawable.img_caricatura_12;
	idImagenes[CARICATURA][12]=R.drawable.img_caricatura_13;
	idImagenes[CARICATURA][13]=R.drawable.img_caricatura_14;
	idImagenes[CARICATURA][14]=R.drawable.img_caricatura_15;
	idImagenes[CARICATURA][15]=R.drawable.img_caricatura_16;
	idImagenes[CARICATURA][16]=R.drawable.img_caricatura_17;
	idImagenes[CARICATURA][17]=R.drawable.img_caricatura_18;
	idImagenes[CARICATURA][18]=R.drawable.img_caricatura_19;
	idImagenes[CARICATURA][19]=R.drawable.img_caricatura_20;
	idImagenes[CARICATURA][20]=R.drawable.img_caricatura_21;
	idImagenes[CARICATURA][21]=R.drawable.img_caricatura_22;
	idImagenes[CARICATURA][22]=R.drawable.img_caricatura_23;
	idImagenes[CARICATURA][23]=R.drawable.img_caricatura_24;
	idImagenes[CARICATURA][24]=R.drawable.img_caricatura_25;
	idImagenes[CARICATURA][25]=R.drawable.img_caricatura_26;
	
	
	// ANIMAL images, columns 0..17.
	idImagenes[ANIMAL][0]=R.drawable.img_animal_1;
	idImagenes[ANIMAL][1]=R.drawable.img_animal_2; 
	idImagenes[ANIMAL][2]=R.drawable.img_animal_3; 
	idImagenes[ANIMAL][3]=R.drawable.img_animal_4; 
	idImagenes[ANIMAL][4]=R.drawable.img_animal_5; 
	idImagenes[ANIMAL][5]=R.drawable.img_animal_6; 
	idImagenes[ANIMAL][6]=R.drawable.img_animal_7; 
	idImagenes[ANIMAL][7]=R.drawable.img_animal_8; 
	idImagenes[ANIMAL][8]=R.drawable.img_animal_9; 
	idImagenes[ANIMAL][9]=R.drawable.img_animal_10;
	idImagenes[ANIMAL][10]=R.drawable.img_animal_11;
	idImagenes[ANIMAL][11]=R.drawable.img_animal_12;
	idImagenes[ANIMAL][12]=R.drawable.img_animal_13;
	idImagenes[ANIMAL][13]=R.drawable.img_animal_14;
	idImagenes[ANIMAL][14]=R.drawable.img_animal_15;
	idImagenes[ANIMAL][15]=R.drawable.img_animal_16;
	idImagenes[ANIMAL][16]=R.drawable.img_animal_17i;
	idImagenes[ANIMAL][17]=R.drawable.img_animal_18i;

	// MULTITUD images, columns 0..10.
	idImagenes[MULTITUD][0]=R.drawable.img_multitud_1;
	idImagenes[MULTITUD][1]=R.drawable.img_multitud_2; 
	idImagenes[MULTITUD][2]=R.drawable.img_multitud_3; 
	idImagenes[MULTITUD][3]=R.drawable.img_multitud_4; 
	idImagenes[MULTITUD][4]=R.drawable.img_multitud_5; 
	idImagenes[MULTITUD][5]=R.drawable.img_multitud_6; 
	idImagenes[MULTITUD][6]=R.drawable.img_multitud_7; 
	idImagenes[MULTITUD][7]=R.drawable.img_multitud_8; 
	idImagenes[MULTITUD][8]=R.drawable.img_multitud_9; 
	idImagenes[MULTITUD][9]=R.drawable.img_multitud_10;
	idImagenes[MULTITUD][10]=R.drawable.img_multitud_11;
	
	
	// HORROR images, columns 0..10.
	idImagenes[HORROR][0]=R.drawable.img_horror_1;
	idImagenes[HORROR][1]=R.drawable.img_horror_2; 
	idImagenes[HORROR][2]=R.drawable.img_horror_3; 
	idImagenes[HORROR][3]=R.drawable.img_horror_4; 
	idImagenes[HORROR][4]=R.drawable.img_horror_5; 
	idImagenes[HORROR][5]=R.drawable.img_horror_6; 
	idImagenes[HORROR][6]=R.drawable.img_horror_7; 
	idImagenes[HORROR][7]=R.drawable.img_horror_8; 
	idImagenes[HORROR][8]=R.drawable.img_horror_9; 
	idImagenes[HORROR][9]=R.drawable.img_horror_10;
	idImagenes[HORROR][10]=R.drawable.img_horror_11;

	
	
	// CORPORAL images, columns 0..16.
	idImagenes[CORPORAL][0]=R.drawable.img_corporal_1;
	idImagenes[CORPORAL][1]=R.drawable.img_corporal_2; 
	idImagenes[CORPORAL][2]=R.drawable.img_corporal_2; 
	idImagenes[CORPORAL][3]=R.drawable.img_corporal_2; 
	idImagenes[CORPORAL][4]=R.drawable.img_corporal_2; 
	idImagenes[CORPORAL][5]=R.drawable.img_corporal_2; 
	idImagenes[CORPORAL][6]=R.drawable.img_corporal_7; 
	idImagenes[CORPORAL][7]=R.drawable.img_corporal_8; 
	idImagenes[CORPORAL][8]=R.drawable.img_corporal_8; 
	idImagenes[CORPORAL][9]=R.drawable.img_corporal_10;
	idImagenes[CORPORAL][10]=R.drawable.img_corporal_11;
	idImagenes[CORPORAL][11]=R.drawable.img_corporal_12;
	idImagenes[CORPORAL][12]=R.drawable.img_corporal_10;
	idImagenes[CORPORAL][13]=R.drawable.img_corporal_11;
	idImagenes[CORPORAL][14]=R.drawable.img_corporal_12;
	idImagenes[CORPORAL][15]=R.drawable.img_corporal_16;
	idImagenes[CORPORAL][16]=R.drawable.img_corporal_17;

	
	// INSTRUM images, columns 0..12.
	idImagenes[INSTRUM][0]=R.drawable.img_instrumento_1;
	idImagenes[INSTRUM][1]=R.drawable.img_instrumento_1; 
	idImagenes[INSTRUM][2]=R.drawable.img_instrumento_3; 
	idImagenes[INSTRUM][3]=R.drawable.img_instrumento_4; 
	idImagenes[INSTRUM][4]=R.drawable.img_instrumento_5; 
	idImagenes[INSTRUM][5]=R.drawable.img_instrumento_6; 
	idImagenes[INSTRUM][6]=R.drawable.img_instrumento_7; 
	idImagenes[INSTRUM][7]=R.drawable.img_instrumento_7; 
	idImagenes[INSTRUM][8]=R.drawable.img_instrumento_9; 
	idImagenes[INSTRUM][9]=R.drawable.img_instrumento_10;
	idImagenes[INSTRUM][10]=R.drawable.img_instrumento_10;
	idImagenes[INSTRUM][11]=R.drawable.img_instrumento_12;
	idImagenes[INSTRUM][12]=R.drawable.img_instrumento_13;

	
	// EXPLOSION images, columns 0..10.
	idImagenes[EXPLOSION][0]=R.drawable.img_explosion_1;
	idImagenes[EXPLOSION][1]=R.drawable.img_explosion_2; 
	idImagenes[EXPLOSION][2]=R.drawable.img_explosion_3; 
	idImagenes[EXPLOSION][3]=R.drawable.img_explosion_4; 
	idImagenes[EXPLOSION][4]=R.drawable.img_explosion_5; 
	idImagenes[EXPLOSION][5]=R.drawable.img_explosion_6; 
	idImagenes[EXPLOSION][6]=R.drawable.img_explosion_7; 
	idImagenes[EXPLOSION][7]=R.drawable.img_explosion_8; 
	idImagenes[EXPLOSION][8]=R.drawable.img_explosion_3; 
	idImagenes[EXPLOSION][9]=R.drawable.img_explosion_10;
	idImagenes[EXPLOSION][10]=R.drawable.img_explosion_11;

	
	// CARRO images, columns 0..8.
	idImagenes[CARRO][0]=R.drawable.img_carro_1;
	idImagenes[CARRO][1]=R.drawable.img_carro_2; 
	idImagenes[CARRO][2]=R.drawable.img_carro_3; 
	idImagenes[CARRO][3]=R.drawable.img_carro_4; 
	idImagenes[CARRO][4]=R.drawable.img_carro_5; 
	idImagenes[CARRO][5]=R.drawable.img_carro_6; 
	idImagenes[CARRO][6]=R.drawable.img_carro_7; 
	idImagenes[CARRO][7]=R.drawable.img_carro_8; 
	idImagenes[CARRO][8]=R.drawable.img_carro_9;

	
	// SIRENA images, columns 0..12.
	idImagenes[SIRENA][0]=R.drawable.img_sirena_1;
	idImagenes[SIRENA][1]=R.drawable.img_sirena_2; 
	idImagenes[SIRENA][2]=R.drawable.img_sirena_3; 
	idImagenes[SIRENA][3]=R.drawable.img_sirena_4; 
	idImagenes[SIRENA][4]=R.drawable.img_sirena_5; 
	idImagenes[SIRENA][5]=R.drawable.img_sirena_6; 
	idImagenes[SIRENA][6]=R.drawable.img_sirena_7; 
	idImagenes[SIRENA][7]=R.drawable.img_sirena_8; 
	idImagenes[SIRENA][8]=R.drawable.img_sirena_9; 
	idImagenes[SIRENA][9]=R.drawable.img_sirena_10;
	idImagenes[SIRENA][10]=R.drawable.img_sirena_11;
	idImagenes[SIRENA][11]=R.drawable.img_sirena_11;
	idImagenes[SIRENA][12]=R.drawable.img_sirena_12;

	
	
	// BEBE images, columns 0..10.
	idImagenes[BEBE][0]=R.drawable.img_bebe_1;
	idImagenes[BEBE][1]=R.drawable.img_bebe_2; 
	idImagenes[BEBE][2]=R.drawable.img_bebe_3; 
	idImagenes[BEBE][3]=R.drawable.img_bebe_4i; 
	idImagenes[BEBE][4]=R.drawable.img_bebe_5i; 
	idImagenes[BEBE][5]=R.drawable.img_bebe_6i; 
	idImagenes[BEBE][6]=R.drawable.img_bebe_7; 
	idImagenes[BEBE][7]=R.drawable.img_bebe_8; 
	idImagenes[BEBE][8]=R.drawable.img_bebe_9; 
	idImagenes[BEBE][9]=R.drawable.img_bebe_10;
	idImagenes[BEBE][10]=R.drawable.img_bebe_11;
		

	}
	
	/**
	 * Loads the nearest category not yet loaded, searching outward from categoriaAct. categoriaAct
	 * must be within 0..9 so that every sum stays inside formato's mapped range of -5..14.
	 */
	public void carga_inteligente(int categoriaAct, boolean xBotIzq){
		
		boolean seguir= true;
		// asumar[0] is never assigned and stays 0, so the first try is always categoriaAct itself.
		int[] asumar = new int[10];
	
		//Desplazamientos respecto a la categoria actual, alternando entre + y -
		asumar[1]=1;
		asumar[2]=2;
		asumar[3]=-1;
		asumar[4]=3;
		asumar[5]=-2;
		asumar[6]=4;
		asumar[7]=-3;
		asumar[8]=5;
		asumar[9]=-4;
		
		// Returns without loading anything once all ten entries of listo are true.
		if(listo[0] && listo[1] && listo[2] && listo[3] && listo[4] && listo[5] && listo[6] && listo[7] && listo[8] && listo[9]){
			Log.d("cargando", "ya todo se cargo");
			return;
		}
		
		// Negating every offset turns the order into 0, -1, -2, 1, -3, 2, -4, 3, -5, 4, so lower
		// indices are searched first.
		if(xBotIzq){
			for(int f=0;f<10;f++){
				asumar[f]*=-1;
			}
		}
		
		//Recorre los desplazamientos hasta cargar una categoria que aun no estaba cargada
		for(int i=0;seguir;i++){
			
			// Example: categoriaAct 8 without xBotIzq gives sums 8, 9, 10, 7, 11, 6, 12, 5, 13, 4,
			// which formato turns into 8, 9, 0, 7, 1, 6, 2, 5, 3, 4; the ten offsets reach ten
			// different categories, so one pass covers every index.
			int acargar=asumar[i]+categoriaAct;
			Log.d("a cargar", ""+formato(acargar)+"");
			// cargarSonidos returns true only for a first load, so at most one category is loaded
			// per call of this method.
			boolean acargo= cargarSonidos(formato(acargar));
			// Marked even when cargarSonidos returned false, because false here means the category
			// was already loaded.
			listo[formato(acargar)]=true;
			// i>8 stops after index 9, the last offset, so asumar is never read past its ten
			// entries. Because the offsets cover every category, the loop either loads the first
			// unloaded category in offset order or ends after ten tries.
			if(acargo || i>8){
				seguir=false;
			}
		}
	}
	
	/**
	 * Loads exactly categoriaAct with no neighbour search. The value is not passed through
	 * formato, so it must lie within 0..9; otherwise cargarSonidos returns false and the listo
	 * write throws ArrayIndexOutOfBoundsException.
	 */
	public void carga_inteligente(int categoriaAct){
			
			cargarSonidos(categoriaAct);
			listo[categoriaAct]=true;
	}
	
	/**
	
	 * Categorias
	 *0- Caricatura
	 *1- Animal
	 *2- Multitud
	 *3- Horror
	 *4- Corporal
	 *5- Instrumento
	 *6- Explosion
	 *7- Carro
	 *8- Sirena
	 *9- Bebe
	 * */
	

	public boolean yaEstaCargada(int categoria){
	// True once cargarSonidos has loaded the category; any value outside 0..9 gives false.
	boolean ya=false;
	
	// The checks run in sequence without else; the constants are distinct, so at most one sets ya.
	if(categoria==CARICATURA){
		if(primera_caricatura){
			ya=false;}else{ya=true;}}
	if(categoria==ANIMAL){
		if(primera_animal){
			ya=false;}else{ya=true;}}
	if(categoria==MULTITUD){
		if(primera_multitud){
			ya=false;}else{ya=true;}}
	if(categoria==HORROR){
		if(primera_horror){
			ya=false;}else{ya=true;}}
	if(categoria==CORPORAL){
		if(primera_corporal){
			ya=false;}else{ya=true;}}
	if(categoria==INSTRUM){
		if(primera_instrumento){
			ya=false;}else{ya=true;}}
	if(categoria==EXPLOSION){
		if(primera_explosion){
			ya=false;}else{ya=true;}}
	if(categoria==CARRO){
		if(primera_carro){
			ya=false;}else{ya=true;}}
	if(categoria==SIRENA){
		if(primera_sirena){
			ya=false;}else{ya=true;}}
	if(categoria==BEBE){
		if(primera_bebe){
			ya=false;}else{ya=true;}}
	// Example: after cargarSonidos(ANIMAL) has loaded, yaEstaCargada(1) returns true;
	// yaEstaCargada(12) returns false without reading any flag.
	return ya;
	}
	
	
	/**
	 * Wraps a category sum back into 0..9 for inputs from -5 to 14, exactly the sums
	 * carga_inteligente can form from categoriaAct 0..9 and offsets -5..5. Any other input returns
	 * 50, which is outside listo and both tables, so callers must stay within that range.
	 */
	public int formato(int numero){
		// 50 is the result for every input that no case below matches.
		int salida=50;
		if(numero >=0 && numero<=9){salida=numero;}
		
		// 10..14 map to the input minus 10, e.g. 12 gives 2.
		if(numero == 10){salida=0;}
		if(numero == 11){salida=1;}
		if(numero == 12){salida=2;}
		if(numero == 13){salida=3;}
		if(numero == 14){salida=4;}
	
	

		
		// -1..-5 map to the input plus 10, e.g. -3 gives 7.
		if(numero ==-1){salida=9;}
		if(numero ==-2){salida=8;}
		if(numero ==-3){salida=7;}
		if(numero ==-4){salida=6;}
		if(numero ==-5){salida=5;}
		
	// Within -5..14 the result equals ((numero % 10) + 10) % 10.
	return salida;
	}



}
