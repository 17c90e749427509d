/*
 * Stand-in for the Google AdMob Ads SDK (com.google.ads), which no registry serves.
 */
package com.google.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
