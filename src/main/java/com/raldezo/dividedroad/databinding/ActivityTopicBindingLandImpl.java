/*
 * Runs the same binding logic as ActivityTopicBindingImpl for a layout whose tagged views are
 * numbered the other way round. Here the title sits in slot 1 and the icon in slot 2. The listener
 * under id 101 sets bit 0x1, and invalidateAll() sets bit 0x2. executeBindings() snapshots and
 * clears the flags under the object's lock, then applies the listener to both views when either
 * bit was set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityTopicBindingLandImpl extends ActivityTopicBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // This id map is identical to the one in ActivityTopicBindingImpl. The tagged views in slots 1
    // and 2 are found by tag, not by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_view, 3);
    sViewsWithIds.put(R.id.cl_top, 4);
    sViewsWithIds.put(R.id.frag, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityTopicBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
        sViewsWithIds));
  }

  private ActivityTopicBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the title is bindings[1] and the icon is bindings[2], the reverse of
    // ActivityTopicBindingImpl. A mismatched index makes the ImageView or TextView cast throw.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[1]);

    this.iconView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Dirty flag 0x2 makes the first executeBindings() attach the listener.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    android.view.View.OnClickListener clickListener = this.clickListener;

    // Example: invalidateAll() leaves 0x2, and 0x2 & 0x3 is nonzero, so even a null listener is
    // written to both views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconView.setOnClickListener(clickListener);
      this.titleView.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work until executeBindings() has reset every bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, there is no observed field to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 101 is the binding id of clickListener
    if (101 == variableId) {
      // A value of another type throws ClassCastException. Null clears both listeners on the next
      // pass.
      this.clickListener = (android.view.View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    }
    else {
      // Any id other than 101 returns false and leaves the flags untouched.
      variableSet = false;
    }
    return variableSet;
  }
}
