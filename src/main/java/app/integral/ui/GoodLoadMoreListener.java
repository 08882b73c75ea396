/*
 * Load-more listener for the product list of one category. It requests the next page for that
 * category.
 */
package app.integral.ui;

import com.raldezo.dividedroad.aac.ui.fragment.integral.IntegralFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载下一页
 */

public final class GoodLoadMoreListener  implements OnLoadMoreListener{
    public final IntegralFragment fragment;
    public final ListViewModel    viewModel;

    public GoodLoadMoreListener(IntegralFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The category id is read from the fragment on each call, so a changed category is used at
        // once. For example, with page 4 loaded in that category, page 5 is requested.
        viewModel.findGoodByCat(viewModel.getModel().getPageNum() + 1, fragment.category.getId());
    }
}
