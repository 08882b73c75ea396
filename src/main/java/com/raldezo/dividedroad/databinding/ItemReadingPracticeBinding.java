/*
 * Abstract binding for a reading-practice item that keeps only the root ConstraintLayout and two
 * overlay views, viewBubbleSign and viewMasking. Its constructor sets the order of twelve view
 * arguments for its subclasses.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CircleImageView;

public abstract class ItemReadingPracticeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View viewBubbleSign;

    @NonNull
    public final View viewMasking;

    /**
     * Unstored arguments may be null, and the non-Land subclass passes null for three of them.
     * rootLayout must not be null, because both subclasses call setTag() on it right after this
     * constructor returns.
     */
    public ItemReadingPracticeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout,
        ConstraintLayout clPhase, CircleImageView ivCover, AppCompatImageView ivFlashlight,
        AppCompatImageView ivLevel, CircleImageView ivState, LinearLayout llDifficulty,
        LinearLayout llStarList, TextView tvPhase, TextView tvPracticeTitle,
        View viewBubbleSign, View viewMasking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewBubbleSign = viewBubbleSign;
        this.viewMasking = viewMasking;
    }
}
