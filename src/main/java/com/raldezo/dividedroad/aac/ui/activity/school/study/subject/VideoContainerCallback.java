/*
 * Moves the player container between two parents as playback starts and stops. On start it applies
 * window density and a white, shown status bar, then centres the view with id frag inside
 * lay_action_bar. On stop it makes the status bar transparent and hides it, then puts frag back
 * into lay_content, filling it. Views are looked up by id on each call, so the activity's layout
 * must contain all three.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.utils.WindowDensity;
import com.raldezo.dividedroad.R;

public class VideoContainerCallback implements VideoSubjectFragment.VideoCallback {
	public final SubjectListActivity activity;

	public VideoContainerCallback(SubjectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoStart() {
		WindowDensity.WindowDensityHolder.INSTANCE
				.setDensity(activity);
		ImmersionBar bar = ImmersionBar.with(activity);
		bar.fitsSystemWindows(true);
		bar.hideBar(BarHide.FLAG_SHOW_BAR);
		bar.statusBarColor(R.color.white);
		// init applies the settings chained above, so it must come last.
		bar.init();
		StatusBarUtil.setStatusBarMode(activity, true);

		View view = activity.findViewById(R.id.frag);
		ViewGroup parent = (ViewGroup) activity.findViewById(R.id.lay_action_bar);
		// A View can have only one parent, and addView throws IllegalStateException if it is still
		// attached, so it is detached first.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		// The centring rule uses RelativeLayout params for lay_action_bar; stopping uses
		// FrameLayout params that fill lay_content.
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		parent.addView(view, params);
	}

	@Override
	public void onVideoStop() {
		ImmersionBar bar = ImmersionBar.with(activity);
		bar.fitsSystemWindows(false);
		bar.statusBarColor(R.color.color_transparent);
		bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
		bar.init();

		View view = activity.findViewById(R.id.frag);
		ViewGroup parent = (ViewGroup) activity.findViewById(R.id.lay_content);
		// Detached from the action bar before going back, for the same single-parent rule.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		);
		parent.addView(view, params);
	}
}
