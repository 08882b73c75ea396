/*
 * Turns a load-more gesture from the SmartRefresh layout into a request for the next car page on
 * the CarViewModel.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.viewmodel.CarViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CarLoadMoreListener implements OnLoadMoreListener {

    public final CarViewModel viewModel;

    public CarLoadMoreListener(CarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The next page comes from the model's current page number, e.g. pageNum 3 requests page
        // 4.
        viewModel.findCarByPage(viewModel.getModel().getPageNum() + 1, false);
    }
}
