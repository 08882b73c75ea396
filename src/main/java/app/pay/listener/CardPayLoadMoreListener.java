/*
 * Load-more handler for the study card payment list. When the refresh layout asks for more rows,
 * it requests the page after the list view model's current page number.
 */
package app.pay.listener;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 学习卡支付 加载更多监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CardPayLoadMoreListener implements OnLoadMoreListener {
    ListViewModel viewModel;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: if the model is on page 3, this requests page 4.
        viewModel.findCardToOrder(viewModel.getModel().getPageNum() + 1);
    }
}
