/*
 * Declares the views and bindable variables of the course summary layout that
 * LayoutCourseSummaryAssBindingImpl fills. Eleven views are kept as final fields. configModel,
 * list, response and clickListener are set through the subclass's setVariable and read back in its
 * executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.base.IList;
import com.raldezo.base.wiget.RoundProgressBar;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutCourseSummaryAssBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvChapter;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final TextView tvWithdrawDay2;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCourseTitle;

  /**
   * The four bindable fields are meant to be written through setVariable in the subclass, which
   * also sets the dirty bits and schedules a rebind. Assigning a field directly changes no view
   * until some other bit triggers a pass that reads it.
   */
  @Bindable
  public ConfigModel configModel;

  @Bindable
  public IList list;

  @Bindable
  public CourseResponse response;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Takes thirteen views but stores only eleven. layRate and layTitle are accepted and not kept,
   * so code that needs them must look them up from the root.
   */
  public LayoutCourseSummaryAssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, AppCompatImageView ivCover, FrameLayout layRate,
      SmartRefreshLayout layRefresh, NestedScrollView scrollView,
      ConstraintLayout layTitle, RecyclerView recyclerView, AppCompatTextView tvChapter,
      AppCompatTextView tvVersion, TextView tvWithdrawDay2, TextView tvExpireDate,
      RoundProgressBar progressBar, AppCompatTextView tvCourseTitle) {
    // _localFieldCount sizes the table of observed objects. The subclass passes 2, for configModel
    // and response.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
    this.layRefresh = layRefresh;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.tvChapter = tvChapter;
    this.tvVersion = tvVersion;
    this.tvWithdrawDay2 = tvWithdrawDay2;
    this.tvExpireDate = tvExpireDate;
    this.progressBar = progressBar;
    this.tvCourseTitle = tvCourseTitle;
  }
}
