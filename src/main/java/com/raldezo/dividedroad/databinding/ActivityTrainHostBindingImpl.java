/*
 * Locates thirteen views of a layout by id and passes them to ActivityTrainHostBinding; there are
 * no expressions to evaluate. The dirty flags only mark whether a pass is pending: invalidateAll()
 * sets them and executeBindings() clears them. setVariable() accepts the view model id without
 * storing the value or touching the flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.viewmodel.TrainViewModel;

public class ActivityTrainHostBindingImpl extends ActivityTrainHostBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Every non-root view is matched by id in slots 1 to 13, so mapBindings gets 14 slots with
    // slot 0 for the root. No view other than the root needs its tag cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_page_title, 3);
    sViewsWithIds.put(R.id.cl_timer, 4);
    sViewsWithIds.put(R.id.iv_time_bg, 5);
    sViewsWithIds.put(R.id.tv_timer, 6);
    sViewsWithIds.put(R.id.iv_question_record, 7);
    sViewsWithIds.put(R.id.iv_wrong_list, 8);
    sViewsWithIds.put(R.id.tv_feedback, 9);
    sViewsWithIds.put(R.id.cl_btn, 10);
    sViewsWithIds.put(R.id.tv_commit, 11);
    sViewsWithIds.put(R.id.tv_save, 12);
    sViewsWithIds.put(R.id.v_loading, 13);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityTrainHostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null,
        sViewsWithIds));
  }

  private ActivityTrainHostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 12, mapped from R.id.tv_save, becomes tvNext, and slot 6, from R.id.tv_timer, becomes
    // tvTime. Slot 2, from R.id.iv_back, is the view the parent stores as timeBgIcon.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (com.raldezo.dividedroad.mvvm.ui.train.view.ViewGoTrainLoading) bindings[13], (androidx.viewpager2.widget.ViewPager2) bindings[9]);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With nothing bound, the pass only resets the flags so that hasPendingBindings() returns
    // false afterward.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // Stays true from construction until the first executeBindings(), because the constructor
        // ends with invalidateAll().
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding dirty so hasPendingBindings() reports pending work until executeBindings() runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field change is ever observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 166 is the binding id of the view model; the value is only type-checked
    if (166 == variableId) {
      // The cast result is discarded. A wrong type throws ClassCastException, while null or a view
      // model returns true with no flag change and no rebind.
      TrainViewModel trainViewModel = (TrainViewModel) variable;
    }
    else {
      // Any id other than 166 is refused with false.
      variableSet = false;
    }
    return variableSet;
  }
}
