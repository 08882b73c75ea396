/*
 * Holds the card, title and description text views, RecyclerView and divider of a layout, plus
 * three bindable values: a CourseShardResponse, a string and a click listener. Constructor
 * arguments are matched by position, so btnFakeNav becomes titleView and btnStartCreate becomes
 * descriptionView. The constructor keeps five views and hands the rest to ViewDataBinding.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.model.response.CourseShardResponse;

public abstract class LayoutPosterBinding extends ViewDataBinding {
  @Bindable
  public CourseShardResponse mcourseShard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  public String mtext;

  @Bindable
  public View.OnClickListener mclickListener;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View tvLine;

  public LayoutPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnFakeNav, TextView btnStartCreate, CardView cardView,
      RecyclerView listView, View tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.listView = listView;
    this.titleView = btnFakeNav;
    this.descriptionView = btnStartCreate;
    this.tvLine = tvLine;
  }
}
