/*
 * Handles pull-to-refresh on the course-package list by restarting paging at the first page
 * through the fragment's own loadPage.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.CoursePackageFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CoursePackageRefreshListener implements OnRefreshListener {
	public final CoursePackageFragment fragment;

	public CoursePackageRefreshListener(CoursePackageFragment coursePackageFragment) {
		this.fragment = coursePackageFragment;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
	public final void onRefresh(RefreshLayout refreshLayout) {
		CoursePackageFragment coursePackageFragment = this.fragment;
		// The counter is reset before loadPage runs, so the fragment's stored page and the
		// requested page are both 1 when the load starts.
		coursePackageFragment.pageIndex = 1;
		coursePackageFragment.loadPage(1);
	}
}
