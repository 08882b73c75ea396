/*
 * Holds the views of a details screen: header, content and bottom ConstraintLayouts, icon images
 * and many text views. It also holds five @Bindable slots for a click listener, a
 * CourseInfoResponse, a LoginModel, a DetailsBean and a CourseModel. The constructor receives the
 * views in a fixed order and stores them under field names that often differ from the parameter
 * names. The bindable fields start null until assigned.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raldezo.base.aac.model.response.CourseInfoResponse;
import com.raldezo.dividedroad.aac.bean.DetailsBean;
import com.raldezo.dividedroad.aac.viewmodel.CourseModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.wiget.X5WebView;

public abstract class ActivityNewDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView collectIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View subView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatCheckedTextView checkedText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView teacherText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView tagText;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public CourseInfoResponse mCourseInfo;

  @Bindable
  public LoginModel mLoginModel;

  @Bindable
  public DetailsBean mDetailsBean;

  @Bindable
  public CourseModel mCourseModel;

  /**
   * Views are matched by position, and many parameters share a type, so a caller must follow this
   * exact order. The compiler cannot catch a swap among the AppCompatTextView arguments.
   */
  public ActivityNewDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, ConstraintLayout clTop,
      ConstraintLayout clContent, ConstraintLayout clAboveBottom, LinearLayout llPp, ConstraintLayout clBottom,
      LinearLayout llTips, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatImageView shareIcon, AppCompatImageView collectIcon, AppCompatImageView ivBack,
      LinearLayout llInfo, LinearLayout llPrice, LinearLayout tabLayout, LinearLayout actionLayout,
      NestedScrollView nsvScrollView,
      View subView, Toolbar toolbar, AppCompatTextView tvToolbarTitle, AppCompatTextView tvTitle,
      AppCompatTextView tvOldPrice, AppCompatImageView ivVideo, AppCompatTextView tvBuyTips,
      AppCompatCheckedTextView cktvCollect, AppCompatTextView tvName, AppCompatTextView tvPrice,
      AppCompatTextView tvTeacher, AppCompatTextView tvSell, AppCompatTextView tvStar, AppCompatTextView tvStarNum,
      AppCompatTextView tvTime, AppCompatTextView tvCourseCount, AppCompatTextView tvDescribe,
      AppCompatTextView tvTag, AppCompatTextView tvTeacherDetails, X5WebView wvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    // headerLayout is clHead, not clTop, and contentLayout is clContent, not clAboveBottom.
    this.headerLayout = clHead;
    this.contentLayout = clContent;
    this.bottomLayout = clBottom;
    this.shareIcon = shareIcon;
    this.collectIcon = collectIcon;
    // backIcon takes ivBack, while shareIcon and collectIcon keep their parameter names.
    this.backIcon = ivBack;
    // priceLayout is llPrice, not llPp or llInfo.
    this.priceLayout = llPrice;
    this.tabLayout = tabLayout;
    this.actionLayout = actionLayout;
    // Stores subView as subView.
    this.subView = subView;
    // titleText is tvTitle, not tvToolbarTitle, and playIcon is ivVideo.
    this.titleText = tvTitle;
    this.playIcon = ivVideo;
    // checkedText is cktvCollect, which is separate from the collectIcon image stored above.
    this.checkedText = cktvCollect;
    this.nameText = tvName;
    // priceText is tvPrice, not tvOldPrice.
    this.priceText = tvPrice;
    this.teacherText = tvTeacher;
    // timeText is tvTime and countText is tvCourseCount; tvSell, tvStar and tvStarNum sit between
    // them in the parameter list.
    this.timeText = tvTime;
    this.countText = tvCourseCount;
    this.descText = tvDescribe;
    this.tagText = tvTag;
  }
}
