/*
 * Keeps the chapter rail of SubjectListActivity in step with its catalog list, but only in unit
 * mode with the player ready. Scroll states drive the activity's timer: idle starts it, dragging
 * clears the activity's disposables and shows the rail. During scrolling, the first visible
 * position, halved, picks the chapter to select and scroll to on the rail. currentChapterIndex
 * keeps the last value, so further onScrolled calls within the same chapter do nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist.ChapterBean;

import org.jetbrains.annotations.NotNull;

/**
 * Catalog scroll listener. It stays idle unless in unit mode with the player ready.
 */
public class CatalogScrollListener extends RecyclerView.OnScrollListener {
	public final SubjectListActivity activity;

	public CatalogScrollListener(SubjectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// Without this guard, ordinary scrolling outside unit mode would start or clear the timer.
		if (!(activity.isUnit && activity.isPlayerReady)) {
			return;
		}
		// Stopping starts the timer. Dragging cancels it and shows the chapter rail again.
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			// 停止滚动后启动计时器
			activity.startTimer();
		} else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			// 开始拖动时取消计时任务
			activity.disposables.clear();
			activity.chapterRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (!(layoutManager instanceof LinearLayoutManager && activity.isUnit && activity.isPlayerReady)) {
			return;
		}
		LinearLayoutManager mLayoutManager = (LinearLayoutManager) layoutManager;
		// 目录和章节是交错的，因此索引除以2得到章节位置
		int i = mLayoutManager.findFirstVisibleItemPosition() / 2;
		if (i != activity.currentChapterIndex) {
			// Out-of-range indices leave the rail alone but still update currentChapterIndex.
			if (i < activity.chapterBeans.size()) {
				for (ChapterBean bean: activity.chapterBeans) {
					// 更新一级目录展开状态
					bean.selected = false;
				}
				activity.chapterBeans.get(i).selected = true;
				// Redraws every rail row, since both the old and the new selected chapter changed.
				activity.suspensionAdapter.notifyDataSetChanged();
				activity.chapterRecyclerView.scrollToPosition(i);
			}
			activity.currentChapterIndex = i;
		}
	}
}
