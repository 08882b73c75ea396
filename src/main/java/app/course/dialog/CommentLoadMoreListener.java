/*
 * Loads the next page of comments when the list is pulled up. The course id comes from the
 * CourseViewModel scoped to the hosting activity, so it is the same course the rest of the screen
 * shows.
 */
package app.course.dialog;

import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.aac.ui.fragment.course.CommentFragment;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CommentLoadMoreListener implements OnLoadMoreListener {
    public final CommentFragment fragment;
    public final ListViewModel listViewModel;

    public CommentLoadMoreListener(CommentFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.listViewModel = listViewModel;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Resolving through the activity, not the fragment, returns the view model instance shared
        // by every fragment of that activity.
        CourseViewModel courseViewModel = ViewModelProviders.of(this.fragment.getActivity()).get(CourseViewModel.class);
        // The page requested is one past the last page stored in the list model: if page 2 is
        // loaded, page 3 is asked for.
        this.listViewModel.findByComment(this.listViewModel.getModel().getPageNum() + 1,
                ((CourseModel) courseViewModel.getModel()).getId());
    }
}
