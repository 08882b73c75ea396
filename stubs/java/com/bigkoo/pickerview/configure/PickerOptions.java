// Stand-in for Android-PickerView's PickerOptions (not the library): a time picker's settings.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    /** Which of the year, month, day, hour, minute and second wheels show. */
    public boolean[] type = {true, true, true, true, true, true};
    /** The time chosen at first, and the first and last time that can be picked (null: now, 1900, 2100). */
    public Calendar date, startDate, endDate;
    /** The wheels run round. */
    public boolean cyclic;
    /** Labels of the year, month, day, hour, minute and second wheels. */
    public String label_year = "年", label_month = "月", label_day = "日", label_hours = "时", label_minutes = "分", label_seconds = "秒";
    /** Submit, cancel and title texts. */
    public String textContentConfirm = "确定", textContentCancel = "取消", textContentTitle = "";
    /** Colours of the submit and cancel texts, the title, the title bar and the wheels' background. */
    public int textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF, textColorTitle = Color.BLACK,
            bgColorTitle = 0xFFF5F5F5, bgColorWheel = Color.WHITE;
    /** Title and wheel text sizes, in sp. */
    public int textSizeTitle = 18, textSizeContent = 18;
    /** Shown as a dialog (else laid over the activity's content). */
    public boolean isDialog;
    /** A touch outside the picker closes it. */
    public boolean cancelable = true;
    /** Only the chosen item shows its label; kept as set, as this stand-in labels every item. */
    public boolean isCenterLabel = true;

    public PickerOptions(Context context, OnTimeSelectListener timeSelectListener) {
        this.context = context;
        this.timeSelectListener = timeSelectListener;
    }
}
