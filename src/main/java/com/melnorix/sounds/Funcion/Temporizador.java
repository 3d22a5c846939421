package com.melnorix.sounds.Funcion;

public interface Temporizador {

	// Activar el temporizador para que empiece a correr
	public void play_temp(long TIME, Manage_Sounds sonidod);
	
}
