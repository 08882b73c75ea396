/*
 * Shows one tab of the user's coupon list; the tab position arrives in the "index" argument and is
 * passed to every list query. initData connects a ListViewModel to a fresh ListModel, routes its
 * data updates into onChanged, attaches pull-to-refresh and load-more listeners, and observes the
 * couponCheckable flag of a PayViewModel scoped to the parent fragment, so all sibling tabs share
 * that flag. When the host is a TicketsActivity, the activity's send icon is bound here, and
 * toggling it posts couponCheckable. In tab 0 that clears every check and switches the list's
 * selection mode. onResume resets the toggle and reloads the list and the counts.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.pay.listener.CouponItemLoadMoreListener;
import app.pay.listener.CouponItemRefreshListener;

import com.raldezo.base.aac.model.response.empty.CouponEmptyResponse;
import com.raldezo.base.base.IModel;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CouponResponse;
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.TicketsActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListCardBinding;
import com.raldezo.dividedroad.mvvm.CardCouponType;
import com.raldezo.dividedroad.mvvm.ui.givecard.GiveCardActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CouponItemFragment extends NormalListFragment<LayoutListCardBinding> {
    
    /**
     * Tab position, 0 until read from the arguments. Only tab 0 reacts to the checkable flag and
     * can enable the send icon.
     */
    public int index = 0;
    /**
     * Looked up in the host activity's view tree, not this fragment's layout. It stays null unless
     * the host is a TicketsActivity.
     */
    public AppCompatImageView sendCardView;
    /**
     * Local on/off state of the send icon, mirrored into couponCheckable on each click and reset
     * to false in onResume.
     */
    public boolean sendChecked = false;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing argument selects the
            // first tab.
            index = arguments.getInt("index");
        }
    }
    
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }
    
    @Override
    public void initData() {
        getBinding().layContent.setBackgroundColor(getResources().getColor(R.color.color_f8));
        final ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        final ListModel listModel = new ListModel(true);
        listModel.setHis(true);
        listViewModel.setModel(listModel);
        listModel.setEmptyExchange(new CouponEmptyResponse());
        // Passing this as the observer delivers every ListModel update to onChanged(ListModel)
        // below, for as long as this fragment's lifecycle is active.
        listViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new CouponItemRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new CouponItemLoadMoreListener(this, listViewModel));
        getPayViewModel().getCouponCheckable().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Boolean isDel = (Boolean) o;
                // Only the first tab changes its list when the mode flips; other tabs ignore the
                // flag.
                if (index == 0) {
                    List<IModel> iModels = listModel.getItems();
                    if (iModels != null) {
                        for (IModel iModel : iModels) {
                            CouponResponse coupon = (CouponResponse) iModel;
                            // Clears every check before switching mode, so entering or leaving
                            // selection mode always starts with nothing selected.
                            coupon.setCheck(false);
                        }
                    }
                    listModel.setDel(isDel);
                }
            }
        });
        loadCouponStatus(listViewModel);
        bindSendButton();
    }
    
    @Override
    public void onChanged(ListModel model) {
        // The send icon is enabled only for tab 0 when its list has items and the icon exists;
        // every other case falls to the disabled branch.
        if (index == 0 && !model.getEmpty() && sendCardView != null) {
            // sendCardView is set only when the host is a TicketsActivity. Like the else branch,
            // this path guards against null.
            sendCardView.setEnabled(true);
            // The icon reflects the current mode: the selection-mode image while couponCheckable
            // is true, the plain send image otherwise.
            Boolean isCheckable = getPayViewModel().getCouponCheckable().getValue();
            if (isCheckable) {
                sendCardView.setImageResource(R.mipmap.icon_appraisal_end);
            } else {
                sendCardView.setImageResource(R.drawable.ic_ticket_send_enable);
            }
        } else {
            if (sendCardView != null) {
                sendCardView.setEnabled(false);
            }
            if (sendCardView != null) {
                sendCardView.setImageResource(R.drawable.ic_ticket_send_disable);
            }
        }
        // binding can be null while no view exists. Setting both variables and then calling
        // executePendingBindings applies them at once rather than on the next frame.
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }
    
    @Override
    public int onLayout() {
        return R.layout.layout_list_card;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Resetting the toggle and posting false leaves selection mode whenever the tab becomes
        // visible. The posted value reaches observers asynchronously on the main thread.
        sendChecked = false;
        getPayViewModel().getCouponCheckable().postValue(Boolean.FALSE);
        // Reloads page 1 for this tab and refreshes the counts, so returning from another screen
        // shows current data.
        getListViewModel().findUserCouponStatus(1, index);
        getPayViewModel().countCouponStatus();
        // The send icon belongs to the activity and is shared by all tabs. Rebinding here makes
        // the most recently resumed tab own its click listener, because setOnClickListener
        // replaces any earlier one.
        bindSendButton();
    }
    
    public final PayViewModel getPayViewModel() {
        // Scoping to the parent fragment gives every tab inside it the same PayViewModel instance.
        return ViewModelProviders.of(getParentFragment()).get(PayViewModel.class);
    }
    
    /**
     * 查询优惠券信息
     */
    public void loadCouponStatus(ListViewModel couponModel) {
        // Requests page 1 for this tab's index, then asks the shared PayViewModel to recount
        // coupon statuses.
        couponModel.findUserCouponStatus(1, index);
        ViewModelProviders.of(getParentFragment()).get(PayViewModel.class).countCouponStatus();
    }
    
    /**
     * 绑定赠送
     */
    public final void bindSendButton() {
        FragmentActivity activity = getActivity();
        if (activity instanceof TicketsActivity) {
            sendCardView = (AppCompatImageView) ((TicketsActivity) activity).findViewById(R.id.iv_send_card);
            sendCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Flips the toggle before posting it, so a first click posts true. Tab 0's
                    // observer in initData then clears the checks and sets the list's delete mode.
                    sendChecked = !sendChecked;
                    getPayViewModel().getCouponCheckable().postValue(sendChecked);
                    if (sendChecked) {
                        sendCardView.setImageResource(R.mipmap.icon_appraisal_end);
                    } else {
                        sendCardView.setImageResource(R.drawable.ic_ticket_send_enable);
                    }
                    // Reports the click to Sensors analytics after the state change.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
    
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing HomeActivity in the
            // task instead of stacking a new one on top.
            case R.id.btn_use:
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.lay_content:
                // The row view's tag carries its CouponResponse. Rows with no tag, or whose coupon
                // is not clickable, are ignored.
                CouponResponse response = (CouponResponse) view.getTag();
                if (response == null) break;
                if (!response.getClickable()) break;
                response.setCheck(!response.getCheck());
                break;
            case R.id.btn_send:
                // Collects the ids of the list model's selected coupons in order; for example, two
                // selected coupons give a two-element id list passed to GiveCardActivity.
                List selectedList = getListViewModel().getModel().getSelected();
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < selectedList.size(); i++) {
                    ids.add(((CouponResponse) selectedList.get(i)).getId());
                }
                GiveCardActivity.Companion.start(getActivity(), CardCouponType.DISCOUNT_COUPON, ids);
                FZDLogUtil.logDebug("selected card num is " + selectedList.size());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
