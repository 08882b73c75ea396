/*
 * On pull-to-refresh, reloads the list from page 1 through findSystemByPage; the fragment is kept
 * only to be null-checked.
 */
package msg.listeners;

import com.raldezo.dividedroad.aac.ui.fragment.msg.SetMsgListFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Objects;

public final class SetMsgRefreshListener implements OnRefreshListener {
    public final SetMsgListFragment fragment;
    public final ListViewModel viewModel;

    public SetMsgRefreshListener(SetMsgListFragment fragment, ListViewModel listViewModel) {
        this.fragment = fragment;
        this.viewModel = listViewModel;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        SetMsgListFragment fragment = this.fragment;
        ListViewModel viewModel = this.viewModel;
        // Throws NullPointerException before any request when the listener was built with a null
        // fragment.
        Objects.requireNonNull(fragment);
        // Page 1 restarts the list, where SetMsgLoadMoreListener instead advances from the model's
        // page.
        viewModel.findSystemByPage(1);
    }
}
