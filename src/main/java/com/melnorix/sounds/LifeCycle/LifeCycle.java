package com.melnorix.sounds.LifeCycle;

import android.app.Activity;

/**
 * Base of the activity chain; Menus and everything above it extend it.
 */
public class LifeCycle extends Activity {

}
