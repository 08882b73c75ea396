/*
 * Handles the load-more gesture on the course-package list by calling only the fragment's
 * finishNetwork.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.CoursePackageFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CoursePackageLoadMoreListener implements OnLoadMoreListener {
	public final CoursePackageFragment fragment;

	public CoursePackageLoadMoreListener(CoursePackageFragment coursePackageFragment) {
		this.fragment = coursePackageFragment;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
	public final void onLoadMore(RefreshLayout refreshLayout) {
		// No page number is advanced and no page is requested here, so a pull-up on this list
		// never appends items through this listener.
		this.fragment.finishNetwork();
	}
}
