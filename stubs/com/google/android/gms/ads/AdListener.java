// Stand-in for the Google Mobile Ads AdListener: the two events that Main listens for.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
