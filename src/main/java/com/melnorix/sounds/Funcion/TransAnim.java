/*
 * Supplies four horizontal slides to the activity classes built on this one, through protected
 * methods that differ only in start and end. Each slide moves a whole parent width in 350 ms on an
 * accelerating curve. Entering slides end in place and leaving slides start in place, so an in and
 * an out slide run as a pair.
 */
package com.melnorix.sounds.Funcion;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.melnorix.sounds.LifeCycle.Menus;

/**
 * The slides that the ViewFlipper uses between categories, each across the parent's width.
 */
public class TransAnim extends Menus {

	protected Animation inFromRightAnimation() {
		return deslizar(+1.0f, 0.0f);
	}

	protected Animation outToLeftAnimation() {
		return deslizar(0.0f, -1.0f);
	}

	protected Animation inFromLeftAnimation() {
		return deslizar(-1.0f, 0.0f);
	}

	protected Animation outToRightAnimation() {
		return deslizar(0.0f, +1.0f);
	}

	// Moves horizontally from desde to hasta, both in widths of the parent.
	private Animation deslizar(float desde, float hasta) {
		// RELATIVE_TO_PARENT makes 1.0f one parent width, so -1.0f ends fully off the left edge;
		// both y values are 0, so the motion is purely horizontal.
		Animation animacion = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, desde, Animation.RELATIVE_TO_PARENT, hasta,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		animacion.setDuration(350);
		// Starts slow and ends at full speed.
		animacion.setInterpolator(new AccelerateInterpolator());
		return animacion;
	}
}
