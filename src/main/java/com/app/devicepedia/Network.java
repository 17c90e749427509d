/*
 * Shows one pager tab of mobile network facts read from the telephony and connectivity services,
 * and hosts a banner that falls back from the Amazon ad view to the AdMob view. onCreateView
 * inflates the layout, fills it through onChange and starts an Amazon ad load. The ad listener
 * callbacks then swap the container between the two ad views, with amazonAdEnabled recording which
 * one is attached. onChange can run again whenever the hosting activity gets a connectivity
 * broadcast: it rereads every value, resets the data checkbox and keeps the ConnectivityManager in
 * a field for the checkbox listener.
 */
package com.app.devicepedia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The fragment is the listener of amazonAdView, so each Amazon load result arrives in onAdLoaded
 * or onAdFailedToLoad below.
 */
public class Network extends Fragment implements AdListener {
	View rootView;
	private AdView admobAdView;
	private AdLayout amazonAdView;
	/**
	 * True while amazonAdView is the ad child of adViewContainer and false while admobAdView is;
	 * both ad callbacks test it so that each swap happens only once per change.
	 */
	private boolean amazonAdEnabled = true;
	private ViewGroup adViewContainer;

	public static Fragment newInstance(Context context) {
		return new Network();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView must be set before onChange runs, because onChange looks up every row through
		// it.
		rootView = inflater.inflate(R.layout.network, null);
		onChange();

		/**
		 * Advertisement.(Amazon Ads)
		 */
		AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
		// A view made again, as in the pager, replaces the ad views of the last one.
		if (amazonAdView != null) {
			amazonAdView.destroy();
			admobAdView.destroy();
		}
		amazonAdView = new AdLayout(getActivity());
		amazonAdView.setListener(this);

		/**
		 * Advertisement.(Admob Ads)
		 */
		admobAdView = new AdView(getActivity(), AdSize.SMART_BANNER,
				"YOUR_ADMOB_PUBLISHER_ID");
		// The container comes from the new rootView, so later swaps in the ad callbacks act on the
		// layout now shown.
		adViewContainer = (ViewGroup) rootView.findViewById(R.id.ad_view);

		// Reset so that the flag matches the view added on the next line, whatever a failure in
		// the last view left it as.
		amazonAdEnabled = true;
		adViewContainer.addView(amazonAdView);
		amazonAdView.loadAd(new AdTargetingOptions());

		return rootView;

	}

	@Override
	public void onDestroy() {
		if (admobAdView != null) {
			admobAdView.removeAllViews();
			admobAdView.destroy();
		}

		if (amazonAdView != null) {
			amazonAdView.removeAllViews();
			amazonAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Needs rootView inflated and the fragment attached to an activity, since every step looks up
	 * a view or a system service. Each run overwrites the shown values and sets new click and
	 * check listeners.
	 */
	public void onChange() {

		TelephonyManager tele = (TelephonyManager) getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String countryIso = tele.getNetworkCountryIso();
		TextView countryView = (TextView) rootView.findViewById(R.id.country1);
		countryView.setText(countryIso);

		String operatorName = tele.getNetworkOperatorName();
		TextView operatorView = (TextView) rootView
				.findViewById(R.id.Operator1);
		operatorView.setText(operatorName);

		// Reading the SIM serial needs the phone state permission; a null result shows as an empty
		// row.
		String sim = tele.getSimSerialNumber();
		TextView simView = (TextView) rootView.findViewById(R.id.sim1);
		simView.setText(sim);

		boolean roaming = tele.isNetworkRoaming();
		if (roaming) {
			TextView roamingView = (TextView) rootView.findViewById(R.id.romaing1);
			roamingView.setText("on");
			roamingView.setTextColor(Color.parseColor("#fd0000"));
		} else {
			TextView roamingView = (TextView) rootView.findViewById(R.id.romaing1);
			roamingView.setText("Off");
			roamingView.setTextColor(Color.parseColor("#25fd00"));
		}
		// Type codes are mapped to labels. Any code without a case, such as NETWORK_TYPE_UNKNOWN or
		// the EVDO and 1xRTT types, shows Unknown.
		int networkType = tele.getNetworkType();
		TextView networkTypeView = (TextView) rootView.findViewById(R.id.net1);
		switch (networkType) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
			networkTypeView.setText("GPRS");

			break;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			networkTypeView.setText("EDGE ");
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			networkTypeView.setText("CDMA ");
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			networkTypeView.setText("UMTS ");
			break;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			networkTypeView.setText("HSDPA ");
			break;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			networkTypeView.setText("HSUPA ");
			break;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			networkTypeView.setText("HSPA");
			break;
		case TelephonyManager.NETWORK_TYPE_IDEN:
			networkTypeView.setText("IDEN");
			break;
		case TelephonyManager.NETWORK_TYPE_LTE:
			networkTypeView.setText("LTE ");
			break;
		case TelephonyManager.NETWORK_TYPE_EHRPD:
			networkTypeView.setText("EHRPD ");
			break;
		case TelephonyManager.NETWORK_TYPE_HSPAP:
			networkTypeView.setText("HSPA+  ");
			break;
		default:
			networkTypeView.setText("Unknown");
		}
		int dataState = tele.getDataState();
		TextView dataView = (TextView) rootView.findViewById(R.id.data1);
		// Only DATA_CONNECTED shows Connected. Every other value shows Disconnected, using the same two
		// colours as roaming off and on.
		switch (dataState) {
		case TelephonyManager.DATA_CONNECTED:
			dataView.setText("Connected");
			dataView.setTextColor(Color.parseColor("#25fd00"));
			break;
		default:
			dataView.setText("Disconnected");
			dataView.setTextColor(Color.parseColor("#fd0000"));
			break;

		}
		// Starts the phone app's network settings screen by explicit component name; startActivity
		// throws ActivityNotFoundException when no such activity exists.
		Button networkSettingsButton = (Button) rootView.findViewById(R.id.se3);
		networkSettingsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setClassName("com.android.phone",
						"com.android.phone.NetworkSetting");
				startActivity(intent);

			}
		});
		connectivityManager = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		final CheckBox dataSwitch = (CheckBox) rootView.findViewById(R.id.switch1);
		dataSwitch.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				try {
					// Data is toggled only when the requested state differs from the current state
					// of the mobile network, so re-firing with the current state does nothing.
					if (isChecked
							&& !connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
									.isConnected()) {
						setMobileDataEnabled(true);
					} else if (!isChecked
							&& connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
									.isConnected()) {
						setMobileDataEnabled(false);
					}

				} catch (Exception e) {
					// Any failure in the reflection chain ends here. Data is unchanged, so the box
					// goes back to showing its state.
					Log.e("Debugging", "Reflexion error.");
					// This setChecked reaches the listener again only if the box changes, and then
					// with the state just read, so no further toggle is attempted.
					NetworkInfo net = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
					buttonView.setChecked(net != null && net.isConnected());
				}
			}

			// Toggles mobile data through the hidden IConnectivityManager service via reflection
			protected void setMobileDataEnabled(boolean enabled)
					throws SecurityException, NoSuchMethodException,
					NoSuchFieldException, ClassNotFoundException,
					IllegalArgumentException, IllegalAccessException,
					InvocationTargetException {

				// Class.forName on the runtime class name returns that same class, and
				// getDeclaredField sees only the fields it declares itself, not inherited ones.
				Field iConnectivityManagerField = Class
						.forName(connectivityManager.getClass().getName())
						.getDeclaredField("mService");
				iConnectivityManagerField.setAccessible(true);
				Object iConnectivityManager = iConnectivityManagerField
						.get(connectivityManager);
				Class<?> iConnectivityManagerClass = Class
						.forName(iConnectivityManager.getClass().getName());
				// Only the service object's own class is searched for a method taking one
				// primitive boolean. A missing field or method throws, and the caller's catch puts
				// the box back.
				Method setMobileDataEnabledMethod = iConnectivityManagerClass
						.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
				setMobileDataEnabledMethod.setAccessible(true);

				// The boolean is boxed for invoke; an exception thrown inside the target arrives
				// wrapped in InvocationTargetException.
				setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);

			}
		});
		// The listener is already attached, so setChecked below calls it whenever the box changes,
		// but always with the current state. Example: mobile connected and box unchecked, so
		// setChecked(true) calls onCheckedChanged(true), whose first test fails because
		// isConnected is true.
		NetworkInfo net = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		if (net != null && net.isConnected()) {

			dataSwitch.setChecked(true);

		} else {
			dataSwitch.setChecked(false);

		}
	}

	/**
	 * Set by each onChange run before the checkbox listener is attached; the listener and its
	 * helper read it through the enclosing fragment.
	 */
	ConnectivityManager connectivityManager;

	@Override
	public void onAdCollapsed(AdLayout view) {

	}

	@Override
	public void onAdExpanded(AdLayout view) {

	}

	@Override
	public void onAdLoaded(AdLayout view, AdProperties adProperties) {
		// Acts only while the AdMob view is attached after an earlier failure, moving the Amazon
		// view back in.
		if (!amazonAdEnabled) {
			amazonAdEnabled = true;
			adViewContainer.removeView(admobAdView);
			adViewContainer.addView(amazonAdView);
		}
	}

	@Override
	public void onAdFailedToLoad(AdLayout view, AdError error) {
		if (amazonAdEnabled) {
			amazonAdEnabled = false;
			adViewContainer.removeView(amazonAdView);
			adViewContainer.addView(admobAdView);
		}
		// Runs on every failure, even when the AdMob view was already attached, so each failed
		// Amazon load requests a new AdMob ad.
		admobAdView.loadAd(new AdRequest());
	}

}
