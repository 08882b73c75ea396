package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion;

/**
 * Version selection dialog binding with a wheel picker, a grade label, a hint and a confirm text.
 */
public abstract class DialogTrainSelectVersionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textGrade;
    @NonNull
    public final AppCompatTextView textHint;
    @NonNull
    public final TextView textSure;
    /**
     * Custom picker taken from slot 4; the layout must use this same class, or the cast fails.
     */
    @NonNull
    public final WheelPickerVersion wheelPickerVersion;

    /**
     * Parameter order must match the subclass call, which passes the views by slot.
     */
    public DialogTrainSelectVersionBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textGrade, AppCompatTextView textHint, TextView textSure, WheelPickerVersion wheelPickerVersion) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textGrade = textGrade;
        this.textHint = textHint;
        this.textSure = textSure;
        this.wheelPickerVersion = wheelPickerVersion;
    }
}
