/*
 * Handles pull-to-refresh on the study rank list by calling the fragment's loadRankData with the
 * view model and true. Load-more, by contrast, calls findUserByTotalDuration on the view model
 * directly with the next page.
 */
package app.listener.rank;

import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment;
import com.raldezo.dividedroad.aac.viewmodel.StudyRankViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class StudyRankRefreshListener implements OnRefreshListener {
    private final StudyRankFragment fragment;
    private final StudyRankViewModel viewModel;

    public StudyRankRefreshListener(StudyRankFragment fragment,StudyRankViewModel viewModel) {
        this.fragment=fragment;
        this.viewModel=viewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        fragment.loadRankData(viewModel, true);
    }
}
