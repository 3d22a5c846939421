/*
 * Adapts string arrays to list rows in one of two layouts. With selection 0, each row shows a
 * label, a date and a frequency taken from the three arrays at the same position, plus a fixed
 * launcher icon. With selection 1, a row shows only the label and an icon chosen by position from
 * a fixed set of four.
 */
package com.melnorix.sounds.Funcion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnorix.sounds.R;

public class ListView_Manager extends ArrayAdapter<String> {
	private final Context context;
	private final String[] values;
	private final String[] dates;
	private final String[] frequencies;
	/**
	 * Fixes the row style for the whole adapter; getView checks it on every call.
	 */
	private final int select;
	View itemView;
	
	
	public ListView_Manager(Context context, String[] values,String[] dates, String[] frequencies, int selection) {
		super(context, R.layout.listview_layout, values);
		this.context = context;
		this.values = values;
		this.dates = dates;
		this.frequencies = frequencies;
		this.select = selection;
		}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated on each call. In this mode, dates and frequencies must be at least
		// as long as values.
		if(select == 0){
			LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    itemView = inflater.inflate(R.layout.listview_layout,
				parent, false);
			TextView textView = (TextView) itemView.findViewById(R.id.textView_listview_label);
			TextView textView2 = (TextView) itemView.findViewById(R.id.textView_listview_date);
			TextView textView3 = (TextView) itemView.findViewById(R.id.textView_listview_frec);
			ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView_listview);
			textView.setText(values[position]);
			textView2.setText(dates[position]);
			textView3.setText(frequencies[position]);
			imageView.setImageResource(R.drawable.ic_launcher);
		}
		
		if(select == 1){
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.listview_layout2,
					parent, false);
			TextView textView = (TextView) itemView.findViewById(R.id.textView_listview_label);
			ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView_listview);
			textView.setText(values[position]);
			
			// Position indexes this four-element array directly, so in this mode values may hold
			// at most four entries.
			int[] imgresource = {R.drawable.ic_facebook_color_icon, R.drawable.ic_twitter_color_icon,R.drawable.ic_google_color_icon,R.drawable.ic_facebook_like_icon};
				
			imageView.setImageResource(imgresource[position]);
			
		}			
				
		return itemView;
	}
	
}
