/*
 * Checks the app's two home-screen widgets under Robolectric, with TestGeocoder installed as a
 * shadow. The tests cover the manifest entries for both widget providers, and the battery widget's
 * label, colour and icon for each health value. They also cover the address widget's text when the
 * geocoder answers, finds nothing or fails. Tests that change the battery broadcast, the geocoder
 * answer or the GPS state do so before calling Host.widget, so each new widget view reflects the
 * current inputs.
 */
package com.app.devicepedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class WidgetsTest {
	/**
	 * The Robolectric application; shadowOf(app) records the activities it starts, which
	 * assertTapOpensMainScreen reads.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * getNextStartedActivity removes the intent it returns, so each call checks exactly one tap;
	 * if nothing was started it returns null and the test fails.
	 */
	private void assertTapOpensMainScreen(View widget, int root) {
		widget.findViewById(root).performClick();
		assertEquals(ViewPagerStyle1Activity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void manifestRegistersBothWidgetsWithTheirInfo() {
		// Limiting the query to the app's own package keeps other packages' widget receivers out
		// of the map, which is keyed by receiver class name.
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
		Map<String, Integer> infos = new HashMap<>();
		for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(update,
				PackageManager.GET_META_DATA))
			infos.put(receiver.activityInfo.name,
					receiver.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
		assertEquals(Integer.valueOf(R.xml.appwidget_info), infos.get(WidgetProvider.class.getName()));
		assertEquals(Integer.valueOf(R.xml.widget1_info), infos.get(Widget1.class.getName()));
	}

	@Test
	public void batteryWidgetStylesEachHealth() {
		// The four arrays are parallel by index: i=1 sends OVERHEAT and expects " Overheat" in red
		// with icon he, while DEAD expects " Unknown" in d_blue.
		int[] healths = { BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_HEALTH_OVERHEAT,
				BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE, BatteryManager.BATTERY_HEALTH_COLD,
				BatteryManager.BATTERY_HEALTH_DEAD };
		String[] labels = { " Good", " Overheat", " Over Voltage", " Cold", " Unknown" };
		int[] colors = { R.color.green, R.color.red, R.color.red, R.color.skblue, R.color.d_blue };
		int[] icons = { R.drawable.ho, R.drawable.he, R.drawable.hh, R.drawable.hc, R.drawable.hu };
		for (int i = 0; i < healths.length; i++) {
			// A sticky broadcast holds the latest battery intent, and each pass replaces it before
			// the widget is built.
			app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
					.putExtra(BatteryManager.EXTRA_HEALTH, healths[i]));
			View widget = Host.widget(WidgetProvider.class, R.layout.appwidget);
			TextView label = (TextView) widget.findViewById(R.id.w_textView1);
			assertEquals(labels[i], label.getText().toString());
			assertEquals(app.getColor(colors[i]), label.getCurrentTextColor());
			ImageView icon = (ImageView) widget.findViewById(R.id.w_imageView1);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		assertTapOpensMainScreen(Host.widget(WidgetProvider.class, R.layout.appwidget), R.id.widget);
	}

	@Test
	public void addressWidgetShowsTheAddressOrWhyNot() {
		TabsTest.gps(true);
		TestGeocoder.answer("A", "B");
		View widget = Host.widget(Widget1.class, R.layout.widget1);
		// Each address line is followed by a newline, so "A","B" gives "A\nB\n".
		assertEquals("A\nB\n", TabsTest.text(widget, R.id.widget_t2));
		// The network lookup keeps off the main thread, which it would freeze.
		assertNotEquals(Looper.getMainLooper().getThread(), TestGeocoder.lookupThread);
		assertTapOpensMainScreen(widget, R.id.widget1);

		// An empty answer yields the location-setting hint.
		TestGeocoder.answer();
		widget = Host.widget(Widget1.class, R.layout.widget1);
		assertEquals("Check Your Location Setting!", TabsTest.text(widget, R.id.widget_t2));

		// A failing lookup yields the address-error text.
		TestGeocoder.fail();
		widget = Host.widget(Widget1.class, R.layout.widget1);
		assertEquals("Canont get Address!", TabsTest.text(widget, R.id.widget_t2));

		// With no location the widget keeps its first layout's empty text.
		TabsTest.gps(false);
		TestGeocoder.answer("A", "B");
		widget = Host.widget(Widget1.class, R.layout.widget1);
		assertEquals("", TabsTest.text(widget, R.id.widget_t2));
	}
}
