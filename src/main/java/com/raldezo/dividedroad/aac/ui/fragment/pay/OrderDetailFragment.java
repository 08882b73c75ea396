/*
 * Shows one order's details from the activity-scoped PayViewModel and handles its comment,
 * view-course, pay and cancel buttons. initData binds an empty detail, subscribes to the detail
 * LiveData, then loads the order. The load happens at once, or after a 1.5 second delay behind a
 * loading indicator when the host intent flags a return from payment. Each detail update rebinds
 * the layout through onChanged.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse;
import com.raldezo.dividedroad.aac.model.response.OrderDetailResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCommentActivity;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.databinding.LayoutOrderDetailBinding;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class OrderDetailFragment extends BaseFragment<LayoutOrderDetailBinding> implements Observer {

    /**
     * Posts the delayed load in initData and is nulled when the view is destroyed.
     */
    public Handler delayHandler;

    @NotNull
    public final PayViewModel getPayViewModel() {
        return ViewModelProviders.of(getActivity()).get(PayViewModel.class);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_order_detail;
    }


    @Override
    public void initData() {
        delayHandler = new Handler();
        // An empty OrderDetailResponse is bound before any data arrives, so the layout's
        // expressions start from a blank bean and the click listener is in place from the first
        // frame.
        PayViewModel viewModel = getPayViewModel();
        ((LayoutOrderDetailBinding) binding).setVariable(BR.dataBean, new OrderDetailResponse());
        ((LayoutOrderDetailBinding) binding).setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        ((LayoutOrderDetailBinding) binding).executePendingBindings();
        viewModel.getDetail().observe(this, this);
        // The "pay" extra is checked before "wechat". With pay, the paid order's status is updated
        // after 1500 ms. With only wechat, the order is re-read after 1500 ms. Otherwise it is
        // read immediately, with no loading indicator.
        if (getActivity().getIntent().getBooleanExtra("pay", false)) {
            showLoading(true);
            delayHandler.postDelayed(() -> {
                viewModel.updateStatusOfPayOrder();
            }, 1500);

        } else if (getActivity().getIntent().getBooleanExtra("wechat", false)) {
            showLoading(true);
            delayHandler.postDelayed(() -> {
                viewModel.findOrderById();
            }, 1500);
        } else
            viewModel.findOrderById();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (delayHandler != null) {
            delayHandler = null;
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        CourseOrderResponse response = null;
        switch (view.getId()) {
            case R.id.btn_comment:
                Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
                intent.putExtra("order", getPayViewModel().getModel().getOrder());
                startActivity(intent);
                break;
            case R.id.btn_view:
                response = (CourseOrderResponse) view.getTag();
                if (response == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Falls back to the course id when the response id is empty, and passes "" when
                // both are empty. For example, id "" with course id "c7" launches course "c7".
                String id = response.getId();
                if (TextUtils.isEmpty(id)) {
                    id = response.getCourseId();
                }
                CourseDetailsActivity.Companion.launch(getActivity(), TextUtils.isEmpty(id) ? "" : id, response.getCourseTitle());
                break;
            case R.id.btn_submit:
                OrderDetailResponse detail = (OrderDetailResponse) getPayViewModel().getDetail().getValue();
                // Pay type 1 or 4 goes to weChatPay and 2 or 5 goes to aliYunPayNew, both with
                // true as the second argument. Any other value shows parse_error, and a null type
                // does nothing.
                if (detail.getPayType() != null) {
                    if (detail.getPayType() == 1 || detail.getPayType() == 4) {
                        getPayViewModel().weChatPay(detail.getId(), true);
                    } else if (detail.getPayType() == 2 || detail.getPayType() == 5) {
                        getPayViewModel().aliYunPayNew(detail.getId(),true);
                    } else {
                        showMessage(R.string.parse_error);
                    }
                }
                break;
            case R.id.btn_cancel:
                // Cancels by the id held in the view model's model, not by a view tag.
                getPayViewModel().orderOfCancel(getPayViewModel().getModel().getId());
                break;
        }

        // Every branch reaches this call except the early return above, which reports the click
        // itself.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onChanged(Object o) {
        // The new bean is bound only while the binding still exists.
        OrderDetailResponse response = (OrderDetailResponse) o;
        if (binding != null) {
            ((LayoutOrderDetailBinding) binding).setVariable(BR.dataBean, response);
            ((LayoutOrderDetailBinding) binding).executePendingBindings();
        }
    }
}
