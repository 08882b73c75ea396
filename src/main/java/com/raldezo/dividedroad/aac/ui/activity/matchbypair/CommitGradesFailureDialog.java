/*
 * Non-cancelable, centered dialog shown when grade submission fails, offering to give up or retry.
 * The constructor inflates the binding and makes it the content, applyDialogWidth sizes the
 * window, and onContentReady wires both buttons; the last two override BaseDialog hooks. Giving up
 * closes the dialog and finishes the host activity. Retrying calls submitResult on the host only
 * when it is a StartTrainActivity.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.DialogCommitGradesFailureBinding;
import com.raldezo.dividedroad.wiget.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 成绩上报失败提示框
 */
public class CommitGradesFailureDialog extends BaseDialog {

    public DialogCommitGradesFailureBinding binding;
    public FragmentActivity activity;

    public CommitGradesFailureDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        // 创建布局binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_grades_failure, null, false);
        setContentView(binding.getRoot());
    }

    @Override
    public void applyDialogWidth() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Back presses and outside taps cannot close it, so the user has to pick one of the two
        // buttons.
        setCancelable(false);
        // 获取当前窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width, truncated: a 1080-pixel-wide screen gives 864.
        lp.width = (int) (ScreenUtil.getScreenWidth(activity) * 0.8);
        window.setAttributes(lp);
    }

    @Override
    public void onContentReady() {

        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismissIfShowing();
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.okText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // For any other host the button only closes the dialog and submits nothing.
                if (activity instanceof StartTrainActivity) {
                    ((StartTrainActivity) activity).submitResult();
                }
                dismissIfShowing();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
