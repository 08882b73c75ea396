// Stand-in for Android-PickerView's OnTimeSelectListener (not the library): told the picked time on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View view);
}
