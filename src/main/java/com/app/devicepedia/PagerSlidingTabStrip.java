/*
 * Builds one TextView tab per adapter page inside a single LinearLayout, the scroll view's only
 * child. A tab's click sets the pager's page, and the pager's page-change listener calls select,
 * which recolours all tabs and scrolls to the chosen one. setViewPager needs the pager's adapter
 * already set, and a second call rebuilds the tabs.
 */
package com.app.devicepedia;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs above a ViewPager, one per page title of its adapter. A tap on a tab shows its page,
 * and the tab of the page shown stands out in its own colour.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private static final int SELECTED_COLOR = Color.parseColor("#33B5E5");
	private static final int TAB_COLOR = Color.parseColor("#222222");
	private final LinearLayout tabsContainer;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer);
	}

	public void setViewPager(final ViewPager pager) {
		// Drops the tabs of an earlier call so they aren't doubled.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setTextColor(Color.WHITE);
			tab.setPadding(24, 16, 24, 16);
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab);
		}
		// This replaces any page-change listener set earlier on the pager.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
		// The listener fires only on a change, so the current page is highlighted here.
		select(pager.getCurrentItem());
	}

	private void select(int position) {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			tabsContainer.getChildAt(i).setBackgroundColor(
					i == position ? SELECTED_COLOR : TAB_COLOR);
		}
		smoothScrollTo(tabsContainer.getChildAt(position).getLeft(), 0);
	}
}
