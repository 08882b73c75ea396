/*
 * Pull-to-refresh handler for the study card payment list. It always reloads from page 1 through
 * findCardToOrder, the same call the load-more listener makes with the next page number.
 */
package app.pay.listener;

import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardPayFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 学习卡支付 刷新监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CardPayRefreshListener implements OnRefreshListener {
    StudyCardPayFragment fragment;
    ListViewModel viewModel;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.findCardToOrder(1);
    }
}
