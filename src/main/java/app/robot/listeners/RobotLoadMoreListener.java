/*
 * Connects the refresh layout's load-more event to the fragment. Each time load-more fires, the
 * fragment's refresh method is called.
 */
package app.robot.listeners;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class RobotLoadMoreListener implements OnLoadMoreListener {

    public final RobotCustomerMsgFragment fragment;

    public RobotLoadMoreListener(RobotCustomerMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The fragment does the work, through the same refresh call on every load-more.
        fragment.refresh();
    }
}
