package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.mvvm.widget.DoubleBrokenLineChartView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding shared by the portrait and landscape "my reading" layouts; views missing from one
 * layout are left null there, so fields marked Nullable must be checked before use.
 */
public abstract class FragmentReadingMyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.raldezo.dividedroad.mvvm.widget.DoubleBrokenLineChartView doubleBrokenLineChartView;
    @NonNull
    public final android.widget.ImageView imageViewTop;
    @NonNull
    public final android.widget.ImageView imageViewBack;
    @NonNull
    public final android.widget.ImageView imageViewHighestBadge;
    @NonNull
    public final android.widget.ImageView imageViewPracticeTop;
    @NonNull
    public final android.widget.ImageView imageViewRecordIcon1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageViewRecordIcon2;
    @NonNull
    public final android.widget.ImageView imageViewRedDot;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout layoutLeft;
    @NonNull
    public final android.widget.LinearLayout layoutRight;
    @NonNull
    public final android.view.View viewLine1;
    @NonNull
    public final android.widget.TextView textViewUserId;
    @NonNull
    public final android.widget.TextView textViewCrystal;
    @NonNull
    public final android.widget.TextView textViewDiamond;
    @NonNull
    public final android.widget.TextView textViewRecord;
    @NonNull
    public final android.widget.TextView textViewRecordTopic1;
    @NonNull
    public final android.widget.TextView textViewRecordTopicNumber1;
    @NonNull
    public final android.widget.TextView textViewRecordTopic2;
    @NonNull
    public final android.widget.TextView textViewRecordTopicNumber2;
    @NonNull
    public final android.widget.TextView textViewResult;
    @NonNull
    public final android.widget.TextView textViewResultDetail;
    @NonNull
    public final android.view.View viewLine2;
    @NonNull
    public final android.view.View viewMore;
    /**
     * Null in the portrait layout, where the constructor gets null for it.
     */
    @Nullable
    public final android.view.View topDivider;
    /**
     * Null in both shown layouts; the viewDefault slot goes to a TextView parameter instead.
     */
    @Nullable
    public final android.view.View viewDefault;
    @NonNull
    public final android.view.View viewRecord;
    @NonNull
    public final android.view.View viewResult;
    @NonNull
    public final android.view.View viewSubOne;
    /**
     * Set only by the landscape layout.
     */
    @Nullable
    public final android.view.View viewSubTwo;
  @Bindable
  public android.view.View.OnClickListener mClickListener;

  /**
   * Many parameters here are accepted but never stored, such as ivReadingPracticeTop, llRecord,
   * both refresh header and footer, tvLevel, tvRecord, tvResult, tvResultDetail and ivDefault.
   * Argument order must match both Impl constructors exactly, or views land in the wrong fields
   * with no error until a cast or a call fails.
   */
  public FragmentReadingMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleBrokenLineChartView doubleBrokenLineChartView,
      ImageView imageViewTop, ImageView imageViewBack, ImageView imageViewHighestBadge,
      ImageView ivReadingPracticeTop, ImageView imageViewPracticeTop, ImageView imageViewRecordIcon1,
      ShapeableImageView imageViewRecordIcon2, ImageView imageViewRedDot,
      ShapeableImageView imageViewAvatar, SmartRefreshLayout srlLayout, LinearLayout layoutLeft,
      LinearLayout layoutRight, LinearLayout llRecord, ClassicsFooter srlLayoutFoot,
      ClassicsHeader srlLayoutHeader, View viewLine1, TextView textViewUserId, TextView textViewCrystal,
      TextView tvLevel, TextView textViewDiamond, TextView tvRecord, TextView textViewRecord,
      TextView textViewRecordTopic1, TextView textViewRecordTopicNumber1,
      TextView textViewRecordTopic2, TextView textViewRecordTopicNumber2, TextView tvResult,
      TextView tvResultDetail, TextView textViewResult, TextView textViewResultDetail,
      ImageView ivDefault, View viewLine2, View viewMore, View topDivider, View viewDefault,
      View viewRecord, View viewResult, View viewSubOne, View viewSubTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleBrokenLineChartView = doubleBrokenLineChartView;
    this.imageViewTop = imageViewTop;
    this.imageViewBack = imageViewBack;
    this.imageViewHighestBadge = imageViewHighestBadge;
    // Set from imageViewPracticeTop, not from ivReadingPracticeTop.
    this.imageViewPracticeTop = imageViewPracticeTop;
    this.imageViewRecordIcon1 = imageViewRecordIcon1;
    this.imageViewRecordIcon2 = imageViewRecordIcon2;
    this.imageViewRedDot = imageViewRedDot;
    // The avatar parameter is stored under a different field name.
    this.avatarImage = imageViewAvatar;
    this.refreshLayout = srlLayout;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    // Both Impls pass the sub_view slot here, not the view_line1 slot.
    this.viewLine1 = viewLine1;
    this.textViewUserId = textViewUserId;
    this.textViewCrystal = textViewCrystal;
    this.textViewDiamond = textViewDiamond;
    this.textViewRecord = textViewRecord;
    this.textViewRecordTopic1 = textViewRecordTopic1;
    this.textViewRecordTopicNumber1 = textViewRecordTopicNumber1;
    this.textViewRecordTopic2 = textViewRecordTopic2;
    this.textViewRecordTopicNumber2 = textViewRecordTopicNumber2;
    this.textViewResult = textViewResult;
    this.textViewResultDetail = textViewResultDetail;
    this.viewLine2 = viewLine2;
    this.viewMore = viewMore;
    this.topDivider = topDivider;
    this.viewDefault = viewDefault;
    this.viewRecord = viewRecord;
    this.viewResult = viewResult;
    this.viewSubOne = viewSubOne;
    this.viewSubTwo = viewSubTwo;
  }
}
