// Stand-in for Android-PickerView's PickerOptions (not the library): a time picker's settings, under
// the names the app uses for them.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    /** Which of the year, month, day, hour, minute and second wheels show. */
    public boolean[] b = {true, true, true, true, true, true};
    /** The time chosen at first, and the first and last time that can be picked (null: now, 1900, 2100). */
    public Calendar c, d, e;
    /** The wheels run round. */
    public boolean f;
    /** Labels of the year, month, day, hour, minute and second wheels. */
    public String g = "年", h = "月", i = "日", j = "时", k = "分", l = "秒";
    /** Submit, cancel and title texts. */
    public String p = "确定", q = "取消", r = "";
    /** Colours of the submit and cancel texts, the title, the title bar and the wheels' background. */
    public int s = 0xFF057DFF, t = 0xFF057DFF, u = Color.BLACK, v = 0xFFF5F5F5, w = Color.WHITE;
    /** Title and wheel text sizes, in sp. */
    public int x = 18, y = 18;
    /** Shown as a dialog (else laid over the activity's content). */
    public boolean z;
    /** A touch outside the picker closes it. */
    public boolean A = true;
    /** Only the chosen item shows its label; kept as set, as this stand-in labels every item. */
    public boolean B = true;

    public PickerOptions(Context context, OnTimeSelectListener timeSelectListener) {
        this.context = context;
        this.timeSelectListener = timeSelectListener;
    }
}
