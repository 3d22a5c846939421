/*
 * Builds three custom dialogs for the activity and shows them on demand. onCreateDialog maps ids 1
 * to 3 to a builder method. Each builder inflates a layout, fills its texts from string resources,
 * creates and shows an AlertDialog, then wires its buttons. The first and third dialogs have
 * buttons that open market pages through view intents, and the third also has a button that closes
 * it.
 */
package com.melnorix.sounds.LifeCycle;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.melnorix.sounds.R;

public class Menus extends LifeCycle {
	
	protected boolean yaMostroCal;
	/**
	 * Each builder overwrites them, leaving the views of the most recently built dialog.
	 */
	protected TextView tvd1, tvd2, tvd3;

	/**
	 * Since each builder returns null, this method yields null for every id, and ids other than 1,
	 * 2 or 3 fall through the switch with the initial null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialogo  = null;
		switch(id) {
		case 1:
			dialogo = crearDialogo1();
			break;
		case 2:
			dialogo = crearDialogo2();
			break;
		case 3:
			dialogo = crearDialogo3();
			break;
		}
		return dialogo;
	}
	
	// The dialog builders show their dialog themselves and return null.
	protected Dialog crearDialogo1(){
		View dialogview = LayoutInflater.from(this).inflate(R.layout.acercade, null);
		AlertDialog.Builder builder = new Builder(this);
		tvd1 = (TextView) dialogview.findViewById(R.id.titulo);
		tvd1.setText(R.string.acercade);
		Button butcalificar = (Button) dialogview.findViewById(R.id.butcalificar);
		Button butotras = (Button) dialogview.findViewById(R.id.button2);
		butcalificar.setText(R.string.butcalificar);
		butotras.setText(R.string.butotras);
		
		builder.setInverseBackgroundForced(true);
		builder.setView(dialogview);
		// Listeners are attached after show(); this still works because the buttons belong to the
		// inflated view, not to the builder.
		final AlertDialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.show();
		
		butcalificar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_VIEW with a market: URI hands the request to whichever installed app
				// handles that scheme, opening this package's details page.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnorix.sounds"));
				startActivity(i);
				
			}
		});
		
		butotras.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This button opens a market search query rather than a single app's page.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:THE+3+CS+APP"));
				startActivity(i);
				
			}
		});
		
		return null;
	}
	protected Dialog crearDialogo2(){
		View dialogview = LayoutInflater.from(this).inflate(R.layout.ayuda, null);
		AlertDialog.Builder builder = new Builder(this);
		tvd1 = (TextView) dialogview.findViewById(R.id.ringtone);
		tvd2 = (TextView) dialogview.findViewById(R.id.temporizador);
		tvd1.setText(R.string.ringtone);
		tvd2.setText(R.string.temporizador);
		
		builder.setInverseBackgroundForced(true);
		builder.setView(dialogview);
		final AlertDialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.show();	
		return null;
	}
	protected Dialog crearDialogo3(){
		View dialogview = LayoutInflater.from(this).inflate(R.layout.calificar, null);
		AlertDialog.Builder builder = new Builder(this);
		tvd1 = (TextView) dialogview.findViewById(R.id.calificanos);
		tvd2 = (TextView) dialogview.findViewById(R.id.calificanos2);
		Button butcalificar = (Button) dialogview.findViewById(R.id.butcalificar);
		Button butdespues = (Button) dialogview.findViewById(R.id.butdespues);
		tvd1.setText(R.string.calificanos);
		tvd2.setText(R.string.calificanos2);
		butcalificar.setText(R.string.butcalificar);
		butdespues.setText(R.string.butdespues);
		
		builder.setInverseBackgroundForced(true);
		builder.setView(dialogview);
		final AlertDialog dialog = builder.create();
		// Cancelable lets the back key close the dialog without pressing either button.
		dialog.setCancelable(true);
		dialog.show();
		butcalificar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melnorix.sounds"));
				startActivity(i);
				
			}
		});
		butdespues.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The anonymous listener can reach the dialog only because it was declared final,
				// so dismiss() closes exactly the dialog shown above.
				dialog.dismiss();
				
			}
		});
		return null;
	}
}
// FIN
