/*
 * Wires one optional click listener onto a dialog's content area and its left text. setListener
 * stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots
 * and clears the flags under lock. If either the listener bit or the full-refresh bit 0x2 was set,
 * it attaches the current listener to both views.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogParadiseDescLayoutBindingImpl extends DialogParadiseDescLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_desc is looked up by id. Slots 0 to 2 are filled by the views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.tv_desc, 3);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public DialogParadiseDescLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 4 gives slots 0 to 3. Slot 3 is tv_desc, and it becomes tvDesc.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogParadiseDescLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes leftText.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // The root, the content layout and leftText have their tags reset to null once they have been
    // mapped into slots.
    this.leftText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings includes it, so the first
        // pass assigns mListener to the views even if setListener was never called.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 101 is the id that setListener announces through notifyPropertyChanged. Any other id
    // returns false, telling the caller the variable was not accepted.
    switch (variableId) {
      case 101 :
        setListener((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable listener property are notified before the rebind is scheduled.
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read after the flags are cleared. If setListener runs in between, it sets
    // bit 0x1 again and causes another pass.
    android.view.View.OnClickListener Listener = mListener;
    // Example: after setListener alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views
    // get the listener. With flags at 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        this.contentLayout.setOnClickListener(Listener);
        this.leftText.setOnClickListener(Listener);
    }
  }
  /**
   * Starts with all bits set, so the first executeBindings applies the listener whichever bits
   * were added later.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Listener
      flag 1 (0x2L): null
    flag mapping end*/
}
