/*
 * Keeps references to the testing-report screen's views plus two bindable variables, a
 * FindCheckReportResponse and one View.OnClickListener, which
 * ActivityTestingReportLayoutBindingImpl fills and reads. The constructor receives each view in a
 * fixed order from the subclass and stores those exposed as fields before ViewDataBinding takes
 * over change tracking.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse;
import com.raldezo.dividedroad.wiget.ExpandRecycleview;

public abstract class ActivityTestingReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoodBadRoot;

  @NonNull
  public final ExpandRecycleview expandRecycleview;

  @NonNull
  public final AppCompatImageView ivHistoryReport;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView historyButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView detailsButton;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView levelAndGradleText;

  @NonNull
  public final AppCompatTextView reportNameText;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned by setVariable with id 35; only replacing the whole object triggers a rebind, because
   * its inner properties are not observed.
   */
  @Bindable
  public FindCheckReportResponse reportResponse;

  /**
   * Assigned by setVariable with id 101 and attached to the history, details and share views on
   * the next pass.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Found through the back_button id entry at slot 24 rather than by a tag.
   */
  @NonNull
  public final android.widget.ImageView backButton;
  /**
   * Each parameter position is tied to one cast slot of the bindings array in the subclass
   * constructor, so reordering parameters here requires the same change there.
   */
  public ActivityTestingReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGoodBadRoot, ExpandRecycleview expandRecycleview,
      FrameLayout bottomLayout, AppCompatImageView ivHistoryReport,
      AppCompatImageView avatarImage,
      AppCompatImageView historyButton,
      LinearLayout currentLevelLayout, LinearLayout infoLayout,
      Toolbar toolbar, TextView toolbarTitle,
      AppCompatTextView detailsButton,
      AppCompatTextView tipText,
      AppCompatTextView levelAndGradleText,
      AppCompatTextView reportNameText,
      AppCompatTextView shareButton,
      AppCompatTextView tvSecondaryHead, View vLine,
      View viewLine, ViewPager viewPager, android.widget.ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoodBadRoot = clGoodBadRoot;
    this.expandRecycleview = expandRecycleview;
    this.ivHistoryReport = ivHistoryReport;
    this.avatarImage = avatarImage;
    this.historyButton = historyButton;
    this.toolbar = toolbar;
    this.detailsButton = detailsButton;
    this.tipText = tipText;
    this.levelAndGradleText = levelAndGradleText;
    this.reportNameText = reportNameText;
    this.shareButton = shareButton;
    this.vLine = vLine;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.backButton = backButton;
  }
}
