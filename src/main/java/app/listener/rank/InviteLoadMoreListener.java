/*
 * Handles load-more on the invite list by requesting the next page through findDRByPage, based on
 * the page number held in the fragment's list model.
 */
package app.listener.rank;

import com.raldezo.dividedroad.aac.ui.fragment.rank.InviteFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class InviteLoadMoreListener implements OnLoadMoreListener {
    private final InviteFragment fragment;
    private final ListViewModel viewModel;

    public InviteLoadMoreListener(InviteFragment fragment,ListViewModel viewModel) {
        this.fragment=fragment;
        this.viewModel=viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // The page is the current page plus one, e.g. 3 after page 2. pageIndex is passed in its
        // string form by concatenating an empty string.
        viewModel.findDRByPage(fragment.getListModel().getPageNum() + 1, fragment.pageIndex + "");
    }
}
