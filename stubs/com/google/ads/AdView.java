/*
 * Stand-in for the Google AdMob Ads SDK (com.google.ads), which no registry serves.
 * There is no ad server here: the view stays empty and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
