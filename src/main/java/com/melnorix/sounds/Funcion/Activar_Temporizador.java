/*
 * Plays a sound after a delay. The constructor loads the sound resource through Manage_Sounds and
 * keeps the returned id, and play_temp schedules one playback of that id on a Timer.
 */
package com.melnorix.sounds.Funcion;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public class Activar_Temporizador extends Activity implements Temporizador {
	
	Manage_Sounds sonidod;
	int sonidoCargado;
	private Timer myTimer = new Timer();
	
	public Activar_Temporizador(int ident, Manage_Sounds mysounds){
		 
		 this.sonidoCargado = mysounds.loadsound(ident);
		
	}
	
	@Override
	public void play_temp (final long TIME, final Manage_Sounds s) {
 	   myTimer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				s.playsound(sonidoCargado);		
			}
		}, TIME);
    }



}
