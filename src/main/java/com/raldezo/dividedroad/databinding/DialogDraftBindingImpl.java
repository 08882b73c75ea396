/*
 * Binds a layout that has no variables. mapBindings finds the root and six views by id, the
 * constructor passes them to the parent in its parameter order, and the root is tagged so the
 * binding can be recovered from it. Because nothing is observed, executeBindings only clears the
 * dirty flag and does no view work.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class DialogDraftBindingImpl extends DialogDraftBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
    // becomes rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_image, 1);
    sViewsWithIds.put(R.id.iv_up, 2);
    sViewsWithIds.put(R.id.iv_next, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
    sViewsWithIds.put(R.id.pv_hand_write, 5);
    sViewsWithIds.put(R.id.v_draft, 6);
  }

  public DialogDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, slot 0 plus slots 1 to 6 above; null means the layout includes no other
    // binding layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because this layout observes no variables. The array indices follow
    // the slots above, for example slot 4 is iv_delete, which goes to ivDelete.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.raldezo.dividedroad.wiget.handwrite.view.PaintView) bindings[5]
        , (com.raldezo.dividedroad.mvvm.ui.exercise.view.ViewExerciseDraft) bindings[6]
        );
    // Clears the tag mapBindings used to locate the root so it does not stay on the view.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding again from the root view.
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

  /**
   * Reports every variable id as set while storing nothing and scheduling no rebind.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and the first
   * executeBindings zeroes it, after which hasPendingBindings returns false.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
