/*
 * Holds typed references to the views of the reading "my" layout and is shared by a default and a
 * Land binding. Each of those passes views from its own binding array into one long positional
 * constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores selected views in public final fields. mClickListener is the bindable
 * variable: the concrete bindings set it through setVariable and push it onto the clickable views
 * in executeBindings. Fields marked @Nullable receive null from at least one of the two bindings.
 */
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

public abstract class FragmentReadingMyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.raldezo.dividedroad.mvvm.widget.DoubleBrokenLineChartView doubleBrokenLineChartView;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.ImageView imageViewBack;
    @NonNull
    public final android.widget.ImageView ivHighestBadge;
    @NonNull
    public final android.widget.ImageView ivRecordIcon1;
    @NonNull
    public final android.widget.ImageView ivRecordIcon2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivRedDot;
    @NonNull
    public final android.widget.ImageView ivBadge;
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
    public final android.widget.TextView tvCrystal;
    @NonNull
    public final android.widget.TextView tvDiamond;
    @NonNull
    public final android.widget.TextView textViewDiamond;
    @NonNull
    public final android.widget.TextView textViewRecord;
    @NonNull
    public final android.widget.TextView tvRecordTopic1;
    @NonNull
    public final android.widget.TextView tvRecordTopic2;
    @NonNull
    public final android.widget.TextView tvRecordTopicNumber1;
    @NonNull
    public final android.widget.TextView tvRecordTopicNumber2;
    @NonNull
    public final android.widget.TextView textViewResult;
    @NonNull
    public final android.widget.TextView tvUserId;
    @NonNull
    public final android.view.View dividerLine1;
    @NonNull
    public final android.view.View viewLine2;
    /**
     * The default binding passes null here, while the Land binding passes its view_mine_left view,
     * so code reading this field has to handle both cases.
     */
    @Nullable
    public final android.view.View viewMineLeft;
    /**
     * Null in both shown layouts; the viewMineRight slot goes to a TextView parameter instead.
     */
    @Nullable
    public final android.view.View viewMineRight;
    @NonNull
    public final android.view.View viewMore;
    @NonNull
    public final android.view.View viewRecord;
    @NonNull
    public final android.view.View viewResult;
    /**
     * Only the Land binding sets this, from its view_result_details slot (32); the default binding
     * passes null.
     */
    @Nullable
    public final android.view.View viewResultDetails;
  /**
   * Written by setVariable under variable id 101 and read by executeBindings. It is null until a
   * listener is set, so the first rebind attaches a null click listener to the nine bound views.
   */
  @Bindable
  public android.view.View.OnClickListener mClickListener;

  /**
   * Arguments are bound by position, so each concrete binding must list its casts in exactly this
   * parameter order. Swapping two parameters of the same type still compiles but stores the wrong
   * view. For example, in both concrete bindings viewLine1 receives the view mapped from sub_view,
   * while view_line1 arrives as dividerLine1.
   */
  public FragmentReadingMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoubleBrokenLineChartView doubleBrokenLineChartView,
      ImageView ivUserHead,
      ImageView imageViewBack,
      ImageView ivHighestBadge,
      ImageView ivReadingPracticeTop,
      ImageView ivRecordIcon1,
      ImageView ivRecordIcon2,
      ShapeableImageView ivRedDot,
      ImageView ivBadge,
      ShapeableImageView avatarImage,
      SmartRefreshLayout refreshLayout,
      LinearLayout layoutLeft,
      LinearLayout layoutRight,
      LinearLayout llRecord,
      ClassicsFooter srlLayoutFoot,
      ClassicsHeader srlLayoutHeader,
      View viewLine1,
      TextView tvCrystal,
      TextView tvDiamond,
      TextView tvLevel,
      TextView textViewDiamond,
      TextView tvRecord,
      TextView textViewRecord,
      TextView tvRecordTopic1,
      TextView tvRecordTopic2,
      TextView tvRecordTopicNumber1,
      TextView tvRecordTopicNumber2,
      TextView tvResult,
      TextView tvResultDetail,
      TextView textViewResult,
      TextView tvUserId,
      ImageView ivDefault,
      View dividerLine1,
      View viewLine2,
      View viewMineLeft,
      View viewMineRight,
      View viewMore,
      View viewRecord,
      View viewResult,
      View viewResultDetails) {
    // _localFieldCount sizes the base class's storage for observed fields. Both concrete bindings
    // pass 0, which fits their onFieldChange returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleBrokenLineChartView = doubleBrokenLineChartView;
    this.ivUserHead = ivUserHead;
    this.imageViewBack = imageViewBack;
    this.ivHighestBadge = ivHighestBadge;
    this.ivRecordIcon1 = ivRecordIcon1;
    this.ivRecordIcon2 = ivRecordIcon2;
    this.ivRedDot = ivRedDot;
    this.ivBadge = ivBadge;
    this.avatarImage = avatarImage;
    this.refreshLayout = refreshLayout;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.viewLine1 = viewLine1;
    this.tvCrystal = tvCrystal;
    this.tvDiamond = tvDiamond;
    this.textViewDiamond = textViewDiamond;
    this.textViewRecord = textViewRecord;
    this.tvRecordTopic1 = tvRecordTopic1;
    this.tvRecordTopic2 = tvRecordTopic2;
    this.tvRecordTopicNumber1 = tvRecordTopicNumber1;
    this.tvRecordTopicNumber2 = tvRecordTopicNumber2;
    this.textViewResult = textViewResult;
    this.tvUserId = tvUserId;
    this.dividerLine1 = dividerLine1;
    this.viewLine2 = viewLine2;
    // The three nullable fields are assigned as given, with no null check, so a null argument
    // stays null in the field.
    this.viewMineLeft = viewMineLeft;
    this.viewMineRight = viewMineRight;
    this.viewMore = viewMore;
    this.viewRecord = viewRecord;
    this.viewResult = viewResult;
    this.viewResultDetails = viewResultDetails;
  }
}
