/*
 * Fills the tapped birthday field with the date chosen in the picker, formatted with the pattern
 * yyyy/MM/dd, and then dismisses the fragment's shared picker.
 */
package com.raldezo.dividedroad.aac.ui.fragment.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.raldezo.dividedroad.utils.DateUtil;

import java.util.Date;

/**
 * 生日选择回调：回填所选日期并关闭选择器
 */
public class BirthdaySelectListener implements OnTimeSelectListener {
    public final View view;
    public final UserInfoFragment fragment;

    public BirthdaySelectListener(UserInfoFragment userInfoFragment, View view) {
        this.fragment = userInfoFragment;
        this.view = view;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // A null date or a view that is not an AppCompatTextView leaves the field unchanged and
        // the picker open. The field written is the one captured at construction, not the view the
        // picker passes in.
        if (date != null && (this.view instanceof AppCompatTextView)) {
            ((AppCompatTextView) this.view).setText(DateUtil.parseDateToStr(date, "yyyy/MM/dd"));
            if (this.fragment.timePickerView != null) {
                this.fragment.timePickerView.dismiss();
            }
        }
    }
}
