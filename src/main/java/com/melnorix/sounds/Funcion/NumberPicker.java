/*
 * Wraps the platform NumberPicker so callers set both bounds in one call and read the chosen value
 * back.
 */
package com.melnorix.sounds.Funcion;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker of the timer dialog (menu_temporiz): a range and the value chosen in it.
 */
public class NumberPicker extends android.widget.NumberPicker {

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Both bounds are inclusive, and the platform picker rejects a negative bound.
	 */
	public void setRange(int min, int max) {
		setMinValue(min);
		setMaxValue(max);
	}

	public int getCurrent() {
		return getValue();
	}
}
