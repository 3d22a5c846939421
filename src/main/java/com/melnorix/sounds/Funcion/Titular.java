/*
 * Holds an image resource id given at construction and returns it from getImagen.
 */
package com.melnorix.sounds.Funcion;

public class Titular extends TransAnim {

	private String titulo;
	private int imagen;
	
	// constructor
	public Titular(int ime){
		this.imagen=ime;	
	}

	// Getters
	public int getImagen() {
		return imagen;
	}

	}
