/*
 * Declares the special-content item binding. Its bindable inputs are a click listener and a
 * CourseSpecialResponse. It also holds final handles to a badge image, a thumbnail image, two
 * ConstraintLayouts, a CardView and the title and subtitle texts. A subclass must look up those
 * seven views and pass them to this constructor, together with the binding component, root and
 * observed field count. The constructor forwards the first three arguments to ViewDataBinding and
 * keeps each view handle in its field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.CourseSpecialResponse;

public abstract class ItemSpecialContentBinding extends ViewDataBinding {



    @Bindable
    public View.OnClickListener onClickListener;
    @Bindable
    public CourseSpecialResponse courseSpecial;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView ivThumb;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;

    public ItemSpecialContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBadge, ConstraintLayout clContent, ConstraintLayout clRoot, CardView cardView, AppCompatImageView ivThumb, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.cardView = cardView;
        this.ivThumb = ivThumb;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
