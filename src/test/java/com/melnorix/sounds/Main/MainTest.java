package com.melnorix.sounds.Main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.melnorix.sounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

/** The jobs of the app, each through Main as the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	ActivityController<Main> controller;
	Main main;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A private or protected field of o's class chain, read as the code left it. */
	static Object campo(Object o, String nombre) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nombre);
				f.setAccessible(true);
				return f.get(o);
			} catch (ReflectiveOperationException e) {
				// not declared here: look in the superclass
			}
		}
		throw new AssertionError(nombre);
	}

	ListView lista(int id) {
		return (ListView) main.findViewById(id);
	}

	void tocar(int row) {
		ListView list = lista(R.id.LstCaricatura);
		list.performItemClick(list.getChildAt(row), row, row);
	}

	void pulsar(int id) {
		main.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	boolean menu(int item, final int row) {
		return main.onContextItemSelected(new RoboMenuItem(item) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, row, row);
			}
		});
	}

	static int resId(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	static String texto(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsTheFirstCategory() {
		ListView list = lista(R.id.LstCaricatura);
		assertTrue(list.isShown());
		assertEquals(26, list.getCount());
		View row = list.getChildAt(0);
		assertEquals(main.getResources().getStringArray(R.array.caricatura)[0],
				((TextView) row.findViewById(R.id.LblTitulo)).getText().toString());
		assertEquals(R.drawable.img_caricatura_1, resId((ImageView) row.findViewById(R.id.imageView1)));
		Typeface font = Typeface.createFromAsset(main.getAssets(), "Kraash_Black.ttf");
		assertEquals(font, ((TextView) main.findViewById(R.id.tit1)).getTypeface());
		assertEquals(font, ((TextView) main.findViewById(R.id.tit10)).getTypeface());
		assertTrue(((LinearLayout) main.findViewById(R.id.linearLayout1)).getChildAt(0) instanceof AdView);
	}
}
