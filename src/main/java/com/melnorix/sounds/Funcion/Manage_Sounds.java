package com.melnorix.sounds.Funcion;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class Manage_Sounds extends TransAnim{

	private float Volume = 1.0f ;
	private float Speed;	
	private SoundPool soundbox;
	private Context soundcontext;
	
	
	// constructor 
	public Manage_Sounds(Context mycontext){
		this.Speed= 1;
		// At most 3 sounds can play at the same time from this pool.
		this.soundbox= new SoundPool(3, AudioManager.STREAM_MUSIC, 0); 
		this.soundcontext= mycontext;
	}
	
	//suministra el codigo para reproducir el sonido
	public int loadsound(int soundid){
	  // Returns the SoundPool id of the loaded sample, which is what playsound expects.
	  return soundbox.load(this.soundcontext, soundid, 1);
	} 

	//suministra el play al sonido cargado; retorna el id del stream, que es el que stop espera
	public int playsound(int loadsoundbox){
	    return soundbox.play(loadsoundbox, Volume, Volume, 0, 0, this.Speed);
	}
	
	public void unloadAll(){
		this.soundbox.release();
	}
	
	public void setvolumen(float vol) {
		this.Volume = vol;
	}
	
	public void setspeed(float spd) {
		this.Speed = spd;
		// Clamps the playback rate to 0.5–2.0, so 3.0 becomes 2.0 and 0.2 becomes 0.5.
		if (this.Speed < 0.5f) { this.Speed =0.5f; };
		if (this.Speed > 2.0f) { this.Speed =2.0f; };
	}
	
	public void stop(int id) {	
			soundbox.stop(id);
	}
	
}
