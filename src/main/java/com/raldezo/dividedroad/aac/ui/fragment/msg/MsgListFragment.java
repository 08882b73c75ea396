/*
 * Shows the message list in a pull-to-refresh list: user messages plus, for non-sub accounts,
 * paged agent messages. initData sets the title through the activity-scoped MsgViewModel. It gives
 * the inherited ListViewModel this fragment as its view and a MsgModel, observes its data, and
 * attaches SmartRefreshLayout listeners that drive reloads and paging. Taps on an agent row or on
 * the settings row push a new fragment onto the host BaseActivity, so the host must be a
 * BaseActivity or the cast throws.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.BR;
import msg.listeners.MsgListRefreshListener;
import msg.listeners.MsgListLoadMoreListener;

import com.raldezo.base.aac.model.response.MsgAgentMainResponse;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.LayoutList4Binding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.aac.viewmodel.MsgModel;
import com.raldezo.dividedroad.aac.viewmodel.MsgViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.koin.java.KoinJavaComponent;

public class MsgListFragment
        extends NormalListFragment<LayoutList4Binding> {

    /**
     * Resolved from Koin when the fragment is constructed. Its getSub flag decides whether agent
     * messages are fetched and whether load-more stays enabled.
     */
    public LoginModel loginModel =
            (LoginModel) KoinJavaComponent.get(LoginModel.class);

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * Binding only happens once the view binding exists.
     */
    @Override
    public void bindModel(ListModel model) {
        // binding is null before the view is inflated, and calls made then are dropped rather than
        // queued.
        if (binding != null) {
            binding.setVariable(BR.dataBean,
                    model);
            // The layout's click listener sends every tap back to onViewClicked.
            binding.setVariable(BR.listener,
                    (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    public void loadMsgData(ListViewModel listViewModel) {
        //用户消息
        listViewModel.findUserMsg();
        // A sub account gets only the user messages: agent paging is never started and load-more
        // is switched off, so the footer cannot ask for more pages. When getSub() is false, page 1
        // of agent messages is requested.
        if (!loginModel.getSub()) {
            //代理商消息
            listViewModel.findAgentMsgByPage(1);
        } else {
            getBinding().refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void initData() {
        ListViewModel listViewModel =
                getListViewModel();
        MsgViewModel msgViewModel =
                ViewModelProviders
                        .of(getActivity())
                        .get(MsgViewModel.class);
        msgViewModel.setActivityTitle();
        listViewModel.setView(this);
        listViewModel.setModel(new MsgModel());
        // This fragment is the observer, tied to its own lifecycle.
        listViewModel.getData().observe(this,
                this);

        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        getBinding().refreshLayout.setRefreshHeader(classicsHeader);
        getBinding().refreshLayout.setRefreshFooter(classicsFooter);
        // Both listeners receive this fragment and the same ListViewModel, so refreshes and later
        // pages go through the view model set up above.
        getBinding().refreshLayout.setOnRefreshListener(new MsgListRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new MsgListLoadMoreListener(this, listViewModel));
        // Runs last, after the observer and listeners exist, so the first results have somewhere
        // to go.
        loadMsgData(listViewModel);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list4;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_msg_agent:
                // The row's tag carries its MsgAgentMainResponse. A row without one does nothing
                // except the tracking call below.
                MsgAgentMainResponse msgAgentMainResponse = (MsgAgentMainResponse) view.getTag();
                if (msgAgentMainResponse != null) {
                    Fragment msgListFragment =
                            new AgentMsgFragment();
                    Bundle args =
                            new Bundle();
                    // The agent id reaches AgentMsgFragment as the "id" argument.
                    args.putString("id",
                            msgAgentMainResponse.getAgentId());
                    msgListFragment.setArguments(args);
                    ((BaseActivity) getActivity()).changeFragment(msgListFragment,
                            true);
                }
                break;
            case R.id.lay_msg_set:
                ((BaseActivity) getActivity()).changeFragment(new SetMsgListFragment(),
                        true);
                break;
            default:
                break;
        }
        // Runs for every branch, including unmatched ids, so each click is reported to the
        // analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
