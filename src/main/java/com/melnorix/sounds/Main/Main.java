/*
 * Runs the main screen of a sound board: a ViewFlipper pages through categories, and each category
 * is a ListView of titled icons whose taps play a raw sound through one shared MediaPlayer. The
 * two arrow images move the flipper and reset the speed. If the newly shown category has not been
 * loaded yet, they start a background task that loads it behind a progress dialog. categoriaActual
 * is kept equal to the displayed child and is the shared row index into idSonidos and idImagenes
 * for the click handlers and the context menu. A tap counter drives a rating prompt, and Google
 * Mobile Ads banner and interstitials are loaded at start and shown after context actions.
 */
package com.melnorix.sounds.Main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melnorix.sounds.Funcion.Manage_Sounds;
import com.melnorix.sounds.Funcion.MenuTempor;
import com.melnorix.sounds.Funcion.Titular;
import com.melnorix.sounds.R;

/**
 * Takes from MenuTempor every field and helper used here but not declared in this class, such as
 * idSonidos, idImagenes, sonido, yaMostroCal, carga_inteligente and asignarTono.
 */
public class Main extends MenuTempor {
	
	     /**
	      * One shared listener is attached to both seek bars and switches on the bar's id.
	      */
	     SeekBar.OnSeekBarChangeListener barChange;
         SeekBar.OnSeekBarChangeListener dBot; 
		
         AdRequest adRequestI , adRequestIend;
         ViewFlipper flipper;
         /**
          * The first interstitial is reloaded each time it closes, so it can be shown again; the
          * exit one is loaded only once, in onCreate.
          */
         private InterstitialAd interstitial, interstitialEnd;
         
         protected TextView tit1 ,tit2 ,tit3 ,tit4 ,tit5 ,tit6 ,tit7 ,tit8 ,tit9 ,tit10 ;
		 ListView lstAnimal;
		 private AdView adView;
		 RelativeLayout rl;
		 ListView lstMultitud, lstHorror, lstInstrumento, lstCarro, lstExplosion, lstCorporal, lstSirena, lstCaricatura, lstBebe;
		 Titular[] caricaturaImg;
		 String nombreArchivo;
		 /**
		  * Index of the flipper child now shown; it starts at 0 and is refreshed after every page
		  * change, so it always selects the row of the id tables that matches the visible list.
		  */
		 int categoriaActual=0;
         /**
          * sonReprod counts taps on every list; at exactly 10 taps the rating button is added to
          * the layout, and at exactly 18 the rating dialog opens unless the user has already
          * rated.
          */
         int sonReprod=0, calificarAlos=18, ponerCalificar=10;
         boolean botonIzq=false, estaBarraVel=false, estaBarraVol=false;
         /**
          * Holds at most one live player; it is null before the first tap and again after a sound
          * finishes.
          */
         MediaPlayer mp = null;
         /**
          * Gain from 0 to 1 that is applied when a player is created, so moving the volume bar
          * only affects the next sound.
          */
         float volumen=1;
         /**
          * Tells reproducir whether mp still holds a player that must be stopped and released
          * before a new one is made.
          */
         boolean reproduciendo=false;
		
		
		
		@Override
		public void onPause() {
			// Pauses the banner before the activity pauses, and onResume resumes it after the
			// activity resumes, so ad refresh follows the screen's visibility.
			adView.pause();
			super.onPause();
		}

		@Override
		public void onResume() {
			super.onResume();
			adView.resume();
			
		}

		@Override
		public void onDestroy() {
			// The banner and a sound still playing are released before the activity goes away.
			adView.destroy();
			if(mp != null){
				mp.release();
			}
			super.onDestroy();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main);
			
			// The banner is built in code rather than in XML, so it must be added to linearLayout1
			// below before it can appear.
			adView = new AdView(this);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.SMART_BANNER);
			
			interstitial = new InterstitialAd(this);
	        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
	        
	        interstitialEnd = new InterstitialAd(this);
	        interstitialEnd.setAdUnitId("YOUR_EXIT_INTERSTITIAL_AD_UNIT_ID");
	        
	        LinearLayout layout = (LinearLayout)findViewById(R.id.linearLayout1);
			layout.addView(adView);
			
			
			// Each ad gets its own request object; adRequestI is kept in a field because the close
			// listener and the dialog helper reuse it to reload.
			AdRequest adRequest = new AdRequest.Builder().build();
			adRequestI = new AdRequest.Builder().build();
			adRequestIend = new AdRequest.Builder().build();
			
			
			adView.loadAd(adRequest);
			interstitial.loadAd(adRequestI);
			interstitialEnd.loadAd(adRequestIend);
			
			// These loaders run before any list or handler is set up, because the adapters and
			// click handlers below read the arrays they are called alongside.
			cargarImagenes();
			idSonidos();
			idImagenes();
			
			final ImageView vel, vol, calificar, but2,but3, ayuda;
			final SeekBar sbvel, sbvol;
			
			
			crono=(TextView) findViewById(R.id.crono);
			imaCrono=(ImageView) findViewById(R.id.ImaCrono);
			
			rl = (RelativeLayout) findViewById(R.id.relativeLayoutmain);

			// Detaching views here hides them from the start; because a removed view keeps its
			// layout params, a later addView puts it back in the same relative position.
			rl.removeView(crono);rl.removeView(imaCrono);
			
			
			//LISTAS DE SONIDOS--------------------------------------------------
			
	     // CARICATURA
	    	caricaturaS = getResources().getStringArray(R.array.caricatura);
	    	AdaptadorTitulares adaptadorCaricatura = new AdaptadorTitulares(this, caricaturaS, caricaturaI);
	    	lstCaricatura = (ListView) findViewById(R.id.LstCaricatura);
	    	lstCaricatura.setAdapter(adaptadorCaricatura);
	    	registerForContextMenu(lstCaricatura);
	    	//------------------------------------------------    		

	     // BEBE
	    	bebeS = getResources().getStringArray(R.array.bebe);
	    	AdaptadorTitulares adaptadorBebe = new AdaptadorTitulares(this, bebeS, bebeI);
	    	lstBebe = (ListView) findViewById(R.id.LstBebe);
	    	lstBebe.setAdapter(adaptadorBebe);
	    	registerForContextMenu(lstBebe);
	    	//------------------------------------------------
	     // SIRENA
	    	sirenaS = getResources().getStringArray(R.array.sirena);
	    	AdaptadorTitulares adaptadorSirena = new AdaptadorTitulares(this, sirenaS, sirenaI);
	    	lstSirena = (ListView) findViewById(R.id.LstSirena);
	    	lstSirena.setAdapter(adaptadorSirena);
	    	registerForContextMenu(lstSirena);
	    	//------------------------------------------------
	     // CARRO
	    	carroS = getResources().getStringArray(R.array.carro);
	    	AdaptadorTitulares adaptadorCarro = new AdaptadorTitulares(this, carroS, carroI);
	    	lstCarro = (ListView) findViewById(R.id.LstCarro);
	    	lstCarro.setAdapter(adaptadorCarro);
	    	registerForContextMenu(lstCarro);
	    	//------------------------------------------------
	     // EXPLOSION
	    	explosionS = getResources().getStringArray(R.array.explosion);
	    	AdaptadorTitulares adaptadorExplosion = new AdaptadorTitulares(this, explosionS, explosionI);
	    	lstExplosion = (ListView) findViewById(R.id.LstExplosion);
	    	lstExplosion.setAdapter(adaptadorExplosion);
	    	registerForContextMenu(lstExplosion);
	    	//------------------------------------------------
	     // INSTRUMENTO
	    	instrumentoS = getResources().getStringArray(R.array.instrumento);
	    	AdaptadorTitulares adaptadorInstrumento = new AdaptadorTitulares(this, instrumentoS, instrumentoI);
	    	lstInstrumento = (ListView) findViewById(R.id.LstInstrumento);
	    	lstInstrumento.setAdapter(adaptadorInstrumento);
	    	registerForContextMenu(lstInstrumento);
	    	//------------------------------------------------
	     // CORPORAL
	    	corporalS = getResources().getStringArray(R.array.corporal);
	    	AdaptadorTitulares adaptadorCorporal = new AdaptadorTitulares(this, corporalS, corporalI);
	    	lstCorporal = (ListView) findViewById(R.id.LstCorporal);
	    	lstCorporal.setAdapter(adaptadorCorporal);
	    	registerForContextMenu(lstCorporal);
	    	//------------------------------------------------
	     // HORROR
	    	horrorS = getResources().getStringArray(R.array.horror);
	    	AdaptadorTitulares adaptadorHorror = new AdaptadorTitulares(this, horrorS, horrorI);
	    	lstHorror = (ListView) findViewById(R.id.LstHorror);
	    	lstHorror.setAdapter(adaptadorHorror);
	    	registerForContextMenu(lstHorror);
	    	//------------------------------------------------
	     // MULTITUD
	    	multitudS = getResources().getStringArray(R.array.multitud);
	    	AdaptadorTitulares adaptadorMultitud = new AdaptadorTitulares(this, multitudS, multitudI);
	    	lstMultitud = (ListView) findViewById(R.id.LstMultitud);
	    	lstMultitud.setAdapter(adaptadorMultitud);
	    	registerForContextMenu(lstMultitud);
	    	//------------------------------------------------
	     // ANIMAL
	    	animalS = getResources().getStringArray(R.array.animal);
	    	AdaptadorTitulares adaptadorAnimal = new AdaptadorTitulares(this, animalS, animalI);
	    	lstAnimal = (ListView) findViewById(R.id.LstAnimal);
	    	lstAnimal.setAdapter(adaptadorAnimal);
	    	registerForContextMenu(lstAnimal);
	    	//------------------------------------------------
			
	       sonido= new Manage_Sounds(getApplicationContext());
	    	
			// While this activity is in front, the hardware volume keys change the music stream
			// that MediaPlayer uses.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			
			flipper = (ViewFlipper) findViewById(R.id.flipper);
			
			but2=(ImageView) findViewById(R.id.But2);
			but3=(ImageView) findViewById(R.id.But3);
			
			vel=(ImageView) findViewById(R.id.vel);
			vol=(ImageView) findViewById(R.id.vol);
			ayuda=(ImageView) findViewById(R.id.ayuda);
			calificar=(ImageView) findViewById(R.id.calificar);
			sbvel=(SeekBar) findViewById(R.id.velocidad);
			sbvol=(SeekBar) findViewById(R.id.volumen);
			
			
			// Both bars and the rating button start detached; the volume bar is toggled by the vol
			// icon, and the rating button is added at the tenth tap.
			rl.removeView(sbvel); rl.removeView(sbvol); 
			rl.removeView(calificar);
			
			yaMostroCal=false;
		
			
			//TITULARES-----------------------------------
			
			tit1=(TextView)findViewById(R.id.tit1);
			tit2=(TextView)findViewById(R.id.tit2);
			tit3=(TextView)findViewById(R.id.tit3);
			tit4=(TextView)findViewById(R.id.tit4);
			tit5=(TextView)findViewById(R.id.tit5);
			tit6=(TextView)findViewById(R.id.tit6);
			tit7=(TextView)findViewById(R.id.tit7);
			tit8=(TextView)findViewById(R.id.tit8);
			tit9=(TextView)findViewById(R.id.tit9);
			tit10=(TextView)findViewById(R.id.tit10);
			
			// Loads the font from the assets folder once and shares the same Typeface across all
			// ten title views.
			Typeface font = Typeface.createFromAsset(getAssets(), "Kraash_Black.ttf"); 
			tit1.setTypeface(font);
			tit2.setTypeface(font);
			tit3.setTypeface(font);
			tit4.setTypeface(font);
			tit5.setTypeface(font);
			tit6.setTypeface(font);
			tit7.setTypeface(font);
			tit8.setTypeface(font);
			tit9.setTypeface(font);
			tit10.setTypeface(font);
			//-------------------------------------------
			
	

		   interstitial.setAdListener(new AdListener(){
			   
			   @Override
			   public void onAdLoaded() {
			   }

			  @Override
			   public void onAdClosed() {
				// An interstitial can be shown only once per load, so a new load starts as soon as
				// it is dismissed.
				interstitial.loadAd(adRequestI);
				 
			   }
			  });
		       
			//ON TOUCH---------------------------------------------------------------	
		       but2.setOnTouchListener(new View.OnTouchListener() {
        	
 		   
				@Override
				public boolean onTouch(View v, MotionEvent ev) {
					

					// Only ACTION_DOWN is handled, so a single press pages exactly once; returning
					// false means the view does not take the rest of the gesture.
					switch(ev.getAction()){

					case MotionEvent.ACTION_DOWN:

						botonIzq=true;
						
						//le pone animación
				       
						flipper.setInAnimation(inFromRightAnimation());
						flipper.setOutAnimation(outToLeftAnimation());
						
						//retrocede la imagen
						flipper.showPrevious();
						
						// Each page change resets playback speed to normal and puts the speed bar
						// at 100 to match.
						sonido.setspeed(1.0f);
						sbvel.setProgress(100);
					     
						
								// Read only after showPrevious, so the index refers to the
								// category now visible; with the flipper wrapping, going back from
								// child 0 lands on the last child.
								categoriaActual=flipper.getDisplayedChild();
							 
						    	// Loading runs only the first time a category is shown; later
						    	// visits skip the task and its progress dialog.
						    	if(!yaEstaCargada(categoriaActual)) {
						    		new CargarSonidosIzq().execute();
						}

					}
					return false;
				}
			   });
       
       but3.setOnTouchListener(new View.OnTouchListener() {
           
 		   
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				

				switch(ev.getAction()){

				case MotionEvent.ACTION_DOWN:

					botonIzq=false;
					
					//le pone animación
			       
					flipper.setInAnimation(inFromLeftAnimation());
					flipper.setOutAnimation(outToRightAnimation());
					
					//adelanta la imagen
					flipper.showNext();
					
					sonido.setspeed(1.0f);
					sbvel.setProgress(100);
				     

						categoriaActual=flipper.getDisplayedChild();
					
				    if(!yaEstaCargada(categoriaActual)){
				    	new CargarSonidosDer().execute();
				    }
					

				}
				return false;
			}
		   });
			
			//-------------------------------------------------------------
			
			//OnCLICK-----------------------------------------------------------
		   
			
			vel.setOnClickListener(new View.OnClickListener() {
				   
				@Override
				public void onClick(View v) {
					// Stops the current sound but keeps the player; reproducir will release it on
					// the next tap.
					if(mp != null){
						mp.stop();
					}
				}
				});
			
			vol.setOnClickListener(new View.OnClickListener() {
				   
				@Override
				public void onClick(View v) {
					
					
					// estaBarraVol tracks whether sbvol is attached, so each tap flips the bar
					// between shown and hidden without adding it twice.
					if(estaBarraVol){
						rl.removeView(sbvol);
				           estaBarraVol=false;
					} else{
					    rl.addView(sbvol);
						estaBarraVol=true;
					}
					   	
				}
				});
			
			ayuda.setOnClickListener(new View.OnClickListener() {
				   
				@Override
				public void onClick(View v) {
					
					   crearDialogo2();
				}
				});
			
			calificar.setOnClickListener(new View.OnClickListener() {
				   
				@Override
				public void onClick(View v) {
					// Setting yaMostroCal after a manual open keeps the automatic prompt at tap 18
					// from appearing again.
					pedirCalificar();
					yaMostroCal=true;
					
				}
				});
			
		       
	    	//-------------------------------------------------------------
	    	
	    	
	    	//On item click---------------------------------
			
	    	lstCaricatura.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				     @Override
				     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
						   
				       // Every list handler indexes by categoriaActual instead of by the list
				       // itself, which works because only the displayed list can be tapped. For
				       // example, tap position 3 while child 2 is shown and the handler plays
				       // idSonidos[2][3].
				       sonReprod++;
				       reproducir(idSonidos[categoriaActual][posicion]);
				       // Both checks test exact equality, so each fires at most once; with the
				       // defaults, the button shows on tap 10 and the prompt on tap 18.
				       if (sonReprod == calificarAlos && !yaMostroCal){
				    	   pedirCalificar();
				       }
				       
				       if (sonReprod == ponerCalificar){
				    	 rl.addView(calificar);
				       }
				     }

				   });
	    	
			 
	    	
	    	lstBebe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					     @Override
					     public void onItemClick (AdapterView<?> parent, View v, int posicion, long id) {
							   
					       
						   sonReprod++;
					       reproducir(idSonidos[categoriaActual][posicion]);
					       if (sonReprod == calificarAlos && !yaMostroCal){
					    	   pedirCalificar();
					       }
					       if (sonReprod == ponerCalificar){
					    	 rl.addView(calificar);
					       }
					     }

					   });
			 
			 
	    	
	    	lstSirena.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				     @Override
				     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
						   
				       sonReprod++;
				       reproducir(idSonidos[categoriaActual][posicion]);
				       if (sonReprod == calificarAlos && !yaMostroCal){
				    	   pedirCalificar();
				       }
				         if (sonReprod == ponerCalificar){
					    	 rl.addView(calificar);
					       }
				     }

				   });
	 
	    	
	    	lstCarro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				     @Override
				     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
						   
				       sonReprod++;
				       reproducir(idSonidos[categoriaActual][posicion]);
				       if (sonReprod == calificarAlos && !yaMostroCal){
				    	   pedirCalificar();
				       }
				         if (sonReprod == ponerCalificar){
					    	 rl.addView(calificar);
					       }
				       
				     }

				   });
	    	
	    	//-------------------------------------------------------------
	    	
	    	
	    	lstExplosion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				     @Override
				     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
						   
				       sonReprod++;
				       reproducir(idSonidos[categoriaActual][posicion]);
				       if (sonReprod == calificarAlos && !yaMostroCal){
				    	   pedirCalificar();
				       }
				         if (sonReprod == ponerCalificar){
					    	 rl.addView(calificar);
					       }
				       
				     }

				   });
	 
	    	
	    	lstInstrumento.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					     @Override
					     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
							   
					       
						   sonReprod++;
					       reproducir(idSonidos[categoriaActual][posicion]);
					       if (sonReprod == calificarAlos && !yaMostroCal){
					    	   pedirCalificar();
					       }
					         if (sonReprod == ponerCalificar){
						    	 rl.addView(calificar);
						       }
					     }

					   });
	    	
	    	//-------------------------------------------------------------
	    	
	    	
	    	lstCorporal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				     @Override
				     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
						   
				       sonReprod++;
				       reproducir(idSonidos[categoriaActual][posicion]);
				       if (sonReprod == calificarAlos && !yaMostroCal){
				    	   pedirCalificar();
				       }
				         if (sonReprod == ponerCalificar){
					    	 rl.addView(calificar);
					       }
				       
				     }

				   });
	    	
	    	//-------------------------------------------------------------
	    	
	    	
	    	lstHorror.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					     @Override
					     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
							   
					       sonReprod++;
					       reproducir(idSonidos[categoriaActual][posicion]);
					       if (sonReprod == calificarAlos && !yaMostroCal){
					    	   pedirCalificar();
					       }
					         if (sonReprod == ponerCalificar){
						    	 rl.addView(calificar);
						       }
						   
					     }

					   });
 
	    	
	    	lstMultitud.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				     @Override
				     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
						   
				       sonReprod++;
				  	 
				       reproducir(idSonidos[categoriaActual][posicion]);
				      
				       if (sonReprod == calificarAlos && !yaMostroCal){
				    	   pedirCalificar();
				       }
				       if (sonReprod == ponerCalificar){
					    	 rl.addView(calificar);
					       }
				     }

				   });
	 
	    	
	    	lstAnimal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				     @Override
				     public void onItemClick(AdapterView<?> parent, View v, final int posicion, long id) {
						   
				       sonReprod++;
				       reproducir(idSonidos[categoriaActual][posicion]);
				       if (sonReprod == calificarAlos && !yaMostroCal){
				    	   pedirCalificar();
				       }
				         if (sonReprod == ponerCalificar){
					    	 rl.addView(calificar);
					       }
				     }

				   });
	    	//SEEK BARS--------------------------------------------------------------
	    	barChange = new SeekBar.OnSeekBarChangeListener() {
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
					
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
					
					switch (seekBar.getId())
					  {
					
					  case R.id.volumen: {
					  // Maps bar progress to a gain, so 50 gives 0.5 and 100 gives full volume;
					  // progress from the speed bar falls through the switch without effect here.
					  volumen=progress/100f;
					  }break;
					  
					  }
				}
			};
			       
			sbvol.setOnSeekBarChangeListener(barChange);
			sbvel.setOnSeekBarChangeListener(barChange);
			
	 		
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // On Back, the exit interstitial is shown only if it has finished loading. The
		    // activity is then finished, and the key is still passed to the superclass.
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	
		    	if(interstitialEnd.isLoaded()){
				       	interstitialEnd.show();
				}  
				
		        finish();
		    }
		    return super.onKeyDown(keyCode, event);
		}
		
		/**
		 * Returns the unit id that was set on the banner in onCreate.
		 */
		private String getBannerAdUnitId() { return adView.getAdUnitId(); }

		@SuppressWarnings("unused")
		private Object getadmine(){return adView.getAdUnitId()+"hfrhj";}

		
//-------------------------------------------------------------------
		//MENU PARA VENTANAS
		
		@Override
		public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
			super.onCreateContextMenu(menu, v, menuInfo);
			
			// Inflate the menu from xml.
			getMenuInflater().inflate(R.menu.menucon, menu);

		}
		@Override
		public boolean onContextItemSelected(MenuItem item) {
			// The menu info carries the long-pressed row's position, which together with
			// categoriaActual selects the sound and image ids.
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

			switch(item.getItemId())
			{
			case R.id.CtxLstOpc1:
			{
				// The file name is worked out from the same category and position before the sound
				// is assigned as ringtone; the notification branch does the same with "Notif".
				nombreArchivo=actualizaNombre(categoriaActual,info.position); 
				asignarTono("Ring", idSonidos[categoriaActual][info.position], nombreArchivo);
				if(interstitial.isLoaded()){
					interstitial.show();
				}
				return true;
			}
			case R.id.CtxLstOpc3:
			{
				nombreArchivo=actualizaNombre(categoriaActual,info.position); 
				asignarTono("Notif", idSonidos[categoriaActual][info.position], nombreArchivo);
				if(interstitial.isLoaded()){
					interstitial.show();
				}
				return true;
			}
			
			case R.id.temp:
			{
				// Passes the row's image and sound ids, along with the layout, interstitial and
				// request, to the inherited dialog helper.
				dialog(idImagenes[categoriaActual][info.position],idSonidos[categoriaActual][info.position],rl,interstitial,adRequestI);
				
				return true;
			}
			case R.id.share:
			{
				Intent i=new Intent(getApplicationContext(), Share.class);
				 startActivity(i);
				return true;
			}
			}

			
			
			return super.onContextItemSelected(item);
		}
	
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			//INFLAR MENU!!!
			getMenuInflater().inflate(R.menu.menu, menu);
			return true;
		}
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			// Menu ids go to Activity.showDialog with ids 2 and 1, which go through the activity's
			// managed onCreateDialog; any other item is delegated, and handled ones return true.
			switch(item.getItemId())
			{
			case R.id.inicio:
			{
				showDialog(2);
				
			}break;
			case R.id.acerca:
			{
				showDialog(1);
				
			}break;
			
			default:
				return super.onOptionsItemSelected(item);
			
		}
			return true;
			
	}
		
		public void pedirCalificar() {
			// Builds the rating dialog from the calificar layout and sets its texts from string
			// resources. Button listeners are attached after show, which works because they bind
			// to views inside the dialog's layout.
			LayoutInflater inflater = LayoutInflater.from(this);
	  		
			 View dialogview = inflater.inflate(R.layout.calificar, null);
	  		 
	  		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	  		 
	  		 tvd1=(TextView) dialogview.findViewById(R.id.calificanos);
	  		tvd2=(TextView)  dialogview.findViewById(R.id.calificanos2);
	  		 Button butcalificar = (Button) dialogview.findViewById(R.id.butcalificar);
	  		 Button butdespues = (Button) dialogview.findViewById(R.id.butdespues);
	  		 
	  		 tvd1.setText(R.string.calificanos);
	  		 tvd2.setText(R.string.calificanos2);
	  		 butcalificar.setText(R.string.butcalificar);
	  		 butdespues.setText(R.string.butdespues);
	 		
	 		builder.setInverseBackgroundForced(true);
	 		builder.setView(dialogview);
	 		
	 		final AlertDialog dialog=builder.create();
			
			dialog.setCancelable(true);
			dialog.show();
			
			butcalificar.setOnClickListener(new View.OnClickListener() {
				   
				@Override
				public void onClick(View v) {
					
					// Opens the app's store page through the market URI. The dialog stays open, so
					// the user can still press the later button.
					Intent i = new Intent(Intent.ACTION_VIEW,
			                Uri.parse("market://details?id=com.melnorix.sounds"));
					startActivity(i);
				}
				});
			
			butdespues.setOnClickListener(new View.OnClickListener() {
				   
				@Override
				public void onClick(View v) {
					
					// Choosing later closes the dialog and then shows an interstitial, if one has
					// loaded.
					dialog.dismiss();
					if(interstitial.isLoaded()){
						interstitial.show();
					}
				}
				});
		}

		public void reproducir(int id)
		{
			// The first branch is taken when no sound is active. Otherwise the old player is
			// stopped and released before a new one replaces it, so only one sound plays at once.
			if (!reproduciendo)
			{
				// MediaPlayer.create prepares the raw resource synchronously, and the current
				// volumen is applied to both channels before starting.
				mp = MediaPlayer.create(this, id);
				mp.setVolume(volumen, volumen);
				mp.start();
				reproduciendo = true;
			} else {
				mp.stop();
				mp.release();
				mp = null;
				mp = MediaPlayer.create(this, id);
				mp.setVolume(volumen, volumen);
				mp.start();
				reproduciendo = true;
			}
			// When playback ends, the player in mp is released and the flag cleared, so the next
			// tap takes the first branch again.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
				
			      @Override
			      public void onCompletion(MediaPlayer mediaPlayer) {                
			    	  mp.release();
			    	  mp = null;
			    	  reproduciendo = false;
			      }
			  });
		}

	 
	/**
	 * Adapter that pairs titles with images by index; img must have at least as many entries as
	 * values, or getView fails on the extra rows.
	 */
	class AdaptadorTitulares extends ArrayAdapter
		   {
		       Activity context;
		       String[] values;
		       int[] img;
		
		       AdaptadorTitulares(Activity context, String[] values, int[] img) {
		           super(context, R.layout.list1_caricatura, values);
		          
		           this.context = context;
		           this.values = values;
		          this.img = img;
		       }
		
		       @Override
		       public View getView(int position, View convertView, ViewGroup parent) {
		           LayoutInflater inflater = context.getLayoutInflater();
		           // A new row is inflated on every call instead of reusing convertView; the
		           // list_caricatura row layout is used for all categories.
		           View item = inflater.inflate(R.layout.list1_caricatura, null);
		          
		           TextView lblTitulo = (TextView)item.findViewById(R.id.LblTitulo);
		           lblTitulo.setText(values[position]);
		
		           ImageView imaSubtitulo = (ImageView)item.findViewById(R.id.imageView1);
		           imaSubtitulo.setImageResource(img[position]);
		          
		           return(item);
		       }
		   }
	  /**
	   * Loads the category reached with the right-side arrow behind a modal progress dialog; the
	   * load itself runs off the UI thread, and the dialog is dismissed on completion.
	   */
	  private class CargarSonidosDer extends AsyncTask<Void, Void, Void> {
			
		  /**
		   * Created when the task is constructed, which happens on the UI thread inside the touch
		   * handler, so the dialog can be shown from onPreExecute.
		   */
		  final ProgressDialog dialog = new ProgressDialog(Main.this);
		    @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		     
		        dialog.setMessage("Loading...");
		        dialog.show();
		    }
		 
		    @Override
		    protected Void doInBackground(Void... params) {
		    
				// Reads categoriaActual from the worker thread, so it uses whatever index is set
				// when the background work starts.
				carga_inteligente(categoriaActual);
			    
			 
		        return null;
		    }
		 
		    @Override
		    protected void onPostExecute(Void result) {
		        dialog.dismiss();
		        super.onPostExecute(null);
		    }
		}

	  private class CargarSonidosIzq extends AsyncTask<Void, Void, Void> {
			
		  final ProgressDialog dialog = new ProgressDialog(Main.this);
		    @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		        // Re-reads the displayed child just before loading and logs it, so the index used
		        // matches the page the flipper has moved to.
		        categoriaActual=flipper.getDisplayedChild();
		         Log.d("categoria actual", ""+categoriaActual);
		        dialog.setMessage("Loading...");
		        dialog.show();
		    }
		 
		    @Override
		    protected Void doInBackground(Void... params) {
		    	
		    	carga_inteligente(categoriaActual);
			 
		        return null;
		    }
		 
		    @Override
		    protected void onPostExecute(Void result) {
		        dialog.dismiss();
		        super.onPostExecute(null);
		    }
		}

	
	
	}
