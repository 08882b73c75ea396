/*
 * Abstract binding for a learning-item layout. Its constructor takes thirty views, including top
 * and bottom ConstraintLayouts, six LinearLayouts, a CustomRecyclerView and a ShadowLayout, but
 * keeps only the ShadowLayout as a field. The other twenty-nine go no further than the
 * constructor, so they can't be reached through fields of this class.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public abstract class ItemLearnBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes; it is final, set once in the constructor and marked
     * non-null.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * Argument order is fixed, and a subclass must pass the views in exactly this sequence.
     * Neighbouring parameters of the same type, such as the LinearLayouts or the TextViews, would
     * be swapped silently rather than rejected.
     */
    public ItemLearnBinding(Object bindingComponent, View root, int localFieldCount,
                               ConstraintLayout topLayout,
                               ConstraintLayout bottomLayout,
                               AppCompatImageView imageView11,
                               AppCompatImageView imageView12,
                               AppCompatImageView imageView13,
                               LinearLayout linearLayout6,
                               LinearLayout linearLayout7,
                               LinearLayout linearLayout8,
                               LinearLayout linearLayout9,
                               LinearLayout linearLayout10,
                               LinearLayout linearLayout11,
                               CustomRecyclerView rv_course,
                               ShadowLayout shadowLayout,
                               TextView textView13,
                               AppCompatTextView textView14,
                               AppCompatTextView textView15,
                               TextView textView16,
                               AppCompatTextView textView17,
                               TextView textView18,
                               TextView textView19,
                               AppCompatTextView textView20,
                               TextView textView21,
                               AppCompatTextView textView22,
                               TextView textView23,
                               TextView textView24,
                               AppCompatTextView textView25,
                               AppCompatTextView textView26,
                               AppCompatTextView textView27,
                               TextView textView28,
                               TextView textView29) {
        // localFieldCount tells the base class how many observable objects this binding will
        // track.
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
    }
}
