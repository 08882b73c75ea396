/*
 * Fetches the next page of the user's trainings when the list asks to load more.
 */
package app.train.listeners;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 加载更多训练
 */
public final class HisTrainLoadMoreListener implements OnLoadMoreListener {
    public final ListViewModel viewModel;

    public HisTrainLoadMoreListener(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // The requested page is the model's current page number plus one; for example, after page
        // 2 this asks for page 3.
        this.viewModel.findAllUserTraining(this.viewModel.getModel().getPageNum() + 1);
    }
}
