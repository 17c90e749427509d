/*
 * Reads ActivityManager's memory figures once, when the view is created, turns them into whole
 * megabytes and fills three labels and a progress bar with the used share.
 */
package com.app.devicepedia;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Fragment that shows total, used and free RAM as ActivityManager reports it.
 */
public class Memory extends Fragment {

	public static Fragment newInstance(Context context) {
		return new Memory();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.memory, null);
		ActivityManager activityManager = (ActivityManager) getActivity()
				.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);

		// Integer division drops any part of a megabyte, e.g. 4096 × 1048576 bytes gives 4096;
		// used is then taken from these rounded figures.
		long total = memoryInfo.totalMem / 1048576L;
		long free = memoryInfo.availMem / 1048576L;
		long used = total - free;
		((TextView) rootView.findViewById(R.id.total1)).setText(total + " MB");
		((TextView) rootView.findViewById(R.id.use1)).setText(used + " MB");
		((TextView) rootView.findViewById(R.id.free1)).setText(free + " MB");
		// Used share in percent; a host that reports no memory shows 0.
		ProgressBar bar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
		// Multiplying before dividing keeps the percent exact to the whole number, e.g. 3072 × 100
		// / 4096 = 75; the guard stops a division by zero.
		bar.setProgress(total == 0 ? 0 : (int) (used * 100 / total));
		return rootView;
	}
}
