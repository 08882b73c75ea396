/*
 * Shows a positioned popup for a finished task. onCreate sets the element's title, hands this
 * popup to the go button's listener and, in portrait only, sizes a spacer view to the status bar
 * height so the content is pushed below the bar. The orientation is read once, when onCreate runs.
 */
package com.raldezo.dividedroad.global;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.click.TaskCompleteClickListener;

import com.lxj.xpopup.core.PositionPopupView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.entity.ModelElementData;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;

/**
 * 任务完成弹窗
 */
public class TaskCompletePopup extends PositionPopupView {

    public ModelElementData elementData;

    public TaskCompletePopup(@NonNull Context context, ModelElementData elementData) {
        super(context);
        this.elementData = elementData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_task_title = findViewById(R.id.tv_task_title);
        TextView tv_go_task = findViewById(R.id.tv_go_task);

        // A null title shows as empty text, because TextView treats null as an empty string.
        tv_task_title.setText(elementData.getTitle());
        tv_go_task.setOnClickListener(new TaskCompleteClickListener(this));

        // Only portrait resizes the spacer; other orientations leave it as the layout defines it.
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                View tv_status_bar_tip = findViewById(R.id.tv_status_bar_tip);
                // Editing the existing params keeps the spacer's other layout rules.
                // setLayoutParams is still needed so the new height triggers a layout pass.
                ViewGroup.LayoutParams layoutParams = tv_status_bar_tip.getLayoutParams();
                layoutParams.height= DisplayUtil.getStatusBarHeight(getContext());
                tv_status_bar_tip.setLayoutParams(layoutParams);
                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_task_complete_pop;
    }
}
