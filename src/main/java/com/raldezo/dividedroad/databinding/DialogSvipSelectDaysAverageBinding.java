/*
 * Exposes viewLine and viewLine2 as final fields set once in the constructor. The constructor
 * receives the dialog's 26 views in a fixed order, from the two ConstraintLayouts through to these
 * two plain View instances. There are no bindable variables, so callers work on the views
 * directly.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class DialogSvipSelectDaysAverageBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;

    /**
     * The parameters are positional, so a subclass must pass views in exactly this order;
     * viewLine and viewLine2 are the last two.
     */
    public DialogSvipSelectDaysAverageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLayout, ConstraintLayout topLayout, EditText inputText, ImageView backImage, ImageView phoneImage, ImageView iconImage, LinearLayout contentLayout, NestedScrollView scrollView, RecyclerView daysRecyclerView, RecyclerView listRecyclerView, ShadowLayout confirmLayout, AppCompatTextView backText, AppCompatTextView confirmText, AppCompatTextView daysNumText, AppCompatTextView daysText, AppCompatTextView monthText, TextView tipText, AppCompatTextView priceText, TextView titleText, TextView totalText, TextView unitText, TextView unitHintText, TextView weekText, TextView noteText, View viewLine, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are marked @NonNull, which holds only if the subclass passes real views as
        // the last two arguments.
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }
}
