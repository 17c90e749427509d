/*
 * Checks that the strip holds the six titled tabs in order, that a tap shows its page, and that a
 * page change made on the pager alone moves the highlight.
 */
package com.app.devicepedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@Test
	public void stripShowsTheSixTabsAndFollowsThePager() {
		ViewPagerStyle1Activity activity = Host.start();
		ViewGroup tabs = Host.tabs(activity);
		String[] titles = { "Device Info", "Network", "Wifi", "Battery", "Memory", "Location" };
		assertEquals(titles.length, tabs.getChildCount());
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());

		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		Host.show(activity, 4);
		assertEquals(4, pager.getCurrentItem());

		// A swipe selects the page through the pager itself.
		pager.setCurrentItem(2);
		// Setting the page directly, with no tap, must leave tab 2 with a colour no other tab has,
		// so the highlight comes through the page-change listener.
		int highlight = ((ColorDrawable) tabs.getChildAt(2).getBackground()).getColor();
		for (int i = 0; i < titles.length; i++) {
			if (i != 2)
				assertNotEquals(highlight, ((ColorDrawable) tabs.getChildAt(i).getBackground()).getColor());
		}
	}
}
