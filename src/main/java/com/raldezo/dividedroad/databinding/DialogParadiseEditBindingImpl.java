/*
 * Resolves the edit dialog's views by id into a six-slot array and hands them to the base class,
 * keeping slot 0 as the root layout. Nothing is bound from variables, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogParadiseEditBindingImpl extends DialogParadiseEditBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 5. The base constructor receives slot 5 as the negative button and
    // slot 4 as the positive one, so slot order differs from field order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paradise_dialog_title, 1);
    sViewsWithIds.put(R.id.paradise_edittext, 2);
    sViewsWithIds.put(R.id.paradise_edittext_hint, 3);
    sViewsWithIds.put(R.id.paradise_btn_pos, 4);
    sViewsWithIds.put(R.id.paradise_btn_neg, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogParadiseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover slot 0 for the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogParadiseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[5]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[4]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report work until executeBindings resets the
        // flags to 0.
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
    switch (variableId) {
      case 101 :
        android.view.View.OnClickListener Listener = (android.view.View.OnClickListener) variable;
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so a binding is pending from construction on.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
