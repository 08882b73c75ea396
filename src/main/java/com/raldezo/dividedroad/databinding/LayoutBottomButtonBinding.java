/*
 * Abstract binding that exposes the views of a bottom button bar as public final fields: row
 * containers, text buttons and divider lines. It declares no bindable variables.
 * LayoutBottomButtonBindingImpl looks every view up by id and hands them to the constructor, and
 * callers then use the fields directly, for example to show or hide rows.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomButtonBinding extends ViewDataBinding {
    /**
     * Comes from R.id.cl_6_button at binding index 19. Unlike the other button rows, it is a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout cl6Button;
    /**
     * The LinearLayout rows come from ll_1_button, ll_3_button, ll_5_button and ll_7_button, at
     * indexes 1, 6, 13 and 24 of the subclass's array.
     */
    @NonNull
    public final LinearLayout ll1Button;
    @NonNull
    public final LinearLayout ll3Button;
    @NonNull
    public final LinearLayout ll5Button;
    @NonNull
    public final LinearLayout ll7Button;
    /**
     * The numeric suffixes of these text views follow their view ids. For example, tvExperience4
     * is tv_experience_4 at index 11 and tvPay4 is tv_pay_4 at index 12.
     */
    @NonNull
    public final AppCompatTextView tvAKeyDistribution1;
    @NonNull
    public final AppCompatTextView tvAddCart;
    @NonNull
    public final AppCompatTextView tvAddToLearn1;
    @NonNull
    public final AppCompatTextView tvAddToLearn2;
    @NonNull
    public final AppCompatTextView tvExchangeCourse;
    @NonNull
    public final AppCompatTextView tvExperience1;
    @NonNull
    public final AppCompatTextView tvExperience2;
    @NonNull
    public final AppCompatTextView tvExperience3;
    @NonNull
    public final AppCompatTextView tvExperience4;
    @NonNull
    public final AppCompatTextView tvExperience5;
    @NonNull
    public final AppCompatTextView tvExperience6;
    @NonNull
    public final AppCompatTextView tvGetCourse;
    @NonNull
    public final AppCompatTextView tvPay;
    @NonNull
    public final AppCompatTextView tvPay4;
    /**
     * viewLineLeft and viewLineRight come from indexes 21 and 22; viewLineLeft1 and viewLineRight1
     * come from 15 and 16.
     */
    @NonNull
    public final View viewLineLeft;
    @NonNull
    public final View viewLineLeft1;
    @NonNull
    public final View viewLineRight;
    @NonNull
    public final View viewLineRight1;

    /**
     * Parameters arrive in the order the subclass casts its array entries, not in index order.
     * button2Layout and button4Layout receive ll_2_button and ll_4_button, at indexes 3 and 10.
     * localFieldCount is zero because nothing is observed.
     */
    public LayoutBottomButtonBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout cl6Button, LinearLayout ll1Button, LinearLayout button2Layout,
            LinearLayout ll3Button, LinearLayout button4Layout, LinearLayout ll5Button,
            LinearLayout ll7Button, AppCompatTextView tvAKeyDistribution1, AppCompatTextView tvAddCart,
            AppCompatTextView tvAddToLearn1, AppCompatTextView tvAddToLearn2,
            AppCompatTextView tvExchangeCourse, AppCompatTextView tvExperience1,
            AppCompatTextView tvExperience2, AppCompatTextView tvExperience3,
            AppCompatTextView tvExperience4, AppCompatTextView tvExperience5,
            AppCompatTextView tvExperience6, AppCompatTextView tvGetCourse, AppCompatTextView tvPay,
            AppCompatTextView tvPay4, View viewLineLeft, View viewLineLeft1, View viewLineRight, View viewLineRight1) {
        super(bindingComponent, root, localFieldCount);
        this.cl6Button = cl6Button;
        this.ll1Button = ll1Button;
        this.ll3Button = ll3Button;
        this.ll5Button = ll5Button;
        this.ll7Button = ll7Button;
        this.tvAKeyDistribution1 = tvAKeyDistribution1;
        this.tvAddCart = tvAddCart;
        this.tvAddToLearn1 = tvAddToLearn1;
        this.tvAddToLearn2 = tvAddToLearn2;
        this.tvExchangeCourse = tvExchangeCourse;
        this.tvExperience1 = tvExperience1;
        this.tvExperience2 = tvExperience2;
        this.tvExperience3 = tvExperience3;
        this.tvExperience4 = tvExperience4;
        this.tvExperience5 = tvExperience5;
        this.tvExperience6 = tvExperience6;
        this.tvGetCourse = tvGetCourse;
        this.tvPay = tvPay;
        this.tvPay4 = tvPay4;
        this.viewLineLeft = viewLineLeft;
        this.viewLineLeft1 = viewLineLeft1;
        this.viewLineRight = viewLineRight;
        this.viewLineRight1 = viewLineRight1;
    }
}
