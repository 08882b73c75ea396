/*
 * Load-more handler for the special-course list that requests the page after the one the
 * ListViewModel's model last recorded.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.HomeSpecialFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class HomeSpecialLoadMoreListener implements OnLoadMoreListener {
	public final ListViewModel viewModel;

	public HomeSpecialLoadMoreListener(ListViewModel listViewModel) {
		this.viewModel = listViewModel;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
	public final void onLoadMore(RefreshLayout refreshLayout) {
		ListViewModel listViewModel = this.viewModel;
		int i = HomeSpecialFragment.initialCount;
		// The next page is derived from the stored page number, e.g. a pageNum of 1 requests page
		// 2; the model must be updated after each load for paging to advance.
		listViewModel.findSpecialCoursePageList(listViewModel.getModel().getPageNum() + 1);
	}
}
