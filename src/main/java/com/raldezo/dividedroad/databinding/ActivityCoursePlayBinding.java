/*
 * Holds final view handles for a layout with two lists, three text views, a shadow layout and an
 * included bottom-button layout exposed as its own binding; a subclass passes every mapped view to
 * the constructor in fixed order, and the kept fields never change afterwards.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class ActivityCoursePlayBinding extends ViewDataBinding {

  @NonNull
  public final ViewCourseBottomBtnBinding includeBottomBtn;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Takes 11 views and stores 8; frag, ivUnitMenu and llActionBar are accepted but kept in no
   * field.
   */
  public ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frag, ViewCourseBottomBtnBinding includeBottomBtn, ImageView ivUnitMenu,
      LinearLayout llActionBar, LinearLayout llCoursePlayActivity, RecyclerView rvPlayList,
      RecyclerView rvUnit, ShadowLayout shadowLayout, TextView tvSubjectName,
      TextView tvVersionName, TextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomBtn = includeBottomBtn;
    // The view passed as llCoursePlayActivity is exposed under the name rootLayout.
    this.rootLayout = llCoursePlayActivity;
    this.rvPlayList = rvPlayList;
    this.rvUnit = rvUnit;
    this.shadowLayout = shadowLayout;
    this.tvSubjectName = tvSubjectName;
    this.tvVersionName = tvVersionName;
    this.tvVideoCount = tvVideoCount;
  }
}
