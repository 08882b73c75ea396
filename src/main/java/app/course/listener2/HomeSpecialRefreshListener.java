/*
 * Pull-to-refresh handler for the special-course list that delegates to the fragment's
 * loadSpecialCourses, passing in the ListViewModel it was built with.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.HomeSpecialFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class HomeSpecialRefreshListener implements OnRefreshListener {
	public final HomeSpecialFragment fragment;
	public final ListViewModel viewModel;

	public HomeSpecialRefreshListener(HomeSpecialFragment homeSpecialFragment, ListViewModel listViewModel) {
		this.fragment = homeSpecialFragment;
		this.viewModel = listViewModel;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
	public final void onRefresh(RefreshLayout refreshLayout) {
		// Refresh reuses the fragment's own loading routine instead of requesting a page number
		// directly, unlike the load-more listener.
		this.fragment.loadSpecialCourses(this.viewModel);
	}
}
