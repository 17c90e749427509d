package com.app.devicepedia;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app's activity under Robolectric as Android does, and shows its tabs as a tap on the
 * tab strip does. Used by the launcher and the tests.
 */
final class Host {
	private Host() {
	}

	static ViewPagerStyle1Activity start() {
		return controller().setup().get();
	}

	/** The activity not yet created, for a test that takes it through more of its life. */
	static ActivityController<ViewPagerStyle1Activity> controller() {
		Context app = RuntimeEnvironment.getApplication();
		// Android's Wi-Fi service always has DHCP details, zeros when not connected; Robolectric's
		// has none until it is given some.
		WifiManager wifi = app.getSystemService(WifiManager.class);
		if (wifi.getDhcpInfo() == null)
			shadowOf(wifi).setDhcpInfo(new DhcpInfo());
		// Android always holds a sticky battery broadcast; Robolectric's has none until one is sent.
		if (app.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)) == null)
			app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
		return Robolectric.buildActivity(ViewPagerStyle1Activity.class);
	}

	/** The tabs of the activity's tab strip, in their order. */
	static ViewGroup tabs(ViewPagerStyle1Activity activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
	}

	/** Taps the tab at position and returns the view of the page that it shows. */
	static View show(ViewPagerStyle1Activity activity, int position) {
		tabs(activity).getChildAt(position).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	/**
	 * Adds a home-screen widget of the given provider as a launcher does, lets the provider's
	 * update run to its end, AsyncTasks included, and returns the widget's view. As on Android, an
	 * AsyncTask's background work runs on a thread of its own.
	 */
	static View widget(Class<? extends AppWidgetProvider> provider, int layout) {
		ExecutorService background = Executors.newSingleThreadExecutor();
		ShadowPausedAsyncTask.overrideExecutor(background);
		ShadowAppWidgetManager widgets = shadowOf(
				AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
		int id = widgets.createWidget(provider, layout);
		background.shutdown();
		try {
			background.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return widgets.getViewFor(id);
	}
}
