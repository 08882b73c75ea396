package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityFreeCourseSearchBindingImpl extends ActivityFreeCourseSearchBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow these values, and slot 0 is the root. Each cast in the constructor must
    // use the same index.
    sViewsWithIds.put(R.id.cl_title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_del, 5);
    sViewsWithIds.put(R.id.fl_content, 6);
  }
  @NonNull
  public final ConstraintLayout root;
  public long mDirtyFlags = -1L;

  public ActivityFreeCourseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityFreeCourseSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, since nothing is bound to data.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (EditText) bindings[4]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}
