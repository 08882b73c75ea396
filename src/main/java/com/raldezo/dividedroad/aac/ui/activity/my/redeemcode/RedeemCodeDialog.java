/*
 * Shows a modal confirmation dialog with a commodity name and passes the user's yes or no answer
 * for a redeem code back to a view model. The constructor inflates the layout and fills the text,
 * applyDialogWidth sizes the window and makes it non-cancelable, and onContentReady wires the two
 * buttons. Each button first dismisses the dialog and then forwards its answer with the stored
 * redeem code. If the host is a TicketsActivity the answer goes to RedeemCodeViewModel, otherwise
 * to PayViewModel, and either one is fetched from the host activity's ViewModel scope.
 */
package com.raldezo.dividedroad.aac.ui.activity.my.redeemcode;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.my.TicketsActivity;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.wiget.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RedeemCodeDialog extends BaseDialog {

    public String commodityName;
    /**
     * This value is never displayed; it is only handed back unchanged with the user's answer.
     */
    public String redeemCode;

    public TextView commodityText;
    public TextView cancelText;
    public TextView okText;

    /**
     * The host activity is used for the screen width, to choose which view model gets the answer,
     * and as the scope those view models come from.
     */
    public FragmentActivity activity;

    public RedeemCodeDialog(FragmentActivity activity, String commodityName, String redeemCode) {
        super(activity);
        this.activity = activity;
        this.commodityName = commodityName;
        this.redeemCode = redeemCode;
        // The layout is inflated with a null parent, so the root element's layout params from the
        // XML are not applied; the width is set on the window instead.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_redeem_code_layout, null, false);

        commodityText = contentView.findViewById(R.id.tv_commodity);
        cancelText = contentView.findViewById(com.tencent.liteav.demo.play.R.id.tv_cancel);
        okText = contentView.findViewById(R.id.tv_ok);

        commodityText.setText(this.commodityName);

        setContentView(contentView);
    }

    @Override
    public void applyDialogWidth() {

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Making the dialog non-cancelable stops the back key and touches outside from dismissing
        // it, so the shown buttons are what close it here.
        setCancelable(false);
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 80% of the screen width, truncated to an int: on a 1080-pixel-wide screen,
        // 1080 * 0.8 = 864 pixels.
        p.width = (int) (ScreenUtil.getScreenWidth(activity) * 0.8);
        window.setAttributes(p);

    }

    @Override
    public void onContentReady() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancel reports false together with the same redeem code.
                RedeemCodeDialog.this.dismissIfShowing();
                // The instanceof check decides which view model type receives the answer;
                // ViewModelProviders returns the instance already tied to this activity, or
                // creates one if none exists.
                if (activity instanceof TicketsActivity) {
                    ViewModelProviders
                            .of(activity)
                            .get(RedeemCodeViewModel.class)
                            .checkRedeemCodeDialog(false, redeemCode);
                } else {
                    ViewModelProviders
                            .of(activity)
                            .get(PayViewModel.class)
                            .checkRedeemCodeDialog(false, redeemCode);
                }
                // The click is reported to the analytics click tracker after it is handled.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // OK reports true, using the same dismiss-then-route order as the cancel button.
                RedeemCodeDialog.this.dismissIfShowing();
                if (activity instanceof TicketsActivity) {
                    ViewModelProviders
                            .of(activity)
                            .get(RedeemCodeViewModel.class)
                            .checkRedeemCodeDialog(true, redeemCode);
                } else {
                    ViewModelProviders
                            .of(activity)
                            .get(PayViewModel.class)
                            .checkRedeemCodeDialog(true, redeemCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
