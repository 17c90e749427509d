/*
 * Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads), which no registry serves.
 * There is no ad server here to register the app with.
 */
package com.amazon.device.ads;

public final class AdRegistration {
	private AdRegistration() {
	}

	public static void setAppKey(String key) {
	}
}
