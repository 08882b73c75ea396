package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the bottom button bar's views. No variables are bound, so callers set visibility and
 * listeners directly.
 */
public abstract class LayoutBottomButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout button6Layout;
    @NonNull
    public final LinearLayout button1Layout;
    @NonNull
    public final LinearLayout button3Layout;
    @NonNull
    public final LinearLayout button5Layout;
    @NonNull
    public final LinearLayout button7Layout;
    @NonNull
    public final AppCompatTextView aKeyDistributionButton;
    @NonNull
    public final AppCompatTextView addCartButton;
    @NonNull
    public final AppCompatTextView addToLearnButton1;
    @NonNull
    public final AppCompatTextView addToLearnButton2;
    @NonNull
    public final AppCompatTextView exchangeCourseButton;
    @NonNull
    public final AppCompatTextView experienceButton1;
    @NonNull
    public final AppCompatTextView experienceButton2;
    @NonNull
    public final AppCompatTextView experienceButton3;
    @NonNull
    public final AppCompatTextView experienceButton4;
    @NonNull
    public final AppCompatTextView experienceButton5;
    @NonNull
    public final AppCompatTextView experienceButton6;
    @NonNull
    public final AppCompatTextView getCourseButton;
    @NonNull
    public final AppCompatTextView payButton;
    @NonNull
    public final AppCompatTextView payButton4;
    @NonNull
    public final View lineLeft;
    @NonNull
    public final View lineLeft1;
    @NonNull
    public final View lineRight;
    @NonNull
    public final View lineRight1;

    /**
     * Seven layout arguments are taken, but button2Layout and button4Layout are not stored. Their
     * fields exist only as constructor parameters.
     */
    public LayoutBottomButtonBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout button6Layout, LinearLayout button1Layout, LinearLayout button2Layout,
            LinearLayout button3Layout, LinearLayout button4Layout, LinearLayout button5Layout,
            LinearLayout button7Layout, AppCompatTextView aKeyDistributionButton, AppCompatTextView addCartButton,
            AppCompatTextView addToLearnButton1, AppCompatTextView addToLearnButton2,
            AppCompatTextView exchangeCourseButton, AppCompatTextView experienceButton1,
            AppCompatTextView experienceButton2, AppCompatTextView experienceButton3,
            AppCompatTextView experienceButton4, AppCompatTextView experienceButton5,
            AppCompatTextView experienceButton6, AppCompatTextView getCourseButton, AppCompatTextView payButton,
            AppCompatTextView payButton4, View lineLeft, View lineLeft1, View lineRight, View lineRight1) {
        // Each stored view is assigned exactly once and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.button6Layout = button6Layout;
        this.button1Layout = button1Layout;
        this.button3Layout = button3Layout;
        this.button5Layout = button5Layout;
        this.button7Layout = button7Layout;
        this.aKeyDistributionButton = aKeyDistributionButton;
        this.addCartButton = addCartButton;
        this.addToLearnButton1 = addToLearnButton1;
        this.addToLearnButton2 = addToLearnButton2;
        this.exchangeCourseButton = exchangeCourseButton;
        this.experienceButton1 = experienceButton1;
        this.experienceButton2 = experienceButton2;
        this.experienceButton3 = experienceButton3;
        this.experienceButton4 = experienceButton4;
        this.experienceButton5 = experienceButton5;
        this.experienceButton6 = experienceButton6;
        this.getCourseButton = getCourseButton;
        this.payButton = payButton;
        this.payButton4 = payButton4;
        this.lineLeft = lineLeft;
        this.lineLeft1 = lineLeft1;
        this.lineRight = lineRight;
        this.lineRight1 = lineRight1;
    }
}
