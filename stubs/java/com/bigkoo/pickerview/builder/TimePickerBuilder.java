// Stand-in for Android-PickerView's TimePickerBuilder (not the library): fills the options (a) of a
// TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final PickerOptions a;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        a = new PickerOptions(context, listener);
    }

    public TimePickerBuilder setType(boolean[] type) {
        a.b = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        a.q = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        a.p = text;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        a.r = text;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        a.y = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        a.x = size;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        a.s = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        a.t = color;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        a.u = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        a.v = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        a.w = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        a.A = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        a.f = cyclic;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        a.B = centerLabel;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        a.z = dialog;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        a.c = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        a.d = start;
        a.e = end;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        a.g = year;
        a.h = month;
        a.i = day;
        a.j = hours;
        a.k = minutes;
        a.l = seconds;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(a);
    }
}
