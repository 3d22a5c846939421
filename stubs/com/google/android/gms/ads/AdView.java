// Stand-in for the Google Mobile Ads banner: a plain grey strip of a banner's size that loads and
// shows nothing, and keeps the unit id and size it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Requests nothing in this stub, while the Mobile Ads AdView fetches a banner over the
	 * network.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

	// The full width offered and a banner's 50dp height.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				(int) (50 * getResources().getDisplayMetrics().density));
	}
}
