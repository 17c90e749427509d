package com.app.devicepedia;

import android.location.Address;
import android.location.Geocoder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The tests' geocoder: the app makes a new Geocoder for each lookup, and Robolectric's keeps its
 * answer per instance, so this one answers every lookup with what the test last set.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
	private static List<Address> addresses;
	private static String error;
	/** The thread of the last lookup. */
	static Thread lookupThread;

	/** Each lookup answers with one address of these lines; none gives an empty answer. */
	static void answer(String... lines) {
		Address address = new Address(Locale.ENGLISH);
		for (int i = 0; i < lines.length; i++)
			address.setAddressLine(i, lines[i]);
		addresses = lines.length == 0 ? Arrays.<Address>asList() : Arrays.asList(address);
		error = null;
	}

	/** Each lookup fails, as it does when no geocoding result can be fetched. */
	static void fail() {
		error = "no geocoding service";
	}

	@Implementation
	protected void getFromLocation(double latitude, double longitude, int maxResults,
			Geocoder.GeocodeListener listener) {
		lookupThread = Thread.currentThread();
		if (error != null)
			listener.onError(error);
		else
			listener.onGeocode(addresses);
	}
}
