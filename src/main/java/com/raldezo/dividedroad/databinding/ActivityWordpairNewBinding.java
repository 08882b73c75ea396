/*
 * Declares view handles for a layout made of a level group, ten level views, five level icons
 * numbered two to six, an arrow, a divider, a current-level text and a grade list. The constructor
 * only stores the views it is given. It declares no bindable variable, and the rootLayout argument
 * is not kept as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.widget.WordPairLevelGroup;
import com.raldezo.dividedroad.mvvm.widget.WordPairLevelView;

public abstract class ActivityWordpairNewBinding extends ViewDataBinding {

    @NonNull
    public final WordPairLevelGroup wordPairGroup;

    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * Icon fields start at 2; there is no icon 1 field in this class.
     */
    @NonNull
    public final AppCompatImageView ivLevelIcon2;

    @NonNull
    public final AppCompatImageView ivLevelIcon3;

    @NonNull
    public final AppCompatImageView ivLevelIcon4;

    @NonNull
    public final AppCompatImageView ivLevelIcon5;

    @NonNull
    public final AppCompatImageView ivLevelIcon6;

    /**
     * All ten level views share one type, so only the field name tells them apart.
     */
    @NonNull
    public final WordPairLevelView levelViewOne;

    @NonNull
    public final WordPairLevelView levelViewTwo;

    @NonNull
    public final WordPairLevelView levelViewThree;

    @NonNull
    public final WordPairLevelView levelViewFour;

    @NonNull
    public final WordPairLevelView levelViewFive;

    @NonNull
    public final WordPairLevelView levelViewSix;

    @NonNull
    public final WordPairLevelView levelViewSeven;

    @NonNull
    public final WordPairLevelView levelViewEight;

    @NonNull
    public final WordPairLevelView levelViewNine;

    @NonNull
    public final WordPairLevelView levelViewTen;

    @NonNull
    public final RecyclerView rvGrade;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final AppCompatTextView tvCurLevel;

    /**
     * Parameters arrive in a fixed order that a subclass must match when casting its mapped views.
     * Swapping two level views of the same type would bind the wrong view without any error.
     */
    public ActivityWordpairNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, WordPairLevelGroup wordPairGroup, AppCompatImageView ivArrow,
        AppCompatImageView ivLevelIcon2, AppCompatImageView ivLevelIcon3,
        AppCompatImageView ivLevelIcon4, AppCompatImageView ivLevelIcon5,
        AppCompatImageView ivLevelIcon6, WordPairLevelView levelViewOne,
        WordPairLevelView levelViewTwo, WordPairLevelView levelViewThree,
        WordPairLevelView levelViewFour, WordPairLevelView levelViewFive,
        WordPairLevelView levelViewSix, WordPairLevelView levelViewSeven,
        WordPairLevelView levelViewEight, WordPairLevelView levelViewNine,
        WordPairLevelView levelViewTen, RecyclerView rvGrade, View vDivider,
        AppCompatTextView tvCurLevel) {
        // _localFieldCount tells the base class how many observed objects a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.wordPairGroup = wordPairGroup;
        this.ivArrow = ivArrow;
        this.ivLevelIcon2 = ivLevelIcon2;
        this.ivLevelIcon3 = ivLevelIcon3;
        this.ivLevelIcon4 = ivLevelIcon4;
        this.ivLevelIcon5 = ivLevelIcon5;
        this.ivLevelIcon6 = ivLevelIcon6;
        this.levelViewOne = levelViewOne;
        this.levelViewTwo = levelViewTwo;
        this.levelViewThree = levelViewThree;
        this.levelViewFour = levelViewFour;
        this.levelViewFive = levelViewFive;
        this.levelViewSix = levelViewSix;
        this.levelViewSeven = levelViewSeven;
        this.levelViewEight = levelViewEight;
        this.levelViewNine = levelViewNine;
        this.levelViewTen = levelViewTen;
        this.rvGrade = rvGrade;
        this.vDivider = vDivider;
        this.tvCurLevel = tvCurLevel;
    }

}
