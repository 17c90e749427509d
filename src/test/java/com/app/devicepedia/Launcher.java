package com.app.devicepedia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: shows each of the six tabs in turn and prints what its
 * views show, then updates both home-screen widgets and prints what they show.
 * Run with: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		ViewPagerStyle1Activity activity = Host.start();
		ViewGroup strip = Host.tabs(activity);
		for (int i = 0; i < strip.getChildCount(); i++) {
			System.out.println("== Tab " + ((TextView) strip.getChildAt(i)).getText());
			print(Host.show(activity, i));
		}

		System.out.println("== Widget WidgetProvider");
		print(Host.widget(WidgetProvider.class, R.layout.appwidget));
		System.out.println("== Widget Widget1");
		print(Host.widget(Widget1.class, R.layout.widget1));
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
					+ ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
		}
	}
}
