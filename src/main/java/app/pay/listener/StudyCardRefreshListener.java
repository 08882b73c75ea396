/*
 * Hands a pull-to-refresh on a study card list back to its fragment by calling loadCards with the
 * ListViewModel given at construction; the RefreshLayout argument is not used.
 */
package app.pay.listener;

import androidx.annotation.NonNull;

import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class StudyCardRefreshListener implements OnRefreshListener {

    @NonNull
    public final StudyCardItemFragment studyCardItemFragment;

    @NonNull
    public final ListViewModel viewModel;

    public StudyCardRefreshListener(@NonNull StudyCardItemFragment studyCardItemFragment, @NonNull ListViewModel viewModel) {
        this.studyCardItemFragment = studyCardItemFragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike the load-more listener, this computes and passes no page number.
        studyCardItemFragment.loadCards(viewModel);
    }
}
