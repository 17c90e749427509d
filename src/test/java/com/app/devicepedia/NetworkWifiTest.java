/*
 * Tests the Network and Wifi pages, tabs 1 and 2, under Robolectric: each test sets telephony or
 * Wi-Fi state on the shadow services first, starts the activity through Host, then checks the
 * labels, the intents the settings buttons start and the refresh a connectivity broadcast
 * triggers. The last test checks which ad view each page's ad container holds.
 */
package com.app.devicepedia;

import static com.app.devicepedia.TabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkWifiTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final TelephonyManager tele = app.getSystemService(TelephonyManager.class);
	private final WifiManager wifi = app.getSystemService(WifiManager.class);

	/**
	 * Receivers run on the main looper, so it is idled before the labels are read.
	 */
	private void connectivityBroadcast() {
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each call builds a fresh WifiInfo with the same MAC, which the Wi-Fi manager then returns as
	 * its connection.
	 */
	private void connect(String ssid, int linkSpeed) {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setMacAddress("00:11:22:33:44:55");
		shadowOf(info).setLinkSpeed(linkSpeed);
		shadowOf(wifi).setConnectionInfo(info);
	}

	@Test
	public void networkShowsTelephonyAndABroadcastRefreshesIt() {
		shadowOf(tele).setNetworkCountryIso("in");
		shadowOf(tele).setNetworkOperatorName("Airtel");
		shadowOf(tele).setSimSerialNumber("8991000900");
		shadowOf(tele).setIsNetworkRoaming(true);
		shadowOf(tele).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		shadowOf(tele).setDataState(TelephonyManager.DATA_CONNECTED);
		// The controller is kept so the activity can be recreated later in the test.
		ActivityController<ViewPagerStyle1Activity> controller = Host.controller().setup();
		ViewPagerStyle1Activity activity = controller.get();
		View page = Host.show(activity, 1);
		assertEquals("in", text(page, R.id.country1));
		assertEquals("Airtel", text(page, R.id.Operator1));
		assertEquals("8991000900", text(page, R.id.sim1));
		assertEquals("on", text(page, R.id.romaing1));
		assertEquals("LTE ", text(page, R.id.net1));
		assertEquals("Connected", text(page, R.id.data1));

		// getNextStartedActivity hands back the intent that the button's tap started.
		page.findViewById(R.id.se3).performClick();
		assertEquals("com.android.phone.NetworkSetting",
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		shadowOf(tele).setIsNetworkRoaming(false);
		shadowOf(tele).setNetworkType(TelephonyManager.NETWORK_TYPE_UNKNOWN);
		shadowOf(tele).setDataState(TelephonyManager.DATA_DISCONNECTED);
		// Without this broadcast the labels would keep the values read at start.
		connectivityBroadcast();
		assertEquals("Off", text(page, R.id.romaing1));
		assertEquals("Unknown", text(page, R.id.net1));
		assertEquals("Disconnected", text(page, R.id.data1));

		// The box shows the data state, and a tap that the phone refuses leaves it showing that.
		CheckBox data = (CheckBox) page.findViewById(R.id.switch1);
		boolean on = data.isChecked();
		data.performClick();
		assertEquals(on, data.isChecked());

		// A rotation makes a new activity over the same tabs, which its broadcasts still refresh.
		controller.recreate();
		// The page is found again through the new activity before its label is checked.
		page = Host.show(controller.get(), 1);
		shadowOf(tele).setNetworkOperatorName("Jio");
		connectivityBroadcast();
		assertEquals("Jio", text(page, R.id.Operator1));
	}

	@Test
	public void wifiShowsTheConnectionAndDhcpDetails() {
		connect("Home", 72);
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.gateway = 0x0101A8C0; // stored low byte first: 192.168.1.1
		// dns1, dns2, netmask and serverAddress use the same byte order as the gateway; the
		// assertions below give their dotted forms.
		dhcp.dns1 = 0x08080808;
		dhcp.dns2 = 0x04040808;
		dhcp.netmask = 0x00FFFFFF;
		dhcp.serverAddress = 0x0101A8C0;
		dhcp.leaseDuration = 86400;
		shadowOf(wifi).setDhcpInfo(dhcp);
		// Enabled first, so the switch tap further down can be seen turning Wi-Fi off.
		wifi.setWifiEnabled(true);
		ViewPagerStyle1Activity activity = Host.start();
		View page = Host.show(activity, 2);
		assertEquals("\"Home\"", text(page, R.id.wifi1));
		assertEquals("00:11:22:33:44:55", text(page, R.id.mac1));
		// The link speed of 72 is expected with Mb appended, and the lease of 86400 with Sec.
		assertEquals("72Mb", text(page, R.id.sig1));
		assertEquals("192.168.1.1", text(page, R.id.gat1));
		assertEquals("8.8.8.8", text(page, R.id.dns1));
		assertEquals("8.8.4.4", text(page, R.id.dns2));
		assertEquals("255.255.255.0", text(page, R.id.net1));
		assertEquals("192.168.1.1", text(page, R.id.ser1));
		assertEquals("86400Sec", text(page, R.id.du1));

		page.findViewById(R.id.se).performClick();
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		// se2 is expected to open the Wi-Fi IP settings, named by its action string.
		page.findViewById(R.id.se2).performClick();
		assertEquals("android.settings.WIFI_IP_SETTINGS",
				shadowOf(activity).getNextStartedActivity().getAction());

		page.findViewById(R.id.switch1).performClick();
		assertFalse(wifi.isWifiEnabled());

		connect("", -1); // no name: the platform reports "<unknown ssid>"
		connectivityBroadcast();
		TextView name = (TextView) page.findViewById(R.id.wifi1);
		// With the reported name unknown, the name label is expected to show this text in red.
		assertEquals("Not Connectd", name.getText().toString());
		assertEquals(Color.RED, name.getCurrentTextColor());
		// A link speed of -1 is expected as 0Mb.
		assertEquals("0Mb", text(page, R.id.sig1));
	}

	@Test
	public void failedAmazonLoadSwapsInAdMobAndAnAmazonLoadSwapsBack() {
		ViewPagerStyle1Activity activity = Host.start();
		// A pager keeps one page on each side of the shown one by default, so showing tab 2 gives
		// both the Network and Wifi fragments a view.
		Host.show(activity, 2);
		for (View page : new View[] { activity.mNetwork.getView(), activity.mWifi.getView() }) {
			ViewGroup ads = (ViewGroup) page.findViewById(R.id.ad_view);
			// Amazon's stand-in fails every load, so AdMob is in place once the main thread ran.
			assertEquals(1, ads.getChildCount());
			assertTrue(ads.getChildAt(0) instanceof AdView);
		}
		// A call to the load callback with no view and empty properties must leave only an
		// AdLayout in each container.
		activity.mNetwork.onAdLoaded(null, new AdProperties());
		activity.mWifi.onAdLoaded(null, new AdProperties());
		for (View page : new View[] { activity.mNetwork.getView(), activity.mWifi.getView() }) {
			ViewGroup ads = (ViewGroup) page.findViewById(R.id.ad_view);
			assertEquals(1, ads.getChildCount());
			assertTrue(ads.getChildAt(0) instanceof AdLayout);
		}
	}
}
