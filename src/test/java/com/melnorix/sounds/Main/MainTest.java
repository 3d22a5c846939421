/*
 * Robolectric tests that drive Main as a user would, through row taps, button presses, long-press
 * menu items, dialogs and the back key. Each test checks what Robolectric's shadows recorded:
 * players, the sound pool, dialogs, started intents, content inserts and toasts. setUp makes every
 * media file last 500 ms, brings Main to resumed and drains the main looper, so work posted during
 * start has run before a test begins. The helpers campo and texto are static and also used by
 * RulesTest.
 */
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
import android.widget.SeekBar;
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
import java.time.Duration;
import java.util.List;

/** The jobs of the app, each through Main as the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	ActivityController<Main> controller;
	Main main;

	@Before
	public void setUp() {
		// MediaInfo(500, 0) gives each data source a 500 ms length and no preparation delay, so
		// advancing the looper 600 ms lets a sound complete.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		// The main looper is paused, so posted work waits until idle() runs it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A private or protected field of o's class chain, read as the code left it. */
	public static Object campo(Object o, String nombre) {
		// getDeclaredField sees only one class's own fields, so the search climbs the superclass
		// chain up to Object and returns the first match.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nombre);
				f.setAccessible(true);
				return f.get(o);
			} catch (ReflectiveOperationException e) {
				// not declared here: look in the superclass
			}
		}
		// No class in the chain declares the field.
		throw new AssertionError(nombre);
	}

	ListView lista(int id) {
		return (ListView) main.findViewById(id);
	}

	void tocar(int row) {
		// getChildAt counts only laid-out rows, so row must be one of the visible rows of the
		// first category's list.
		ListView list = lista(R.id.LstCaricatura);
		list.performItemClick(list.getChildAt(row), row, row);
	}

	void pulsar(int id) {
		// Only a down event is sent, with no up and no click, so whatever the tests see comes from
		// handling of the down event alone.
		main.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	boolean menu(int item, final int row) {
		// A bare RoboMenuItem has no menu info, so this supplies an AdapterContextMenuInfo with
		// position and id set to row, as a long-press on that row gives.
		return main.onContextItemSelected(new RoboMenuItem(item) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, row, row);
			}
		});
	}

	static int resId(ImageView v) {
		// The resource id Robolectric recorded when the drawable was created.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	public static String texto(Dialog d, int id) {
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

	@Test
	public void browseLoadsEachCategoryOnce() {
		// AsyncTask work runs inline during the press, and the task's main-thread completion waits
		// for the looper; that is why the loading dialog is still showing until idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Each step lists a button, the category expected after it and the list then shown. From
		// 0, But2 wraps back to 9, and But3 steps forward, wrapping 9 to 0, then 0 to 1.
		int[][] pasos = {{R.id.But2, 9, R.id.LstBebe}, {R.id.But3, 0, R.id.LstCaricatura}, {R.id.But3, 1, R.id.LstAnimal}};
		for (int[] paso : pasos) {
			pulsar(paso[0]);
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading instanceof ProgressDialog && loading.isShowing());
			assertEquals(paso[1], main.categoriaActual);
			assertTrue(lista(paso[2]).isShown());
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(loading.isShowing());
			assertTrue(main.yaEstaCargada(paso[1]));
		}
		assertTrue(((TextView) main.findViewById(R.id.tit2)).isShown());
		assertEquals(18, ((int[]) campo(main, "animalCarga")).length);
		Dialog last = ShadowDialog.getLatestDialog();
		// Going back to 0, which is already loaded, shows no new loading dialog.
		pulsar(R.id.But2);
		assertEquals(0, main.categoriaActual);
		assertSame(last, ShadowDialog.getLatestDialog());
	}

	@Test
	public void playStartsTheRowsSoundAndASecondTapReplacesIt() {
		tocar(0);
		MediaPlayer primero = main.mp;
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(primero).getState());
		assertEquals(DataSource.toDataSource("android.resource://com.melnorix.sounds/" + R.raw.caricatura_1),
				shadowOf(primero).getDataSource());
		// The second tap releases the first player, which reaches END, and starts a new one on
		// caricatura_2.
		tocar(1);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(primero).getState());
		MediaPlayer segundo = main.mp;
		assertEquals(DataSource.toDataSource("android.resource://com.melnorix.sounds/" + R.raw.caricatura_2),
				shadowOf(segundo).getDataSource());
		// 600 ms passes the 500 ms length: the finished player is released and mp becomes null,
		// and the next tap starts a fresh player.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertNull(main.mp);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(segundo).getState());
		tocar(2);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.mp).getState());
	}

	@Test
	public void stopButtonStopsTheSound() {
		tocar(0);
		main.findViewById(R.id.vel).performClick();
		// The state is STOPPED, not END, so the vel button stops mp without releasing it.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(main.mp).getState());
	}

	@Test
	public void volumeBarShowsHidesAndSetsTheNextSoundsVolume() {
		View vol = main.findViewById(R.id.vol);
		// The first press adds the volumen bar, and the second removes it from the views.
		vol.performClick();
		SeekBar bar = (SeekBar) main.findViewById(R.id.volumen);
		assertNotNull(bar);
		bar.setProgress(40);
		tocar(0);
		// Progress 40 becomes volume 0.4 on both channels of the next player.
		assertEquals(0.4f, shadowOf(main.mp).getLeftVolume(), 1e-6);
		assertEquals(0.4f, shadowOf(main.mp).getRightVolume(), 1e-6);
		vol.performClick();
		assertNull(main.findViewById(R.id.volumen));
	}

	@Test
	public void helpOpensFromButtonAndMenu() {
		main.findViewById(R.id.ayuda).performClick();
		// The button's help dialog shows the ringtone text; the inicio menu item opens one with
		// the temporizador text.
		assertEquals(main.getString(R.string.ringtone), texto(ShadowAlertDialog.getLatestAlertDialog(), R.id.ringtone));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		assertTrue(shadowOf(main).clickMenuItem(R.id.inicio));
		AlertDialog ayuda = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ayuda.isShowing());
		assertEquals(main.getString(R.string.temporizador), texto(ayuda, R.id.temporizador));
	}

	@Test
	public void aboutOpensTheStoreLinks() {
		assertTrue(shadowOf(main).clickMenuItem(R.id.acerca));
		AlertDialog acerca = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.acercade), texto(acerca, R.id.titulo));
		// butcalificar opens the app's store page, and button2 the publisher search, both as
		// market URIs.
		acerca.findViewById(R.id.butcalificar).performClick();
		assertEquals(Uri.parse("market://details?id=com.melnorix.sounds"), shadowOf(main).getNextStartedActivity().getData());
		acerca.findViewById(R.id.button2).performClick();
		assertEquals(Uri.parse("market://search?q=pub:THE+3+CS+APP"), shadowOf(main).getNextStartedActivity().getData());
	}

	@Test
	public void rateButtonOnTenthPlayAndDialogOnEighteenth() {
		for (int play = 1; play <= 17; play++) {
			// play % 3 cycles through rows 0, 1 and 2, and the calificar button appears from the
			// 10th play on.
			tocar(play % 3);
			assertEquals(play >= 10, main.findViewById(R.id.calificar) != null);
		}
		// No alert dialog appears during the first 17 plays; the 18th opens the rate dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		tocar(0);
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.calificanos), texto(rate, R.id.calificanos));
		rate.findViewById(R.id.butcalificar).performClick();
		assertEquals(Uri.parse("market://details?id=com.melnorix.sounds"), shadowOf(main).getNextStartedActivity().getData());
		rate.findViewById(R.id.butdespues).performClick();
		assertFalse(rate.isShowing());
	}

	@Test
	public void rateButtonOpensTheDialogAndSkipsTheEighteenthPlayPrompt() {
		for (int play = 1; play <= 10; play++) {
			tocar(0);
		}
		main.findViewById(R.id.calificar).performClick();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		rate.findViewById(R.id.butdespues).performClick();
		for (int play = 11; play <= 18; play++) {
			tocar(0);
		}
		// Opening the rate dialog from the button stops the automatic prompt: after plays 11 to 18
		// the latest dialog is still that one.
		assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Long-press row 1, choose item: the copy, its MediaStore entry and the default of type. */
	void asignar(int item, String carpeta, int tipo, String columna) throws Exception {
		assertTrue(menu(item, 1));
		String nombre = main.getResources().getStringArray(R.array.caricatura)[1];
		File copia = new File(Environment.getExternalStorageDirectory(), carpeta + "/" + nombre + ".mp3");
		byte[] raw = main.getResources().openRawResource(R.raw.caricatura_2).readAllBytes();
		// Row 1 of the first category plays caricatura_2, so the copy must match it byte for byte.
		assertArrayEquals(raw, Files.readAllBytes(copia.toPath()));
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(main.getContentResolver()).getInsertStatements();
		// The second insert is the copy's MediaStore entry, with the name as title and the flag of
		// the chosen type.
		assertEquals(2, inserts.size());
		assertEquals(nombre, inserts.get(1).getContentValues().getAsString(MediaStore.MediaColumns.TITLE));
		assertTrue(inserts.get(1).getContentValues().getAsBoolean(columna));
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(copia.getAbsolutePath());
		// The default of that type now points to an entry under the audio URI for the copy's path.
		assertEquals(Uri.withAppendedPath(uri, "2"), RingtoneManager.getActualDefaultRingtoneUri(main, tipo));
		assertEquals(main.getString(R.string.asign), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ringtoneCopiesAndSetsTheDefaultRingtone() throws Exception {
		// A file where the folder should be: the copy fails, and nothing is entered or set.
		File estorbo = new File(Environment.getExternalStorageDirectory(), "ringtones");
		assertTrue(estorbo.createNewFile());
		assertTrue(menu(R.id.CtxLstOpc1, 1));
		assertTrue(shadowOf(main.getContentResolver()).getInsertStatements().isEmpty());
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
		// No toast either, so none of the later steps ran.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(estorbo.delete());
		asignar(R.id.CtxLstOpc1, "ringtones", RingtoneManager.TYPE_RINGTONE, MediaStore.Audio.Media.IS_RINGTONE);
	}

	@Test
	public void notificationCopiesAndSetsTheDefaultNotification() throws Exception {
		asignar(R.id.CtxLstOpc3, "notifications", RingtoneManager.TYPE_NOTIFICATION, MediaStore.Audio.Media.IS_NOTIFICATION);
	}

	@Test
	public void timerPlaysTheSoundAfterTheDelayWithACountdown() throws Exception {
		// The temp item on row 0 opens the timer dialog; 2 on segundos followed by ok starts a
		// countdown from 0:02 beside row 0's image.
		assertTrue(menu(R.id.temp, 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((NumberPicker) dialog.findViewById(R.id.segundos)).setValue(2);
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		TextView crono = (TextView) main.findViewById(R.id.crono);
		assertEquals("0:02", crono.getText().toString());
		assertEquals(R.drawable.img_caricatura_1, resId((ImageView) main.findViewById(R.id.ImaCrono)));
		SoundPool pool = (SoundPool) campo(campo(main, "sonido"), "soundbox");
		// The play is awaited in real time, up to 50 waits of 100 ms, because advancing the looper
		// does not bring it about.
		for (int espera = 0; espera < 50 && !shadowOf(pool).wasResourcePlayed(R.raw.caricatura_1); espera++) {
			Thread.sleep(100);
		}
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.caricatura_1));
		// Three seconds of looper time let the countdown finish, and that removes crono and
		// ImaCrono.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(main.findViewById(R.id.crono));
		assertNull(main.findViewById(R.id.ImaCrono));

		assertTrue(menu(R.id.temp, 0));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// cancel closes a second timer dialog without starting a countdown.
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void shareListsFourNetworksAndOpensTheirLink() {
		assertTrue(menu(R.id.share, 0));
		// Robolectric records started intents without launching them, so the test builds Share
		// from that intent itself.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Share.class.getName(), intent.getComponent().getClassName());
		Share share = Robolectric.buildActivity(Share.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView redes = (ListView) share.findViewById(R.id.LstShare);
		String[] nombres = share.getResources().getStringArray(R.array.redes);
		// Icons expected in row order for the four networks in R.array.redes.
		int[] iconos = {R.drawable.ic_facebook_color_icon, R.drawable.ic_twitter_color_icon,
				R.drawable.ic_google_color_icon, R.drawable.ic_facebook_like_icon};
		assertEquals(4, redes.getCount());
		for (int row = 0; row < 4; row++) {
			View v = redes.getChildAt(row);
			assertEquals(nombres[row], ((TextView) v.findViewById(R.id.textView_listview_label)).getText().toString());
			assertEquals(iconos[row], resId((ImageView) v.findViewById(R.id.imageView_listview)));
		}
		// Row 1 opens enlaces[1], a tweet link carrying the store URL encoded.
		redes.performItemClick(redes.getChildAt(1), 1, 1);
		Intent enlace = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, enlace.getAction());
		assertEquals(Uri.parse(share.getResources().getStringArray(R.array.enlaces)[1]), enlace.getData());
		assertTrue(enlace.getDataString().startsWith("https://twitter.com/intent/tweet?url=https%3A%2F%2Fplay.google.com"));
	}

	@Test
	public void backFinishesMainAndReleasesTheSound() {
		tocar(0);
		MediaPlayer sonando = main.mp;
		// Back finishes Main; after pause, stop and destroy, the player that was still playing is
		// in END.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(sonando).getState());
	}

	@Test
	public void pauseResumeAndDestroyFollowTheActivity() {
		// A pause and resume round trip, then the full teardown, must run without throwing.
		controller.pause().resume().pause().stop().destroy();
		assertTrue(main.isDestroyed());
	}
}
