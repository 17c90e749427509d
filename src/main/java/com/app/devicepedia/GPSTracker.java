package com.app.devicepedia;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's location from the platform's LocationManager: the last known fix of the GPS
 * provider, or of the network provider when GPS has none, as long as that provider is on.
 */
public class GPSTracker {
	private final LocationManager locationManager;
	private Location location;

	public GPSTracker(Context context) {
		locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		for (String provider : new String[] { LocationManager.GPS_PROVIDER,
				LocationManager.NETWORK_PROVIDER }) {
			if (location == null && locationManager.isProviderEnabled(provider))
				location = locationManager.getLastKnownLocation(provider);
		}
	}

	public boolean canGetLocation() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	// 0 when no enabled provider has a location.
	public double getLatitude() {
		return location == null ? 0 : location.getLatitude();
	}

	public double getLongitude() {
		return location == null ? 0 : location.getLongitude();
	}
}
