// Stand-in for the Google Mobile Ads AdRequest, which no reachable registry serves: an empty
// request, built the way Main builds it. Nothing is sent anywhere.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
