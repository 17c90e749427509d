package com.app.devicepedia;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fragment that shows the battery's level, charging state, plug, temperature, voltage, technology
 * and health, read from the sticky battery broadcast.
 */
public class Battery extends Fragment {
	View rootView;

	public static Fragment newInstance(Context context) {
		return new Battery();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.battery, null);
		onChange();
		return rootView;
	}

	/**
	 * Also run on every battery broadcast.
	 */
	public void onChange() {
		// As in WidgetProvider: a null receiver just returns the last sticky broadcast.
		Intent batteryStatus = getActivity().registerReceiver(null,
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
		setText(R.id.level1, level * 100 / scale + "%");

		switch (batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
		case BatteryManager.BATTERY_STATUS_CHARGING:
			setText(R.id.ch1, "Charging");
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			setText(R.id.ch1, "Discharging");
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			setText(R.id.ch1, "Not Charging");
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			setText(R.id.ch1, "Full");
			break;
		default:
			setText(R.id.ch1, "Unknown");
		}

		switch (batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
		case BatteryManager.BATTERY_PLUGGED_AC:
			setText(R.id.pluge1, "AC");
			break;
		case BatteryManager.BATTERY_PLUGGED_USB:
			setText(R.id.pluge1, "USB");
			break;
		default:
			setText(R.id.pluge1, "Unplugged");
		}

		// The temperature comes in tenths of a degree Celsius.
		int temp = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
		setText(R.id.temp1, temp / 10.0 + " \u00b0C");
		setText(R.id.v1, batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
		setText(R.id.tech1, batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));

		// The labels of WidgetProvider, which gives the same four states their own look.
		switch (batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
		case BatteryManager.BATTERY_HEALTH_GOOD:
			setText(R.id.h1, "Good");
			break;
		case BatteryManager.BATTERY_HEALTH_OVERHEAT:
			setText(R.id.h1, "Overheat");
			break;
		case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
			setText(R.id.h1, "Over Voltage");
			break;
		case BatteryManager.BATTERY_HEALTH_COLD:
			setText(R.id.h1, "Cold");
			break;
		default:
			setText(R.id.h1, "Unknown");
		}
	}

	private void setText(int id, String text) {
		((TextView) rootView.findViewById(id)).setText(text);
	}
}
