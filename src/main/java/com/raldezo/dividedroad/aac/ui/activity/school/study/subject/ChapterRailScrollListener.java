/*
 * Clears the activity's pending timer work as soon as the user starts dragging the chapter rail,
 * but only while the activity is in unit mode and its player is ready. Scroll offsets are not
 * used.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChapterRailScrollListener extends RecyclerView.OnScrollListener {
	public final SubjectListActivity activity;

	public ChapterRailScrollListener(SubjectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// Both flags must be true; if either is false, a drag leaves activity.disposables running.
		if (!(activity.isUnit && activity.isPlayerReady)) {
			return;
		}
		// Clearing cancels a running startTimer sequence, so its completion action never fires for
		// this drag.
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			// 开始拖动时取消计时任务
			activity.disposables.clear();
		}
	}

	@Override
	public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

	}
}
