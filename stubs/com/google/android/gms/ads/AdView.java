// Stand-in for the Google Mobile Ads banner, which no open registry serves: it shows its place
// in the layout, keeps the request it was given and follows pause, resume and destroy.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdRequest request;
	public boolean paused, destroyed;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only stores the request; the library's banner fetches an ad.
	 */
	public void loadAd(AdRequest adRequest) {
		request = adRequest;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		destroyed = true;
	}
}
