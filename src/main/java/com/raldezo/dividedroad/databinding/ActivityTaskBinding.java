/*
 * Holds direct references to the task screen's views and the two bindable variables that
 * ActivityTaskBindingImpl fills in. The constructor receives every view mapBindings located and
 * stores the ones exposed as fields, leaving change tracking to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.TaskListResponse;
import com.raldezo.dividedroad.aac.ui.adapter.TaskListAdapter;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final RecyclerView rvTaskSign;

  @NonNull
  public final View splitLine3;

  /**
   * Replaced through setVariable with id 35, which also registers it for change callbacks;
   * executeBindings reads its properties into the progress bar, avatar, texts and task list.
   */
  @Bindable
  public TaskListResponse taskResponse;

  /**
   * Set through setVariable with id 153; a new value makes the next binding pass build a fresh
   * TaskListAdapter around it.
   */
  @Bindable
  public TaskListAdapter.TaskClickListener taskClickListener;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final ZcoolFontTextView levelText;

  @NonNull
  public final TextView expStatusText;

  /**
   * Each parameter position is tied to one cast slot of the bindings array in the subclass
   * constructor, so the order here and there must stay the same.
   */
  public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ImageView avatarImage, ImageView ivAvatarBackground,
      ConstraintLayout laySignin, RelativeLayout relativeLayout2, RecyclerView taskRecycler,
      RecyclerView rvTaskSign, View splitLine3, View splitLine4,
      ZcoolFontTextView levelText, TextView expStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.relativeLayout2 = relativeLayout2;
    this.taskRecycler = taskRecycler;
    this.rvTaskSign = rvTaskSign;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.levelText = levelText;
    this.expStatusText = expStatusText;
  }
}
