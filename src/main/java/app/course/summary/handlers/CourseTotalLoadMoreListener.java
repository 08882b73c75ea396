/*
 * Handles load-more on a course total item list by requesting the next page of user training
 * exercises. The request is filtered by the question tag at the fragment's index and by the total
 * view model's current status value.
 */
package app.course.summary.handlers;

import com.raldezo.dividedroad.aac.model.QuestionTag;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalItemFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CourseTotalLoadMoreListener implements OnLoadMoreListener {
    private final CourseTotalItemFragment fragment;
    private final ListViewModel listViewModel;
    private final TotalViewModel totalViewModel;

    public CourseTotalLoadMoreListener(CourseTotalItemFragment fragment, ListViewModel listViewModel, TotalViewModel totalViewModel) {

        this.fragment = fragment;
        this.listViewModel = listViewModel;
        this.totalViewModel = totalViewModel;
    }

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // The next page is the current page number plus one, e.g. 3 after page 2. fragment.index
        // must be a valid QuestionTag ordinal or the array lookup throws.
        listViewModel.findUserTrainExercise(listViewModel.getModel().getPageNum() + 1,
                QuestionTag.values()[fragment.index].getStatue(), totalViewModel.getStatue().getValue());
    }
}
