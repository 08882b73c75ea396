/*
 * On pull-to-refresh, reloads the car list from page 1 and asks the CarViewModel for recommended
 * cars again.
 */
package app.course.listener2;

import com.raldezo.dividedroad.aac.ui.fragment.main.CarFragment;
import com.raldezo.dividedroad.aac.viewmodel.CarViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CarRefreshListener implements OnRefreshListener {

    public final CarFragment fragment;
    public final   CarViewModel viewModel;

    public CarRefreshListener(CarFragment fragment, CarViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // CarLoadMoreListener continues from the model's page number, not from a counter kept
        // here.
        viewModel.findCarByPage(1, false);
        viewModel.recommendCar();
    }
}
