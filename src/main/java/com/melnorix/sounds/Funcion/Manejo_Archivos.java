/*
 * Copies a raw audio resource into a folder on external storage and registers it with the media
 * store as the default ringtone, notification or alarm sound. asignarTono drives the flow.
 * crearCarpetas sets the shared outpath field and makes the folder, copiarArchivo writes the
 * resource there as an mp3, and then the file is inserted into the media store and set as the
 * default. crearCarpetas must run first, because the copy and the registration both read outpath.
 * actualizaNombre looks up a name from one of ten category arrays.
 */
package com.melnorix.sounds.Funcion;

import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.melnorix.sounds.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Manejo_Archivos extends TransAnim {

	/**
	 * Destination folder ending in a slash. It is null until crearCarpetas matches a choice.
	 */
	String outpath;
	String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();// String de todas las pistas
	protected String[] caricaturaS ;
	protected String[] bebeS ;
	protected String[] sirenaS;
	protected String[] carroS ;
	protected String[] explosionS ;
	protected String[] instrumentoS ;
	protected String[] corporalS;
	protected String[] horrorS;
	protected String[] multitudS ;
	protected String[] animalS;
	

	/**
	 * Choose must be "Ring", "Notif" or "Alarm". Any other value leaves outpath unchanged and
	 * creates no folder. mkdir makes only the last folder level.
	 */
	public void crearCarpetas(String Choose){
		// Crea el folder para Ring
		if( Choose == "Ring"){
			outpath = sdcard+"/ringtones/";// Guarda el path 
			File folderR = new File(Environment.getExternalStorageDirectory() + "/ringtones");
			if (!folderR.exists())	{ folderR.mkdir();}						}
			
		// Crea el folder para Notifications
		if(Choose == "Notif"){
			outpath = sdcard+"/notifications/";// Guarda el path 
			File folderN = new File(Environment.getExternalStorageDirectory() + "/notifications");
			if (!folderN.exists())	 {folderN.mkdir();}							}
		
		if(Choose == "Alarm"){
			outpath = sdcard+"/alarms/";// Guarda el path 
			File folderA = new File(Environment.getExternalStorageDirectory() + "/alarms");
			if (!folderA.exists())	 {folderA.mkdir();}							}
	}
	
	public void copiarArchivo(int idS, String nombreS) throws IOException{
		
		String nombreMP3 =nombreS+".mp3";
		
		File archivo = new File(outpath, nombreMP3);//Se crea el archivo destino
		BufferedInputStream entrada = new BufferedInputStream(getResources().openRawResource(idS));//se crea un buffer input stream que manejar el archivo
		BufferedOutputStream salida = null;
		try{//copia el archivo
		salida = new BufferedOutputStream(new FileOutputStream(archivo),1024);//se crea un buffer out put stream para ecribir en el archivo
		archivo.createNewFile();
		byte[] buff = new byte[1024];
		int len;
		Log.d("no a entrado", "no a entrado");
		// Copies in chunks of up to 1024 bytes until read returns -1. For example, a 2500-byte
		// resource is written as 1024, 1024 and 452 bytes.
		while (( len = entrada.read(buff)) > 0){
			Log.d("entro", "entro");
				synchronized(buff){
				salida.write(buff, 0, len);
				salida.flush();
				}
		}
		}finally{
			// Both streams are closed even if a read or write throws, and the exception still
			// reaches the caller.
			if(entrada != null)entrada.close();
			if(salida != null)salida.close();
		}
	}
	
	public void asignarTono(String Choose,int idS, String nombreS){
		
		crearCarpetas(Choose);
				
			//copia el archivo
		try {
			copiarArchivo(idS,nombreS);
		} catch (IOException e) {
			e.printStackTrace();
			// A failed copy stops here, before any media store row or default sound is changed.
			return;
		}
		
		File archivoMp3 = new File(outpath,nombreS+".mp3");
		

		// pone el nombre
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, archivoMp3.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, nombreS);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
		values.put(MediaStore.Audio.Media.ARTIST, "Unknown artist");
		
		// asigna a que parte pertenece
		if(Choose== "Ring"){values.put(MediaStore.Audio.Media.IS_RINGTONE, true);}
		else {values.put(MediaStore.Audio.Media.IS_RINGTONE, false); }
		// For a valid Choose, exactly one of the ringtone, notification and alarm flags is true.
		if (Choose== "Notif"){values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);}
		else {values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false); }
		if(Choose== "Alarm"){values.put(MediaStore.Audio.Media.IS_ALARM,true);}
		else {values.put(MediaStore.Audio.Media.IS_ALARM, false); }
		values.put(MediaStore.Audio.Media.IS_MUSIC,false);
		
		// Insert i delete el uri
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(archivoMp3.getAbsolutePath());
		getContentResolver().insert(uri, values);
		// Deletes every row with this title, including the one just inserted, so the next insert
		// leaves a single entry whose Uri becomes the default.
		getContentResolver().delete(uri, MediaStore.MediaColumns.TITLE + "=?", new String[]{nombreS});
		
		// Insert el valor al sistema
		Uri newUri = this.getContentResolver().insert(uri, values);
		
		// Only the default type matching Choose is changed.
		if(Choose== "Ring"){RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_RINGTONE, newUri);}
		if (Choose== "Notif"){RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_NOTIFICATION, newUri);}
		if (Choose== "Alarm"){RingtoneManager.setActualDefaultRingtoneUri(this,
				RingtoneManager.TYPE_ALARM, newUri);}

		
		Toast.makeText(this, R.string.asign, Toast.LENGTH_LONG).show();
		
	}
	
	
	/**
	 * poscND selects an array following the order of the checks below, and posc indexes into it.
	 * For example, poscND 3 with posc 2 returns horrorS[2].
	 */
	public String actualizaNombre(int poscND, int posc){
		
		String matrizStrings[] = null;
		if (poscND == 0){matrizStrings=caricaturaS;}
		if (poscND == 9){matrizStrings=bebeS;}
		if (poscND == 8){matrizStrings=sirenaS;}
		if (poscND == 7){matrizStrings=carroS;}
		if (poscND == 6){matrizStrings=explosionS;}
		if (poscND == 5){matrizStrings=instrumentoS;}
		if (poscND == 4){matrizStrings=corporalS;}
		 if (poscND == 3){matrizStrings=horrorS;}
		if (poscND == 2){matrizStrings=multitudS;}
		if (poscND == 1){matrizStrings=animalS;}
		return matrizStrings[posc];
		
	}

}
