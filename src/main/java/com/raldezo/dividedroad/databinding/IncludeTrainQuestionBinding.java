/*
 * Keeps the views of a question block: an image, a RecyclerView of options, the question title
 * text and an image-tip text, copied into final fields by the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeTrainQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQuestionImg;
    @NonNull
    public final RecyclerView rvQuestionOption;
    @NonNull
    public final TextView tvQuestionTitle;
    @NonNull
    public final TextView tvShowImgTip;
    
    /**
     * textView sits between tvQuestionTitle and tvShowImgTip and is not stored, but callers must
     * still pass a view in that position.
     */
    public IncludeTrainQuestionBinding(final Object o, final View view, final int n, final ImageView ivQuestionImg, final RecyclerView rvQuestionOption, final TextView tvQuestionTitle, final TextView textView, final TextView tvShowImgTip) {
        super(o, view, n);
        this.ivQuestionImg = ivQuestionImg;
        this.rvQuestionOption = rvQuestionOption;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvShowImgTip = tvShowImgTip;
    }
}
