// Stand-in for the Google Mobile Ads interstitial, which no open registry serves: it loads when
// asked, and show() closes it at once, so the app's own listener runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Closes at once without displaying anything, while the library shows a full-screen ad until
	 * dismissed.
	 */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
