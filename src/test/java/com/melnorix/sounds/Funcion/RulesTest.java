/*
 * Robolectric tests of the helpers Main gets from MenuTempor: category loading, folders and
 * default tones, playback rate, list rows, dialogs and the countdown. Before each test, setUp
 * builds a fresh Main and keeps it twice, as main for Activity calls and as app for MenuTempor
 * members. Each test calls a helper and then reads the result from app's fields or from
 * Robolectric shadows.
 */
package com.melnorix.sounds.Funcion;

import static org.junit.Assert.*;
import static com.melnorix.sounds.Main.MainTest.campo;
import static com.melnorix.sounds.Main.MainTest.texto;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnorix.sounds.Main.Main;
import com.melnorix.sounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.util.List;

/** The rules that the jobs rest on, on the Main that the program starts. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	Main main;
	MenuTempor app;

	@Before
	public void setUp() {
		// setup() runs create, start, postCreate, resume and visible, so views and fields exist
		// before each test.
		main = Robolectric.buildActivity(Main.class).setup().get();
		app = main;
	}

	/**
	 * Category name arrays indexed by category number, 0 to 9; index 1 is animal, as the last
	 * assertion of actualizaNombrePicksTheCategorysName confirms.
	 */
	static final int[] NOMBRES = {R.array.caricatura, R.array.animal, R.array.multitud, R.array.horror,
			R.array.corporal, R.array.instrumento, R.array.explosion, R.array.carro, R.array.sirena, R.array.bebe};

	@Test
	public void formatoWrapsFiveStepsEitherWayAndGives50Outside() {
		for (int n = -5; n <= 14; n++) {
			// (n + 10) % 10 maps -5..-1 to 5..9 and 10..14 to 0..4, so formato(-3) is 7 and
			// formato(12) is 2.
			assertEquals(n + "", (n + 10) % 10, app.formato(n));
		}
		// One step past either end gives 50, which cargarSonidos refuses in the next test.
		assertEquals(50, app.formato(-6));
		assertEquals(50, app.formato(15));
	}

	@Test
	public void cargarSonidosLoadsEachCategoryOnceWithAllItsSounds() {
		assertFalse(app.cargarSonidos(50));
		for (int c = 0; c < 10; c++) {
			assertFalse(app.yaEstaCargada(c));
			assertTrue(app.cargarSonidos(c));
			assertTrue(app.yaEstaCargada(c));
			// A second load of the same category returns false, so each category loads once.
			assertFalse(app.cargarSonidos(c));
		}
		// 26 matches the row count of LstCaricatura in MainTest, and 18 matches animalCarga there.
		assertEquals(26, app.animacionCarga.length);
		assertEquals(11, app.bebeCarga.length);
		assertEquals(18, app.animalCarga.length);
		// Indices just outside 0..9 report not loaded instead of throwing.
		assertFalse(app.yaEstaCargada(10));
		assertFalse(app.yaEstaCargada(-1));
	}

	/**
	 * Counts the loaded categories by asking yaEstaCargada about each of 0 to 9.
	 */
	int cargadas() {
		int n = 0;
		for (int c = 0; c < 10; c++) {
			n += app.yaEstaCargada(c) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void cargaInteligenteLoadsTheNearestUnloadedCategoryEachWay() {
		// The one-argument form loads only the given category and sets its listo flag; after 8 and
		// 9 are loaded by hand, three categories are loaded.
		app.carga_inteligente(2);
		assertTrue(app.yaEstaCargada(2) && app.listo[2]);
		app.cargarSonidos(8);
		app.cargarSonidos(9);
		// Right from 8: 8, 9, 0, 7, 1 ...; left from 8: 8, 7, 6, 9, 5 ...
		int[][] pasos = {{0, 0}, {0, 7}, {1, 6}, {1, 5}};
		for (int i = 0; i < pasos.length; i++) {
			// false walks the right-hand order and true the left. Each call loads exactly one
			// category, the first unloaded one in that order, so the count goes 4, 5, 6, 7. For
			// example, the second right-hand step skips 8, 9 and 0 and loads 7.
			app.carga_inteligente(8, pasos[i][0] == 1);
			assertTrue(app.yaEstaCargada(pasos[i][1]));
			assertEquals(4 + i, cargadas());
		}
		// Categories 1, 3 and 4 are still unloaded. Once listo is set for them, the call from 3
		// loads nothing and the count stays at 7.
		for (int i = 1; i < 10; i++) {
			app.listo[i] = true;
		}
		app.carga_inteligente(3, false);
		assertEquals(7, cargadas());
	}

	@Test
	public void crearCarpetasMakesTheFolderOfEachKindAndIgnoresOthers() {
		String sd = Environment.getExternalStorageDirectory().getAbsolutePath();
		String[][] tipos = {{"Ring", "ringtones"}, {"Notif", "notifications"}, {"Alarm", "alarms"}};
		for (String[] tipo : tipos) {
			app.crearCarpetas(tipo[0]);
			// Ring, Notif and Alarm map to ringtones, notifications and alarms under external
			// storage, and outpath takes that folder with a trailing slash.
			assertEquals(sd + "/" + tipo[1] + "/", app.outpath);
			assertTrue(new File(sd, tipo[1]).isDirectory());
		}
		// An unknown kind leaves outpath at its previous value, here the alarms folder.
		app.crearCarpetas("Otro");
		assertEquals(sd + "/alarms/", app.outpath);
	}

	@Test
	public void actualizaNombrePicksTheCategorysName() {
		for (int c = 0; c < 10; c++) {
			String[] nombres = main.getResources().getStringArray(NOMBRES[c]);
			// Category c reads NOMBRES[c], and the index picks the name within it.
			assertEquals(nombres[nombres.length - 1], app.actualizaNombre(c, nombres.length - 1));
		}
		assertEquals(main.getResources().getStringArray(R.array.animal)[2], app.actualizaNombre(1, 2));
	}

	@Test
	public void asignarTonoAlarmSetsTheDefaultAlarm() {
		// Copies the raw sound to alarms/Risa.mp3, enters it in MediaStore flagged only as an
		// alarm, and makes it the default alarm; the default ringtone stays unset.
		app.asignarTono("Alarm", R.raw.bebe_risa1, "Risa");
		File copia = new File(Environment.getExternalStorageDirectory(), "alarms/Risa.mp3");
		assertTrue(copia.length() > 0);
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(main.getContentResolver()).getInsertStatements();
		ContentValues valores = inserts.get(inserts.size() - 1).getContentValues();
		assertTrue(valores.getAsBoolean(MediaStore.Audio.Media.IS_ALARM));
		assertFalse(valores.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		assertFalse(valores.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(copia.getAbsolutePath());
		// The default alarm is an entry under the MediaStore audio URI for the copy's path.
		assertEquals(Uri.withAppendedPath(uri, "2"), RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_ALARM));
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void setspeedKeepsTheRateBetweenHalfAndDouble() {
		Manage_Sounds sonidos = new Manage_Sounds(main);
		int id = sonidos.loadsound(R.raw.caricatura_1);
		float[] pedidas = {3.0f, 0.2f, 1.5f};
		for (float velocidad : pedidas) {
			// Requests of 3.0, 0.2 and 1.5 play at 2.0, 0.5 and 1.5: setspeed clamps to 0.5..2.0
			// and keeps in-range values as they are.
			sonidos.setspeed(velocidad);
			sonidos.playsound(id);
		}
		// soundbox is not public, so campo reads it by reflection.
		SoundPool pool = (SoundPool) campo(sonidos, "soundbox");
		List<ShadowSoundPool.Playback> tocadas = shadowOf(pool).getResourcePlaybacks(R.raw.caricatura_1);
		assertEquals(2.0f, tocadas.get(0).rate, 0);
		assertEquals(0.5f, tocadas.get(1).rate, 0);
		assertEquals(1.5f, tocadas.get(2).rate, 0);
	}

	@Test
	public void listViewManagerSelection0ShowsTheThreeTexts() {
		// Selection 0 fills the label, date and frec views from the three arrays at the row's
		// position and shows ic_launcher as the icon.
		ListView_Manager adaptador = new ListView_Manager(main, new String[] {"a", "b"},
				new String[] {"d1", "d2"}, new String[] {"f1", "f2"}, 0);
		View fila = adaptador.getView(1, null, new FrameLayout(main));
		assertEquals("b", ((TextView) fila.findViewById(R.id.textView_listview_label)).getText().toString());
		assertEquals("d2", ((TextView) fila.findViewById(R.id.textView_listview_date)).getText().toString());
		assertEquals("f2", ((TextView) fila.findViewById(R.id.textView_listview_frec)).getText().toString());
		ImageView icono = (ImageView) fila.findViewById(R.id.imageView_listview);
		assertEquals(R.drawable.ic_launcher, shadowOf(icono.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void onCreateDialogShowsDialogs1To3AndNothingElse() {
		// The checks go by the latest alert dialog: id 1 is the about dialog, 2 the help dialog
		// and 3 the rate dialog.
		assertFalse(main.showDialog(1, null));
		assertEquals(main.getString(R.string.acercade), texto(ShadowAlertDialog.getLatestAlertDialog(), R.id.titulo));
		assertFalse(main.showDialog(2, null));
		assertEquals(main.getString(R.string.ringtone), texto(ShadowAlertDialog.getLatestAlertDialog(), R.id.ringtone));
		assertFalse(main.showDialog(3, null));
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.calificanos2), texto(rate, R.id.calificanos2));
		// butcalificar opens the app's store page, and butdespues closes the dialog.
		rate.findViewById(R.id.butcalificar).performClick();
		assertEquals(Uri.parse("market://details?id=com.melnorix.sounds"), shadowOf(main).getNextStartedActivity().getData());
		rate.findViewById(R.id.butdespues).performClick();
		assertFalse(rate.isShowing());
		// Id 4 creates no dialog, so the rate dialog is still the latest.
		assertFalse(main.showDialog(4, null));
		assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void myCountShowsMinutesAndTwoDigitSecondsAndLeavesWithTheLast() {
		RelativeLayout rl = (RelativeLayout) main.findViewById(R.id.relativeLayoutmain);
		app.rlcopia = rl;
		MenuTempor.MyCount primero = app.new MyCount(125000, 1000, rl);
		MenuTempor.MyCount segundo = app.new MyCount(9000, 1000, rl);
		long[] restantes = {125000, 61000, 9000, 30000};
		// onTick shows the remaining milliseconds as minutes and two-digit seconds: 125000 is
		// 2:05, 61000 is 1:01 and 9000 is 0:09.
		String[] textos = {"2:05", "1:01", "0:09", "0:30"};
		for (int i = 0; i < restantes.length; i++) {
			// The text follows only the value given, so primero, built for 125 s, shows 0:30 when
			// told 30000 remain.
			primero.onTick(restantes[i]);
			assertEquals(textos[i], app.crono.getText().toString());
		}
		// With two counts made, the first onFinish, from segundo, leaves crono on rl.
		segundo.onFinish();
		assertSame(rl, app.crono.getParent());
		// The second onFinish detaches both crono and imaCrono.
		primero.onFinish();
		assertNull(app.crono.getParent());
		assertNull(app.imaCrono.getParent());
	}
}
