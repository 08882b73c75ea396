/*
 * Shows one tab of the user's study cards as a refreshable, pageable list. The tab is chosen by
 * the "index" argument and pay mode by the "pay" argument, both read in onCreate. initData builds
 * the list model, wires the refresh and load-more listeners and the checkable observer, then loads
 * page one; onResume loads page one again each time the fragment comes back. Each bind pushes the
 * list model into the layout and, outside del mode, tells the activity-scoped TicketsViewModel
 * whether giving is possible. Layout clicks go through onViewClicked, which opens the activation,
 * giving or invite screens.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.pay.listener.StudyCardLoadMoreListener;
import app.pay.listener.StudyCardRefreshListener;

import com.raldezo.base.aac.model.response.empty.StudyCardEmptyResponse;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse;
import com.raldezo.dividedroad.aac.ui.activity.my.ActiviteCardActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.InviteFirendScanCodeActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.aac.viewmodel.TicketsViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListCardBgF8Binding;
import com.raldezo.dividedroad.mvvm.CardCouponType;
import com.raldezo.dividedroad.mvvm.ui.givecard.GiveCardActivity;
import com.raldezo.dividedroad.mvvm.ui.rightscoin.MyStudyCardListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class StudyCardItemFragment extends NormalListFragment<LayoutListCardBgF8Binding> {

    /**
     * Tab position from the arguments. Tab 0 alone gets the purchase link, the history flag, the
     * custom empty message and updates from the checkable observer.
     */
    public int index;
    /**
     * Pay mode from the arguments; only together with index 0 does it turn the model's del flag on
     * at start.
     */
    public boolean isPay;
    /**
     * Cleared on every resume; nothing in this class sets it to true.
     */
    public boolean pendingRefresh = false;

    @Override
    public ListViewModel getListViewModel() {
        // Scoped to this fragment, so each tab gets its own ListViewModel and list state.
        return ViewModelProviders.of(this).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }


    @Override
    public void bindModel(final ListModel listModel) {
        // While the del flag is on, the giving checkbox is left as it is. Otherwise it is enabled
        // only for a non-empty first tab: an empty tab 0 posts false, and so does any tab 1.
        if (!listModel.getDel()) {
            if (listModel.getEmpty() || index != 0) {
                ViewModelProviders.of(getActivity()).get(TicketsViewModel.class).getGivingCheckBox().postValue(false);
            } else {
                ViewModelProviders.of(getActivity()).get(TicketsViewModel.class).getGivingCheckBox().postValue(true);
            }
        }
        // Binding is skipped when no binding exists yet.
        if (binding != null) {
            binding.setVariable(BR.dataBean, listModel);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            // Applies the new variables now rather than on the next frame.
            binding.executePendingBindings();
        }
    }


    public final PayViewModel getPayViewModel() {
        // Activity-scoped, so the pay page and every tab share the same checkable state.
        return ViewModelProviders.of(getActivity()).get(PayViewModel.class);
    }


    public void loadCards(ListViewModel listViewModel) {
        // Always asks for page 1 of this tab's cards.
        listViewModel.findCardByPage(1, index);
        // Status counts are requested from the parent fragment's PayViewModel, not from the
        // activity-scoped one that getPayViewModel returns.
        ViewModelProviders.of(getParentFragment()).get(PayViewModel.class).findCountCardStatus();
    }

    @Override
    public void initData() {
        final ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        final ListModel model = new ListModel(true);
        // The del flag starts on only for the first tab in pay mode: index 0 with pay true gives
        // true, and any other index gives false.
        model.setDel(isPay && index == 0);
        if (index == 0) {
            // Tab 0 gets an empty state carrying its own message; other tabs use the default empty
            // response.
            model.setEmptyExchange(new StudyCardEmptyResponse("还没有购买或者激活的权益卡哦"));
        } else {
            model.setEmptyExchange(new StudyCardEmptyResponse());
        }
        model.setHis(index == 0);
        listViewModel.setModel(model);
        // The fragment itself is passed as the observer of list data changes.
        listViewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new StudyCardRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new StudyCardLoadMoreListener(this, listViewModel));
        // Only the first tab follows the pay page's checkable state
        getPayViewModel().getCheckable().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean aBoolean = (Boolean) o;
                if (index != 0) return;
                model.setDel(aBoolean);
            }
        });
        if (index == 0) {
            // The purchase link is shown only on tab 0 and opens the study card list screen.
            getBinding().tvPurchase.setVisibility(View.VISIBLE);
            getBinding().tvPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MyStudyCardListActivity.class);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // onResume also calls loadCards, so both paths request page 1 and the status counts.
        loadCards(listViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments leave index at 0 and pay off.
            index = arguments.getInt("index", 0);
            isPay = arguments.getBoolean("pay", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pendingRefresh = false;
        // Posting false clears checkable mode, which through the observer in initData turns the
        // first tab's del flag off. postValue delivers it later on the main thread rather than at
        // once.
        getPayViewModel().getCheckable().postValue(false);
        loadCards(getListViewModel());
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_card_bg_f8;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_lay:
                Intent intent = new Intent(getContext(), ActiviteCardActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_send:
                // Gathers the ids of the selected cards, each cast to StudyCardResponse. For
                // example, two selected cards give a two-id list and log "selected card num is 2".
                List<?> selected = ((ListModel) getListViewModel().getModel()).getSelected();
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < selected.size(); i++) {
                    StudyCardResponse selected1 = (StudyCardResponse) selected.get(i);
                    ids.add(selected1.getId());
                }
                // The ids go to the giving screen tagged as study cards; an empty selection still
                // opens it, with an empty list.
                GiveCardActivity.Companion.start(getActivity(), CardCouponType.STUDY_CARD, ids);
                FZDLogUtil.logDebug("selected card num is " + selected.size());
                break;
            case R.id.purchase_lay:

                startActivity(new Intent(getContext(), InviteFirendScanCodeActivity.class));

                break;
        }
        // Every click, matched or not, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
