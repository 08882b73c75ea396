/*
 * Lets the user pick study cards to apply to an order. They appear as a refreshable, pageable list
 * that starts in selection mode and loads page one of order cards in initData. Chosen cards live
 * in the activity-scoped PayViewModel's OrderModel as cardTemp. bindModel re-selects them on each
 * bind, and the submit button rewrites cardTemp from the current selection and asks the view model
 * to recount. initData also publishes this screen's title to the activity's TitleViewModel.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.pay.listener.CardPayLoadMoreListener;
import app.pay.listener.CardPayRefreshListener;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.IModel;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.OrderModel;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListCard2Binding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StudyCardPayFragment extends NormalListFragment<LayoutListCard2Binding> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void bindModel(final ListModel model) {
        if (binding != null) {
            PayViewModel payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);

            // Cards already held in cardTemp are marked selected on each bind, so an earlier
            // choice shows again; two stored cards come back as two selected items.
            if (!((OrderModel) payViewModel.getModel()).getCardTemp().isEmpty()) {
                for (StudyCardResponse s : ((OrderModel) payViewModel.getModel()).getCardTemp()) {
                    model.select(s);
                }
            }
            binding.setVariable(BR.dataBean, model);
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initData() {
        final ListViewModel listViewModel = getListViewModel();
        listViewModel.setView(this);
        final ListModel model = new ListModel(true);
        // The del and history flags are always on here, unlike the item tab, where they depend on
        // index.
        model.setDel(true);
        model.setHis(true);
        listViewModel.setModel(model);
        listViewModel.getData().observe(this, this);
        TitleModel titleModel = new TitleModel();
        titleModel.setColor(R.color.color_3);
        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.str_study_card));
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        // The title is tagged with this class's simple name as its id.
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new CardPayRefreshListener(this, listViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new CardPayLoadMoreListener(listViewModel));
        // Only page 1 is requested here.
        listViewModel.findCardToOrder(1);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_card2;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_question:
                // This case does nothing itself but still reaches the label update below.
                break;
            case R.id.btn_submit:
                final PayViewModel payViewModel = ViewModelProviders.of(getActivity()).get(PayViewModel.class);
                ((OrderModel) payViewModel.getModel()).getCardTemp().clear();
                for (IModel ir : ((ListModel) getListViewModel().getModel()).getSelected()) {
                    ((OrderModel) payViewModel.getModel()).getCardTemp().add((StudyCardResponse) ir);
                }
                // With nothing selected, the applied card list is also cleared and the total
                // recounted. The screen closes only when couponTemp is empty too, and the label
                // update below is skipped.
                if (((OrderModel) payViewModel.getModel()).getCardTemp().isEmpty()) {
                    ((OrderModel) payViewModel.getModel()).getCard().clear();
                    payViewModel.countRealRB();
                    if (((OrderModel) payViewModel.getModel()).getCardTemp().isEmpty() &&
                            ((OrderModel) payViewModel.getModel()).getCouponTemp().isEmpty()) {
                        back();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // With at least one card, the total is recounted from the new cardTemp and the
                // label update runs; for example, two selected cards set the using label.
                payViewModel.countRealRB();
                break;
            default:
                // Other ids are only tracked, with no label change.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }

        // With no model or an empty selection, the label shows the not-using text on the rounded
        // drawable. Otherwise it shows the using text on the red drawable.
        if (getListViewModel().getModel() == null ||
                EmptyUtil.isListEmpty(((ListModel) getListViewModel().getModel()).getSelected())) {
            getBinding().tvAction.setText("不使用权益卡");
            getBinding().tvAction.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_cl0ccfc9_round_100));
        } else {
            getBinding().tvAction.setText("使用权益卡");
            getBinding().tvAction.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
}
