/*
 * Pull-to-refresh handler for the course fragment that responds to the gesture by rerunning the
 * fragment's onExtraInit; the HomeViewModel passed in is kept in a field next to the fragment.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.CourseCourseFragment;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CourseRefreshListener implements OnRefreshListener {
	public final CourseCourseFragment fragment;
	public final HomeViewModel viewModel;

	public CourseRefreshListener(CourseCourseFragment courseCourseFragment, HomeViewModel homeViewModel) {
		this.fragment = courseCourseFragment;
		this.viewModel = homeViewModel;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
	public final void onRefresh(RefreshLayout refreshLayout) {
		// Refresh goes through the same onExtraInit entry point the fragment exposes, so whatever
		// that method sets up runs again on each pull rather than through a separate reload path.
		this.fragment.onExtraInit();
	}
}
