/*
 * Supplies the six pager tabs with their titles and fragments. As it creates or restores them, it
 * stores the Network, Wifi, Battery and Locatio fragments on the hosting activity so that its
 * broadcast receivers can refresh them. The context must be that activity, since getItem and
 * instantiateItem both cast it.
 */
package com.app.devicepedia;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class ViewPagerAdapter extends FragmentPagerAdapter {
	/**
	 * The length sets getCount and the order sets each tab's position; getItem's cases follow the
	 * same order, so a new tab needs both an entry here and a case there.
	 */
	private final String[] TITLES = { "Device Info", "Network", "Wifi",
			"Battery", "Memory", "Location" };

	private Context _context;

	public ViewPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this._context = context;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}

	@Override
	public Fragment getItem(int position) {
		Fragment f = new Fragment();
		// Deviceinfo and Memory are built but not stored on the activity, so no receiver refreshes
		// them.
		switch (position) {
		case 0:

			f = Deviceinfo.newInstance(_context);
			break;
		case 1:
			f = Network.newInstance(_context);
			((ViewPagerStyle1Activity) _context).mNetwork = (Network) f;
			break;
		case 2:
			f = Wifi.newInstance(_context);
			((ViewPagerStyle1Activity) _context).mWifi = (Wifi) f;
			break;
		case 3:
			f = Battery.newInstance(_context);
			((ViewPagerStyle1Activity) _context).mBattery = (Battery) f;
			break;
		case 4:
			f = Memory.newInstance(_context);
			break;
		case 5:
			f = Locatio.newInstance(_context);
			((ViewPagerStyle1Activity) _context).mLocatio = (Locatio) f;

			break;
		}
		return f;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A new activity, as after a rotation, gets back the fragments that the fragment manager
		// kept, without getItem, so its references to them are set here too.
		Object f = super.instantiateItem(container, position);
		ViewPagerStyle1Activity activity = (ViewPagerStyle1Activity) _context;
		if (f instanceof Network)
			activity.mNetwork = (Network) f;
		else if (f instanceof Wifi)
			activity.mWifi = (Wifi) f;
		else if (f instanceof Battery)
			activity.mBattery = (Battery) f;
		else if (f instanceof Locatio)
			activity.mLocatio = (Locatio) f;
		return f;
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}
}
