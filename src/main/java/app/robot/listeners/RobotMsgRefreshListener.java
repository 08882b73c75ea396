/*
 * Pull-to-refresh handler for the robot customer message fragment that asks its customer view
 * model for the page after the history list's current pageNum.
 */
package app.robot.listeners;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.RobotCustomerMsgModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.cache.key.CommonHelper;

/**
 * 刷新消息监听类
 */
public final class RobotMsgRefreshListener implements OnRefreshListener {
    public final RobotCustomerMsgFragment fragment;

    public RobotMsgRefreshListener(RobotCustomerMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RobotCustomerMsgFragment fragment = this.fragment;
        // The page number is passed as text, built by appending pageNum + 1 to a CommonHelper
        // builder. The casts expect the model to be a RobotCustomerMsgModel whose history LiveData
        // holds a ListModel. The second and third arguments are fixed.
        fragment.getCustomerViewModel().findMsgServiceByPageNew(CommonHelper.newBuilderWithString("").append(((ListModel) ((RobotCustomerMsgModel) fragment.getCustomerViewModel().getModel()).getHistoryCharDatas().getValue()).getPageNum() + 1).toString(), "10", "");
    }
}
