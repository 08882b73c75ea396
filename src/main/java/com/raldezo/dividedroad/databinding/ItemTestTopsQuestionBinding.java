/*
 * Declares the binding for a question-option row. It holds seven view references and two bindable
 * variables, a click listener and a UserStarAnswerResponseInnerItem, which a subclass sets and
 * then writes into those views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseInnerItem;

public abstract class ItemTestTopsQuestionBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setVariable and read during each binding pass; it stays null until a
     * listener is set.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The answer item for the row. The subclass reads its code, content and image flag to fill the
     * title, subtitle and icon.
     */
    @Bindable
    public UserStarAnswerResponseInnerItem mItem;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivAnswerMark;
    @NonNull
    public final LinearLayout llOption;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final View divider;

    /**
     * Stores each view as given. The subclass chooses which layout view goes to which field, so
     * its arguments must follow this exact order.
     */
    public ItemTestTopsQuestionBinding(Object _bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivIcon, AppCompatImageView ivAnswerMark, LinearLayout llOption
        , RelativeLayout rlContent, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle
        , View divider
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivAnswerMark = ivAnswerMark;
        this.llOption = llOption;
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.divider = divider;
    }
}
