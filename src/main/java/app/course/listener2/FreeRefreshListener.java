/*
 * Pull-to-refresh handler for the free-course list that restarts paging by requesting page 1 from
 * the ListViewModel.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.FreeFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public final class FreeRefreshListener implements OnRefreshListener {
	public final FreeFragment fragment;
	public final ListViewModel viewModel;

	public FreeRefreshListener(FreeFragment freeFragment, ListViewModel listViewModel) {
		this.fragment = freeFragment;
		this.viewModel = listViewModel;
	}

	@Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
	public final void onRefresh(RefreshLayout refreshLayout) {
		FreeFragment freeFragment = this.fragment;
		ListViewModel listViewModel = this.viewModel;
		// Throws NullPointerException when the listener was built with a null fragment, before any
		// request is made.
		Objects.requireNonNull(freeFragment);
		// Page 1 restarts the list; load-more then continues from whatever page number the model
		// stores after this load.
		listViewModel.findFreeCoursePageList(1);
	}
}
