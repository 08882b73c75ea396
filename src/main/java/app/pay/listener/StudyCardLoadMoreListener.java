/*
 * Asks for more study cards when the refresh layout pulls for the next page, then calls
 * findCountCardStatus on the PayViewModel shared by the host activity.
 */
package app.pay.listener;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class StudyCardLoadMoreListener implements OnLoadMoreListener {

    @NonNull
    public final StudyCardItemFragment studyCardItemFragment;

    @NonNull
    public final ListViewModel viewModel;

    public StudyCardLoadMoreListener(@NonNull StudyCardItemFragment studyCardItemFragment, @NonNull ListViewModel viewModel) {
        this.studyCardItemFragment = studyCardItemFragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests one past the model's current page for this fragment's index: a model on page 2
        // asks for page 3.
        viewModel.findCardByPage(viewModel.getModel().getPageNum() + 1, studyCardItemFragment.index);
        // Scoping to the activity yields the same PayViewModel instance as the activity's other
        // fragments get.
        ViewModelProviders.of(studyCardItemFragment.getActivity()).get(PayViewModel.class).findCountCardStatus();
    }
}
