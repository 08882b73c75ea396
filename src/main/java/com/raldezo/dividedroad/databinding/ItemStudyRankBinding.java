/*
 * Base binding for a rank row with an image and two text views, plus bindable rank and checked
 * values that subclasses read when binding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.StudyRankResponse;

public abstract class ItemStudyRankBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is possible alongside true and false.
     */
    @Bindable
    public Boolean checked;

    @NonNull
    public final AppCompatImageView rankImage;

    @NonNull
    public final AppCompatTextView rankName;

    @Bindable
    public StudyRankResponse rank;

    @NonNull
    public final AppCompatTextView rankScore;

    /**
     * The three views are stored once here and stay fixed for the life of the binding.
     */
    public ItemStudyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView rankImage, AppCompatTextView rankName,
                                AppCompatTextView rankScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankImage = rankImage;
        this.rankName = rankName;
        this.rankScore = rankScore;
    }
}
