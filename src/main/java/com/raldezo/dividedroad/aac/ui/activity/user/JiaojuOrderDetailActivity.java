/*
 * Shows one order passed in the launching intent, binds it to the layout and handles its copy,
 * cancel and buy-again buttons. The order arrives as a serialized extra named "order" and is bound
 * as dataBean, with onViewClicked bound as the click listener. Cancelling goes through a dialog
 * whose callback gets the activity and the order. The activity watches CourseViewModel's
 * cancel-success LiveData to update the shown order in place. Buying again opens the pay screen
 * with the same order from the intent.
 */
package com.raldezo.dividedroad.aac.ui.activity.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.user.order.listener.BackClickListener;
import app.user.order.listener.CancelOrderCallback;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.base.utils.DateUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse;
import com.raldezo.dividedroad.aac.ui.activity.pay.MallOrderPayActivity;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.databinding.ActivityJiaojuOrderDetailLayoutBinding;
import com.raldezo.dividedroad.wiget.CancelOrderDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 描述	 订单详情页
 */
public class JiaojuOrderDetailActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle state) {
        return R.layout.activity_jiaoju_order__detail_layout;
    }

    /**
     * Returns no view model to the base class; CourseViewModel is fetched separately through
     * getCourseViewModel.
     */
    @Nullable
    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).toolbar.setNavigationOnClickListener(new BackClickListener(this));
        ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).toolbar.setTitle("");
        ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).footerTextView.setText(R.string.str_jj_order);
        ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).footerTextView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_3));
        ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).toolbar.setNavigationIcon(R.drawable.btn_back);
        Intent intent = getIntent();
        // The order is final so the observer below can capture it, and the layout is bound only
        // when the extra is present.
        final NewOrderResponse.ListBean order = (NewOrderResponse.ListBean) intent.getSerializableExtra("order");
        if (order != null) {
            ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).setVariable(BR.dataBean, order);
            ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        }
        // ViewModelProviders returns the same activity-scoped CourseViewModel on each call, so
        // setView and observe here act on one instance.
        getCourseViewModel().setView(this);
        getCourseViewModel().getCancelSuccessRefresh().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only a true value updates the screen. The order gets status code 4 and the
                // current time as its update time, and is then rebound so the layout shows the new
                // values without a reload.
                if ((Boolean) o) {
                    order.setOrderStatus(4);
                    order.setUpdateTime(DateUtil.dateFormat.format(System.currentTimeMillis()));
                    ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).setVariable(BR.dataBean, order);
                }
            }
        });
    }

    public CourseViewModel getCourseViewModel() {
        return ViewModelProviders.of(this).get(CourseViewModel.class);
    }

    /**
     * 点击订单按钮的回调
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The tag supplies the order only for the cancel button; the buy-again branch reads the
        // order from the intent instead.
        NewOrderResponse.ListBean order = (NewOrderResponse.ListBean) view.getTag();
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_copy:
                // Copies the footer text, trimmed, to the system clipboard and then shows a toast;
                // initData set that text from str_jj_order.
                ClipboardManager cm = (ClipboardManager)
                        this.getSystemService(this.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clip = ClipData.newPlainText("Label", ((ActivityJiaojuOrderDetailLayoutBinding) getBinding()).footerTextView.getText().toString().trim());
                cm.setPrimaryClip(clip);
                ToastUtils.showShortToastIn(getContext(), "复制成功");
                break;
            case R.id.btn_cancel: // 取消订单
                // Without an order in the tag, no dialog is shown.
                if (order == null) break;
                CancelOrderDialog dialog = new CancelOrderDialog(this);
                dialog.setCallback(new CancelOrderCallback(this, order));
                dialog.showSafely();
                break;
            case R.id.btn_submit:// 再次购买教具包支付
                Intent payIntent = new Intent(this, MallOrderPayActivity.class);
                payIntent.putExtra("DATAS_TAG", (NewOrderResponse.ListBean) getIntent().getSerializableExtra("order"));
                startActivity(payIntent);
                break;
        }
        // Runs after the switch, so every click is reported to the analytics helper, including ids
        // not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
