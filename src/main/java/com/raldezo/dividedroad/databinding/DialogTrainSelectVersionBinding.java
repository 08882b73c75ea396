/*
 * Holds final references to a dialog's close image, grade text, hint text, confirm text and a
 * WheelPickerVersion. The subclass looks these up and passes them in after the base
 * ViewDataBinding is set up.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion;

public abstract class DialogTrainSelectVersionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WheelPickerVersion wpVersion;

    /**
     * The fields are assigned in parameter order. Which slot each argument comes from is decided
     * by the subclass's casts.
     */
    public DialogTrainSelectVersionBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageClose, TextView tvGrade, AppCompatTextView tvHint, TextView tvSure, WheelPickerVersion wpVersion) {
        super(bindingComponent, root, localFieldCount);
        this.imageClose = imageClose;
        this.tvGrade = tvGrade;
        this.tvHint = tvHint;
        this.tvSure = tvSure;
        this.wpVersion = wpVersion;
    }
}
