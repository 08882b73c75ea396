/*
 * Holds final references to the views and to one included child binding of a layout, all handed in
 * positionally by a generated subclass that supplies the binding logic. The constructor only
 * forwards the component, the root and the observable slot count to ViewDataBinding, then copies
 * each argument into its field. Nothing here reads or changes the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoGoChallenge;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoNextPlay;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoNoBuy;

/**
 * Abstract because executeBindings, setVariable and the other ViewDataBinding hooks are
 * implemented by the subclass. Callers holding this type reach that behavior through it.
 */
public abstract class ActivityShowCourseChapterMenuListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    /**
     * In the subclass this is slot 0 of the mapped array, the layout root.
     */
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final FrameLayout countPlayFrame;
    /**
     * A child binding for an included layout rather than a View. The subclass registers it as
     * contained and forwards invalidation, pending checks, the lifecycle owner and each binding
     * pass to it.
     */
    @NonNull
    public final ViewCourseBottomBtnBinding bottomBtnBinding;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivDetails;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final ImageView ivTitleShare;
    @NonNull
    public final ImageView ivUnitMenu;
    @NonNull
    public final RelativeLayout layActionBar;
    @NonNull
    public final LinearLayout llCatalogContent;
    @NonNull
    public final LinearLayout llChallengeSwitch;
    @NonNull
    public final LinearLayout llDescTitle;
    @NonNull
    public final LinearLayout llLearn;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rlCatalog;
    /**
     * Declared with its own type so that callers reach PinnedHeaderRecyclerView methods without a
     * cast. The subclass casts slot 37 to it.
     */
    @NonNull
    public final PinnedHeaderRecyclerView rlCatalogueCourse;
    /**
     * Slot 1 in the subclass, the view that hosts the included bottom-button layout.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvChallengeSwitch;
    /**
     * Typed as AppCompatTextView rather than TextView, matching the cast the subclass applies to
     * slot 11.
     */
    @NonNull
    public final AppCompatTextView tvLastTitle;
    @NonNull
    public final TextView tvSubjectName;
    @NonNull
    public final TextView tvSwitchCourse;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitlePlay;
    @NonNull
    public final TextView tvVersionName;
    @NonNull
    public final TextView tvVideoCount;
    /**
     * Together with viewNextPlay and viewNoBuy, this is a custom view type. The subclass casts
     * slots 19, 18 and 20 to them.
     */
    @NonNull
    public final ViewVideoGoChallenge viewGoChallenge;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewVideoNextPlay viewNextPlay;
    @NonNull
    public final ViewVideoNoBuy viewNoBuy;

    /**
     * The parameters are positional, so the subclass must pass them in exactly this order. A
     * swapped argument of another type fails its cast there, while one of the same type silently
     * binds the wrong view. _localFieldCount sizes the slots ViewDataBinding keeps for observed
     * objects; the subclass passes 1.
     */
    public ActivityShowCourseChapterMenuListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatTextView btnContinue
        , androidx.coordinatorlayout.widget.CoordinatorLayout cdlBg
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , CollapsingToolbarLayout collapsingLayout
        , android.widget.FrameLayout frameRoot
        , android.widget.FrameLayout countPlayFrame
        , android.widget.FrameLayout frag
        , ViewCourseBottomBtnBinding bottomBtnBinding
        , android.widget.ImageView ivMenu
        , android.widget.ImageView ivDetails
        , android.widget.ImageView ivPlay
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivTitleBack
        , android.widget.ImageView ivTitleShare
        , android.widget.ImageView ivUnitMenu
        , android.widget.RelativeLayout layActionBar
        , android.widget.LinearLayout llCatalogContent
        , android.widget.LinearLayout llChallengeSwitch
        , android.widget.LinearLayout llDescTitle
        , android.widget.LinearLayout llLearn
        , android.widget.LinearLayout llTitle
        , androidx.recyclerview.widget.RecyclerView rlCatalog
        , PinnedHeaderRecyclerView rlCatalogueCourse
        , ShadowLayout shadowLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvChallengeSwitch
        , androidx.appcompat.widget.AppCompatTextView tvLastTitle
        , TextView tvSubjectName
        , TextView tvSwitchCourse
        , TextView tvTitle
        , TextView tvTitlePlay
        , TextView tvVersionName
        , TextView tvVideoCount
        , ViewVideoGoChallenge viewGoChallenge
        , android.view.View viewLine
        , ViewVideoNextPlay viewNextPlay
        , ViewVideoNoBuy viewNoBuy) {
        // Java requires this call first. It hands ViewDataBinding the component, the root and the
        // slot count before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingLayout = collapsingLayout;
        this.frameRoot = frameRoot;
        this.countPlayFrame = countPlayFrame;
        this.bottomBtnBinding = bottomBtnBinding;
        this.ivMenu = ivMenu;
        this.ivDetails = ivDetails;
        this.ivPlay = ivPlay;
        this.ivShare = ivShare;
        this.ivTitleBack = ivTitleBack;
        this.ivTitleShare = ivTitleShare;
        this.ivUnitMenu = ivUnitMenu;
        this.layActionBar = layActionBar;
        this.llCatalogContent = llCatalogContent;
        this.llChallengeSwitch = llChallengeSwitch;
        this.llDescTitle = llDescTitle;
        this.llLearn = llLearn;
        this.llTitle = llTitle;
        this.rlCatalog = rlCatalog;
        this.rlCatalogueCourse = rlCatalogueCourse;
        this.shadowLayout = shadowLayout;
        this.toolbar = toolbar;
        this.tvChallengeSwitch = tvChallengeSwitch;
        this.tvLastTitle = tvLastTitle;
        this.tvSubjectName = tvSubjectName;
        this.tvSwitchCourse = tvSwitchCourse;
        this.tvTitle = tvTitle;
        this.tvTitlePlay = tvTitlePlay;
        this.tvVersionName = tvVersionName;
        this.tvVideoCount = tvVideoCount;
        this.viewGoChallenge = viewGoChallenge;
        this.viewLine = viewLine;
        this.viewNextPlay = viewNextPlay;
        this.viewNoBuy = viewNoBuy;
    }

}
