/*
 * Declares the binding for a course arrangement layout. It has three bindable variables, a
 * CourseResponse, a ConfigModel and an IList, plus direct references to 23 of the layout's views.
 * The constructor receives the mapped views in a fixed order and forwards the binding component,
 * root and local field count to ViewDataBinding. It then stores the referenced views in final
 * fields. The class has no binding logic of its own, and being abstract it is used through a
 * concrete subclass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.base.IList;
import com.raldezo.base.wiget.RoundProgressBar;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;

public abstract class LayoutCourseArrangeSvipBinding extends ViewDataBinding {
    @Bindable
    public CourseResponse mCourse;
    @Bindable
    public ConfigModel mConfig;
    /**
     * The list is held by its IList interface type, so any implementation can be bound here.
     */
    @Bindable
    public IList mList;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final ImageView btnSelectAll;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ConstraintLayout clSvipTimeRemaining;
    @NonNull
    public final AppCompatImageView ivAddAccount2;
    @NonNull
    public final AppCompatImageView ivCourseDes;
    @NonNull
    public final AppCompatImageView ivEmptyAddAccount;
    @NonNull
    public final AppCompatImageView ivRecord;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final ConstraintLayout llBtn;
    @NonNull
    public final LinearLayout llEmptyAccount;
    @NonNull
    public final AppCompatTextView tvCatname;
    @NonNull
    public final AppCompatTextView tvVersion;
    @NonNull
    public final AppCompatTextView buyButton;
    @NonNull
    public final AppCompatTextView tvEquallyDistributed;
    @NonNull
    public final TextView tvCourseDes;
    @NonNull
    public final RoundProgressBar progressBar;
    @NonNull
    public final TextView tvSvipCreateTime;
    @NonNull
    public final TextView tvSvipTimeRemaining;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final View viewBottomLine;
    @NonNull
    public final View viewBtnLine;
    @NonNull
    public final View viewLine;

    /**
     * Argument order must match the order in which the mapped views are passed in. Many
     * neighbouring parameters share a type, so a swapped pair would still compile and bind the
     * wrong view.
     */
    public LayoutCourseArrangeSvipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnReset
        , ImageView btnSelectAll
        , TextView btnSubmit
        , ConstraintLayout imageFrame
        , ConstraintLayout clSvipTimeRemaining
        , CardView cardView
        , FrameLayout iconFrame
        , AppCompatImageView ivAddAccount2
        , AppCompatImageView ivCourseDes
        , AppCompatImageView ivEmptyAddAccount
        , AppCompatImageView ivRecord
        , FrameLayout subTitle
        , ConstraintLayout contentLayout
        , LinearLayout llAccount
        , ConstraintLayout llBtn
        , LinearLayout llEmptyAccount
        , LinearLayout priceBlock
        , LinearLayout discountBlock
        , ProgressBar loadingBar
        , ScrollView scrollView
        , TextView tagText
        , AppCompatTextView tvCatname
        , AppCompatTextView tvVersion
        , AppCompatTextView buyButton
        , AppCompatTextView tvEquallyDistributed
        , TextView priceUnit
        , TextView tvCourseDes
        , AppCompatTextView durationText
        , RoundProgressBar progressBar
        , TextView tvSvipCreateTime
        , TextView subtitleText
        , TextView tvSvipTimeRemaining
        , TextView labelText
        , AppCompatTextView countText
        , View viewBottomLine
        , View viewBtnLine
        , View viewLine
    ) {
        // _localFieldCount sizes the base class's table of observable registration slots, one per
        // observed variable.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.btnSelectAll = btnSelectAll;
        this.btnSubmit = btnSubmit;
        this.clSvipTimeRemaining = clSvipTimeRemaining;
        this.ivAddAccount2 = ivAddAccount2;
        this.ivCourseDes = ivCourseDes;
        this.ivEmptyAddAccount = ivEmptyAddAccount;
        this.ivRecord = ivRecord;
        this.llAccount = llAccount;
        this.llBtn = llBtn;
        this.llEmptyAccount = llEmptyAccount;
        this.tvCatname = tvCatname;
        this.tvVersion = tvVersion;
        this.buyButton = buyButton;
        this.tvEquallyDistributed = tvEquallyDistributed;
        this.tvCourseDes = tvCourseDes;
        this.progressBar = progressBar;
        this.tvSvipCreateTime = tvSvipCreateTime;
        this.tvSvipTimeRemaining = tvSvipTimeRemaining;
        this.countText = countText;
        this.viewBottomLine = viewBottomLine;
        this.viewBtnLine = viewBtnLine;
        this.viewLine = viewLine;
    }
}
