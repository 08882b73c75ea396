/*
 * Pull-to-refresh listener for the search results, built with the SearchResultFragment and
 * SearchViewModel that it keeps as public final fields.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.SearchResultFragment;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SearchRefreshListener implements OnRefreshListener {

    public final SearchResultFragment fragment;
    public final     SearchViewModel viewModel;

    public SearchRefreshListener(SearchResultFragment fragment, SearchViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Always ends in a NullPointerException
        throw null;
    }
}
