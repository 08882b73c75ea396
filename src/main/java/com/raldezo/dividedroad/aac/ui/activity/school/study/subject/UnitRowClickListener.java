/*
 * Handles a tap on a unit in the horizontal rail. The view's Integer tag is the unit position: it
 * scrolls the grid catalogue when that has been built, then highlights the unit and loads its
 * video list.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.adapter.CatalogAdapter;

public class UnitRowClickListener implements CatalogAdapter.OnItemClickListener {
	public final SubjectListActivity activity;

	public UnitRowClickListener(SubjectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View v) {
		// gridLayoutManager is null until the grid is opened once in onViewClicked, so the scroll
		// is skipped before that.
		LinearLayoutManager manager = activity.gridLayoutManager;
		if (manager != null) {
			manager.scrollToPositionWithOffset((Integer) v.getTag(), 0);
		}

		// highlightLayer sets selectedLayer before loadLayerVideo changes currentLayerId.
		SubjectListActivity.highlightLayer(activity, (Integer) v.getTag());
		SubjectListActivity.loadLayerVideo(activity, (Integer) v.getTag());
	}

	@Override
	public void onItemLongClick(View v) {
	}
}
