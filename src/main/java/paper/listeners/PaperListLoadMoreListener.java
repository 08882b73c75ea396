/*
 * Requests the next page of the paper list: findByPaper gets one past the model's current page
 * number, so a model on page 2 asks for page 3.
 */
package paper.listeners;

import androidx.annotation.NonNull;

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class PaperListLoadMoreListener implements OnLoadMoreListener {

    @NonNull
    public final ListViewModel viewModel;

    public PaperListLoadMoreListener(@NonNull ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.findByPaper(viewModel.getModel().getPageNum() + 1);
    }
}
