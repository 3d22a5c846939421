/*
 * Shows the network names from R.array.redes in a list, each with its icon. A tap on a row opens
 * the link at the same position in R.array.enlaces with ACTION_VIEW, and the system chooses which
 * app handles it.
 */
package com.melnorix.sounds.Main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melnorix.sounds.Funcion.ListView_Manager;
import com.melnorix.sounds.R;

/**
 * Lists the networks the app can be shared on; a row opens that network's share link for the
 * app's store page.
 */
public class Share extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);

		String[] redes = getResources().getStringArray(R.array.redes);
		// Position k of enlaces is the share link of the network in row k.
		final String[] enlaces = getResources().getStringArray(R.array.enlaces);

		ListView lstShare = (ListView) findViewById(R.id.LstShare);
		// Selection 1 shows each label with its network's icon and reads no other array.
		lstShare.setAdapter(new ListView_Manager(this, redes, null, null, 1));
		lstShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int posicion, long id) {
				// posicion indexes enlaces directly, so enlaces must keep the same order as redes
				// and at least as many entries, or the last rows would throw.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(enlaces[posicion])));
			}
		});
	}
}
