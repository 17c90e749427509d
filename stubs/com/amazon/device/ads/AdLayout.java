/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads), which no registry serves.
 * There is no ad server here, so every load is reported to the listener as failed, on the main
 * thread as the SDK does.
 */
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout {
	private AdListener listener;

	public AdLayout(Context context) {
		super(context);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdTargetingOptions options) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onAdFailedToLoad(AdLayout.this, new AdError());
			}
		});
	}

	public void destroy() {
		listener = null;
	}
}
