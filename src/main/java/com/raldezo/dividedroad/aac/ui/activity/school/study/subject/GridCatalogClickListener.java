/*
 * Handles a tap on a cell of the expanded unit grid. It scrolls the horizontal unit rail to the
 * tapped unit, collapses the grid, then highlights that unit and requests its video list. The
 * tapped view's tag must be an Integer position into the unit list.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import android.view.View;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.adapter.CatalogAdapter;

public class GridCatalogClickListener implements CatalogAdapter.OnItemClickListener {
	public final SubjectListActivity activity;

	public GridCatalogClickListener(SubjectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View v) {
		// linearLayoutManager is created in onResume only in unit mode, so the scroll is skipped
		// until then.
		if (activity.linearLayoutManager != null) {
			activity.linearLayoutManager.scrollToPositionWithOffset((Integer) v.getTag(), 0);
		}
		// The flag is static, so collapsing here also sets what the next toggle in onViewClicked
		// flips from.
		SubjectListActivity.isCatalogExpanded = false;
		activity.getBinding().layGridCatalog.setVisibility(SubjectListActivity.isCatalogExpanded
				? View.VISIBLE
				: View.GONE);
		activity.getBinding().imgUnfold.setImageResource(SubjectListActivity.isCatalogExpanded
				? R.drawable.ic_triangle_down
				: R.drawable.ic_triangle_right);

		// highlightLayer also sets activity.selectedLayer, which playLayer and onResume later read
		// to set currentLayerId.
		SubjectListActivity.highlightLayer(activity, (Integer) v.getTag());
		SubjectListActivity.loadLayerVideo(activity, (Integer) v.getTag());
	}

	@Override
	public void onItemLongClick(View v) {
	}
}
