/*
 * Abstract base for the remind-course row binding. Its constructor receives the row's checkbox,
 * layouts, text-book list and chapter, title and validity text views, forwards the binding
 * component, root and observed-field count to ViewDataBinding, and keeps only the shadow layout as
 * a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public abstract class ItemRemindCourseBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  public ItemRemindCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbState, ConstraintLayout clItem, AppCompatImageView ivCommon, LinearLayout llItem,
      LinearLayout llLeft, LinearLayout llSub, LinearLayout llSubInfo, CustomRecyclerView rcvTextBook,
      ShadowLayout shadowLayout, TextView tvAllChapterNumber, TextView tvCourseTitle, TextView tvDiv,
      TextView tvFailure, AppCompatTextView tvIsBuy, TextView tvNowChapterName,
      TextView tvNowChapterNumber, TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation passes slot 0, the root view, here, so shadowLayout is the row's root.
    this.shadowLayout = shadowLayout;
  }
}
