/*
 * Abstract binding for a search screen with a history list and a result list under a refresh
 * layout. It exposes the views as final fields, plus one bindable click listener that the subclass
 * applies to the back, clear, delete and search icons.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLearnSearchBinding extends ViewDataBinding {
  /**
   * The subclass writes this only through setVariable with id 101, which also rebinds the four
   * icons; because the field is public and not final, a direct assignment skips that rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View subView;

  /**
   * Views are matched to parameters by position alone, so the subclass call and this list must
   * keep the same order.
   */
  public ActivityLearnSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchHistory, ConstraintLayout clSearchResult, AppCompatEditText edSearch,
      AppCompatImageView backButton, AppCompatImageView ivClear, ImageView ivSearch,
      AppCompatImageView deleteButton, SmartRefreshLayout refreshLayout, RecyclerView rvHistory,
      RecyclerView rvSearchResult, ClassicsFooter footerView, ClassicsHeader headerView,
      View subView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchHistory = clSearchHistory;
    this.clSearchResult = clSearchResult;
    this.edSearch = edSearch;
    this.backButton = backButton;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.deleteButton = deleteButton;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.rvSearchResult = rvSearchResult;
    this.subView = subView;
  }
}
