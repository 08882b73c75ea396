/*
 * Reloads the training history from the start on pull-to-refresh, by asking ListViewModel for page
 * 1 with the same call that HisTrainLoadMoreListener makes with higher page numbers.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新历史训练监听
 */
public final class HisTrainRefreshListener implements OnRefreshListener {
    public final ListViewModel viewModel;

    public HisTrainRefreshListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        this.viewModel.findAllUserTraining(1);
    }
}
