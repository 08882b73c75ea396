/*
 * Declares the subject-row binding. It has two bindable inputs, a click listener and a
 * FindUserTotalIntegralResponse, plus final handles to the learning label, cover image, root
 * LinearLayout and the chapter name and number texts. The subclass assigns the inputs through
 * setVariable and maps the views before calling this constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.FindUserTotalIntegralResponse;

public abstract class ItemSelectSubjectBinding extends ViewDataBinding {



    /**
     * Bound by the subclass as the click listener of the root LinearLayout.
     */
    @Bindable
    public View.OnClickListener onClickListener;
    /**
     * Supplies the cover URL, the chapter texts and the learning flag that the subclass reads in
     * executeBindings.
     */
    @Bindable
    public FindUserTotalIntegralResponse userTotalIntegral;
    @NonNull
    public final AppCompatTextView tvLearning;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatTextView tvChapterName;
    @NonNull
    public final AppCompatTextView tvChapterNum;

    public ItemSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvLearning, AppCompatImageView ivCover, LinearLayout llRoot, AppCompatTextView tvChapterName, AppCompatTextView tvChapterNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLearning = tvLearning;
        this.ivCover = ivCover;
        this.llRoot = llRoot;
        this.tvChapterName = tvChapterName;
        this.tvChapterNum = tvChapterNum;
    }
}
