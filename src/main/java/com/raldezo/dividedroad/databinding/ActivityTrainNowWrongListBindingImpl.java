/*
 * Finds six views by id in slots 1 to 6, with the root at slot 0, and hands them to
 * ActivityTrainNowWrongListBinding. No expressions or variables are bound, so the dirty flags only
 * record that a pass is pending between invalidateAll() and executeBindings().
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityTrainNowWrongListBindingImpl extends ActivityTrainNowWrongListBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    // This id comes from a library module's R class rather than the app's own, so the view is
    // matched only if the layout uses that library's id.
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.view_bg_tab, 4);
    sViewsWithIds.put(R.id.magic_indicator_bottom, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityTrainNowWrongListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
        sViewsWithIds));
  }

  private ActivityTrainNowWrongListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the id map. toolbar_title was put at 3, so bindings[3] is passed as tvTitle,
    // and magic_indicator_bottom at 5 becomes the indicator.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[6]);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Resetting the flags is the whole pass, because nothing is bound.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks work as pending; 0x1 is used because there are no variable bits to
      // keep apart.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and value, stores nothing and requests no rebind.
    boolean variableSet = true;
    return variableSet;
  }
}
