/*
 * Declares a click listener variable and final references to three image views, a recycler view
 * and a plain sub view, all set once by the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySpeedReadPurchaseBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivMiddle;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final View subView;

    /**
     * The image arguments do not map in order: the first becomes ivService, the third ivEnd and
     * the fourth ivMiddle.
     */
    public ActivitySpeedReadPurchaseBinding(Object obj, View view, int i, ImageView ivService,
        ImageView imageView2, ImageView imageView3,
        ImageView imageView4,
        RecyclerView recyclerView, View view2) {
        super(obj, view, i);
        this.ivService = ivService;
        this.ivEnd = imageView3;
        this.ivMiddle = imageView4;
        this.rvContent = recyclerView;
        this.subView = view2;
    }
}
