/*
 * Fills the device page once, when its view is created: identity and radio details from
 * TelephonyManager, build strings from Build, screen size and density from the display metrics,
 * and the time since boot. Every value goes through setText into a TextView of the inflated
 * layout, and nothing here refreshes later.
 */
package com.app.devicepedia;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fragment that shows the phone's identity, build and screen details.
 */
public class Deviceinfo extends Fragment {
	/**
	 * Set in onCreateView before the first setText, which looks up every label in it.
	 */
	View rootView;

	public static Fragment newInstance(Context context) {
		return new Deviceinfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.deviceinfo, null);
		TelephonyManager tele = (TelephonyManager) getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		setText(R.id.imei1, tele.getDeviceId());
		setText(R.id.radio1, Build.getRadioVersion());
		setText(R.id.Serial1, Build.SERIAL);
		setText(R.id.ver1, Build.VERSION.RELEASE);
		setText(R.id.changlist1, Build.VERSION.INCREMENTAL);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		setText(R.id.screen1, metrics.widthPixels + " x " + metrics.heightPixels + " px");
		setText(R.id.dpi1, metrics.densityDpi + " dpi");

		// Any other phone type, such as no radio or SIP, shows None.
		switch (tele.getPhoneType()) {
		case TelephonyManager.PHONE_TYPE_GSM:
			setText(R.id.phonet1, "GSM");
			break;
		case TelephonyManager.PHONE_TYPE_CDMA:
			setText(R.id.phonet1, "CDMA");
			break;
		default:
			setText(R.id.phonet1, "None");
		}
		// Time since boot as H:MM:SS.
		setText(R.id.boot1, DateUtils.formatElapsedTime(SystemClock.elapsedRealtime() / 1000));
		return rootView;
	}

	/**
	 * findViewById gives null for an id not in this layout, so such an id throws
	 * NullPointerException.
	 */
	private void setText(int id, String text) {
		((TextView) rootView.findViewById(id)).setText(text);
	}
}
