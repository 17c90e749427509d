/*
 * Tests the Device Info, Battery, Memory and Location tabs under Robolectric. Each test puts
 * values into the shadow services, Build fields or the sticky battery broadcast before Host starts
 * the activity, then reads the labels of the shown page. TestGeocoder, set in the config, answers
 * the Location page's address lookups with what answer or fail last set, and broadcasts rerun a
 * page's refresh.
 */
package com.app.devicepedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class TabsTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Static so NetworkWifiTest can import it; the id must name a TextView of that page.
	 */
	static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/**
	 * Sent sticky so that a later registerReceiver(null, ...) still returns it; idling then
	 * delivers it to registered receivers.
	 */
	private void broadcast(Intent intent) {
		app.sendStickyBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Level 40 on a scale of 50 shows as 40 × 100 / 50 = 80%, and a temperature of 315 tenths as
	 * 31.5 °C; only status, plug and health vary between calls.
	 */
	private static Intent battery(int status, int plugged, int health) {
		return new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
				.putExtra(BatteryManager.EXTRA_STATUS, status)
				.putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
				.putExtra(BatteryManager.EXTRA_HEALTH, health)
				.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
				.putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
				.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
	}

	/** Only the GPS provider on or off; it has a fix at 48.85, 2.35. */
	static void gps(boolean enabled) {
		LocationManager locationManager = RuntimeEnvironment.getApplication()
				.getSystemService(LocationManager.class);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
		// The network provider is kept off, so GPSTracker can only take the GPS fix; with GPS off
		// as well no provider is on and the latitude shows 0.0.
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(48.85);
		fix.setLongitude(2.35);
		// The fix is stored even when GPS is off, because GPSTracker skips a disabled provider.
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	@Test
	public void deviceInfoShowsThePhone() {
		TelephonyManager tele = app.getSystemService(TelephonyManager.class);
		shadowOf(tele).setDeviceId("356938035643809");
		shadowOf(tele).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		ShadowBuild.setRadioVersion("M8994F");
		ReflectionHelpers.setStaticField(Build.class, "SERIAL", "SER123");
		ShadowBuild.setVersionRelease("4.2.2");
		ShadowBuild.setVersionIncremental("573038");
		View page = Host.show(Host.start(), 0);
		assertEquals("356938035643809", text(page, R.id.imei1));
		assertEquals("M8994F", text(page, R.id.radio1));
		assertEquals("SER123", text(page, R.id.Serial1));
		assertEquals("4.2.2", text(page, R.id.ver1));
		assertEquals("573038", text(page, R.id.changlist1));
		// The size and density expected are those of Robolectric's default display.
		assertEquals("320 x 470 px", text(page, R.id.screen1));
		assertEquals("160 dpi", text(page, R.id.dpi1));
		assertEquals("CDMA", text(page, R.id.phonet1));
	}

	@Test
	public void batteryShowsTheStickyBroadcast() {
		// Sent before start, so the page's first read of the sticky broadcast gets it.
		broadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC,
				BatteryManager.BATTERY_HEALTH_GOOD));
		View page = Host.show(Host.start(), 3);
		assertEquals("80%", text(page, R.id.level1));
		assertEquals("Charging", text(page, R.id.ch1));
		assertEquals("AC", text(page, R.id.pluge1));
		assertEquals("31.5 \u00b0C", text(page, R.id.temp1));
		assertEquals("4123 mV", text(page, R.id.v1));
		assertEquals("Li-ion", text(page, R.id.tech1));
		assertEquals("Good", text(page, R.id.h1));
	}

	@Test
	public void eachBatteryBroadcastRefreshesStatusPlugAndHealth() {
		View page = Host.show(Host.start(), 3);
		int[] states = { BatteryManager.BATTERY_STATUS_DISCHARGING,
				BatteryManager.BATTERY_STATUS_NOT_CHARGING, BatteryManager.BATTERY_STATUS_FULL,
				BatteryManager.BATTERY_STATUS_UNKNOWN };
		// A plug value of 0 and wireless both show Unplugged, because Battery names only AC and
		// USB; a dead battery and the unknown status fall to Unknown.
		int[] plugs = { BatteryManager.BATTERY_PLUGGED_USB, 0, BatteryManager.BATTERY_PLUGGED_WIRELESS, 0 };
		int[] healths = { BatteryManager.BATTERY_HEALTH_OVERHEAT,
				BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE, BatteryManager.BATTERY_HEALTH_COLD,
				BatteryManager.BATTERY_HEALTH_DEAD };
		String[][] shown = { { "Discharging", "USB", "Overheat" },
				{ "Not Charging", "Unplugged", "Over Voltage" }, { "Full", "Unplugged", "Cold" },
				{ "Unknown", "Unplugged", "Unknown" } };
		for (int i = 0; i < states.length; i++) {
			// Each broadcast replaces the sticky one and reaches the shown page while the looper
			// is idled, without a new start.
			broadcast(battery(states[i], plugs[i], healths[i]));
			assertEquals(shown[i][0], text(page, R.id.ch1));
			assertEquals(shown[i][1], text(page, R.id.pluge1));
			assertEquals(shown[i][2], text(page, R.id.h1));
		}
	}

	@Test
	public void memoryUsedIsTotalLessFree() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// 4096 MB total and 1024 MB free give 3072 MB used and a bar at 3072 × 100 / 4096 = 75.
		info.totalMem = 4096L * 1048576L;
		info.availMem = 1024L * 1048576L;
		shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(info);
		View page = Host.show(Host.start(), 4);
		assertEquals("4096 MB", text(page, R.id.total1));
		assertEquals("3072 MB", text(page, R.id.use1));
		assertEquals("1024 MB", text(page, R.id.free1));
		assertEquals(75, ((ProgressBar) page.findViewById(R.id.progressBar1)).getProgress());
	}

	@Test
	public void locationShowsTheFixAndItsAddress() {
		gps(true);
		// One address of two lines, expected as each line followed by a newline.
		TestGeocoder.answer("A", "B");
		View page = Host.show(Host.start(), 5);
		assertEquals("48.85", text(page, R.id.lat1));
		assertEquals("2.35", text(page, R.id.log1));
		assertEquals("A\nB\n", text(page, R.id.add1));
		assertTrue(((CheckBox) page.findViewById(R.id.switch1)).isChecked());
	}

	@Test
	public void locationOffNoAddressAndFailedLookup() {
		gps(false);
		// No address, and with no provider on GPSTracker has no fix and gives 0.
		TestGeocoder.answer();
		ViewPagerStyle1Activity activity = Host.start();
		View page = Host.show(activity, 5);
		CheckBox box = (CheckBox) page.findViewById(R.id.switch1);
		assertFalse(box.isChecked());
		assertEquals("0.0", text(page, R.id.lat1));
		assertEquals("Check Your Location Setting!", text(page, R.id.add1));
		// Setting the box to its current state, off, opened no settings screen.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		// The tap checks the box while location is still off, so the listener opens the location
		// settings.
		box.performClick();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				shadowOf(activity).getNextStartedActivity().getAction());

		gps(true);
		TestGeocoder.fail();
		// The providers-changed broadcast reruns the page's refresh, now with GPS on and the
		// lookup failing.
		broadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
		assertEquals("48.85", text(page, R.id.lat1));
		assertEquals("Canont get Address!", text(page, R.id.add1));
		assertTrue(box.isChecked());
	}
}
