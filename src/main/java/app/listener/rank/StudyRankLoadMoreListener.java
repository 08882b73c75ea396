/*
 * Handles load-more on the study rank list by requesting the next page of users ranked by total
 * duration, using the fragment's pageIndex and rankType.
 */
package app.listener.rank;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment;
import com.raldezo.dividedroad.aac.viewmodel.StudyRankViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class StudyRankLoadMoreListener implements OnLoadMoreListener {
    private final StudyRankFragment fragment;
    private final StudyRankViewModel viewModel;

    public StudyRankLoadMoreListener(StudyRankFragment fragment, StudyRankViewModel viewModel) {

        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // The page is the list model's current page plus one. pageIndex goes through
        // CommonHelper.appendIntString with a fresh builder and an empty suffix to form the string
        // argument.
        viewModel.findUserByTotalDuration(fragment.getListModel().getPageNum() + 1,
                CommonHelper.appendIntString(new StringBuilder(), fragment.pageIndex, ""), false, fragment.rankType);
    }
}
