/*
 * Load-more handler for the free-course list that asks the ListViewModel for the page after the
 * one its model last recorded.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.FreeFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class FreeLoadMoreListener implements OnLoadMoreListener {
	public final ListViewModel viewModel;

	public FreeLoadMoreListener(ListViewModel listViewModel) {
		this.viewModel = listViewModel;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
	public final void onLoadMore(RefreshLayout refreshLayout) {
		ListViewModel listViewModel = this.viewModel;
		int i = FreeFragment.defaultIndex;
		// The next page comes from the model's stored page number, e.g. getPageNum() of 3 requests
		// page 4, so the model must already hold the page last loaded.
		listViewModel.findFreeCoursePageList(listViewModel.getModel().getPageNum() + 1);
	}
}
