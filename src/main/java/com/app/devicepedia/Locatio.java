package com.app.devicepedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Fragment that shows the current latitude, longitude and street address, and whether location is
 * on. An app cannot switch location itself, so the check box opens the location settings.
 */
public class Locatio extends Fragment {
	View rootView;

	public static Fragment newInstance(Context context) {
		return new Locatio();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.loactio, null);
		onChange();
		return rootView;
	}

	/**
	 * Also run on every providers-changed broadcast.
	 */
	public void onChange() {
		GPSTracker gps = new GPSTracker(getActivity());
		TextView latitudeView = (TextView) rootView.findViewById(R.id.lat1);
		latitudeView.setText(String.valueOf(gps.getLatitude()));
		TextView longitudeView = (TextView) rootView.findViewById(R.id.log1);
		longitudeView.setText(String.valueOf(gps.getLongitude()));
		TextView addressView = (TextView) rootView.findViewById(R.id.add1);
		addressView.setText(Widget1.getAddress(getActivity(), gps.getLatitude(), gps.getLongitude()));

		CheckBox locationSwitch = (CheckBox) rootView.findViewById(R.id.switch1);
		// As in Network and Wifi, the listener is set before setChecked, which fires it: setting
		// the box to the current state opens nothing.
		locationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked != new GPSTracker(getActivity()).canGetLocation()) {
					startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
				}
			}
		});
		locationSwitch.setChecked(gps.canGetLocation());
	}
}
