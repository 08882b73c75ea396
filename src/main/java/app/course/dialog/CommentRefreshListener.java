/*
 * On pull-to-refresh, hands the comment list view model back to its fragment, so refreshing takes
 * the fragment's own comment-loading path instead of a separate one.
 */
package app.course.dialog;

import com.raldezo.dividedroad.aac.ui.fragment.course.CommentFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class CommentRefreshListener implements OnRefreshListener {
    public final CommentFragment fragment;
    public final ListViewModel listViewModel;

    public CommentRefreshListener(CommentFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.listViewModel = listViewModel;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The fragment decides which page and course to load; this listener only forwards the view
        // model.
        this.fragment.loadComments(this.listViewModel);
    }
}
