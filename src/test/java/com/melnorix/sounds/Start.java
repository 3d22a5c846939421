/*
 * Launches Main under Robolectric and prints the page the ViewFlipper shows: the text of its first
 * child as the title, then each list item indented.
 */
package com.melnorix.sounds;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melnorix.sounds.Main.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints what the screen shows: the title of
 * the category on screen and the names of its rows. Run with mvn -B -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Assumes each page is a ViewGroup with a TextView title at child 0 and the ListView at
		// child 1; any other page layout fails the casts.
		ViewGroup page = (ViewGroup) ((ViewFlipper) main.findViewById(R.id.flipper)).getCurrentView();
		System.out.println(((TextView) page.getChildAt(0)).getText());
		ListView list = (ListView) page.getChildAt(1);
		for (int row = 0; row < list.getCount(); row++) {
			// Prints the toString of each adapter item.
			System.out.println("  " + list.getItemAtPosition(row));
		}
	}
}
