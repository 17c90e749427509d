/*
 * Hosts the tabbed pager and relays system broadcasts to the tab fragments. onCreate gives the
 * pager its adapter, ties the tab strip to the pager and registers four receivers. Each receiver
 * calls onChange on its fragment only once the adapter has stored that fragment in the public
 * fields, which stay null until then; onDestroy unregisters the same four.
 */
package com.app.devicepedia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import com.google.ads.AdView;

public class ViewPagerStyle1Activity extends FragmentActivity {
	private ViewPagerAdapter adapter;
	ViewPager mViewPager;
	TabHost mTabHost;
	private AdView adView;
	/**
	 * Written by ViewPagerAdapter when it builds or restores a tab and read by the receivers
	 * below; null means that tab has not been created yet.
	 */
	public Wifi mWifi;
	public Network mNetwork;
	public Battery mBattery;
	public Locatio mLocatio;

	/**
	 * Wifi Broadcast.
	 */

	private BroadcastReceiver mWifiReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (mWifi != null)
				mWifi.onChange();

		}
	};
	private BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (mNetwork != null)
				mNetwork.onChange();

		}
	};
	private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (mBattery != null)
				mBattery.onChange();
		}
	};
	private BroadcastReceiver mLocationReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (mLocatio != null)
				mLocatio.onChange();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		/**
		 * View Pager
		 */
		mViewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter gets this activity as its context because it casts it back to write the
		// fragment fields.
		adapter = new ViewPagerAdapter(this, getSupportFragmentManager());
		mViewPager.setAdapter(adapter);

		/**
		 * View Pager Indicator
		 */

		final PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		tabs.setViewPager(mViewPager);

		/**
		 * Registration of Broadcast Receiver
		 */
		registerReceiver(mWifiReceiver, new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE"));
		registerReceiver(batteryReceiver, new IntentFilter(
				"android.intent.action.BATTERY_CHANGED"));
		// This uses the same action as mWifiReceiver. That receiver refreshes the Wifi tab and
		// this one refreshes the Network tab.
		registerReceiver(mNetworkReceiver, new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE"));
		registerReceiver(mLocationReceiver, new IntentFilter(
				"android.location.PROVIDERS_CHANGED"));
	}

	@Override
	protected void onDestroy() {
		// Each receiver was registered once in onCreate and is unregistered once here;
		// unregistering a receiver that is not registered throws IllegalArgumentException.
		super.onDestroy();
		/**
		 * Unregister Broadcast Receiver
		 */
		unregisterReceiver(mWifiReceiver);
		unregisterReceiver(batteryReceiver);
		unregisterReceiver(mLocationReceiver);
		unregisterReceiver(mNetworkReceiver);
	}
}
