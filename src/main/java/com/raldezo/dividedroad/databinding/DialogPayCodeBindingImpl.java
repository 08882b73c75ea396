/*
 * Resolves the dialog's thirteen views by id into a fourteen-slot array and hands them to the base
 * class, keeping slot 0 as the ConstraintLayout root. No variables or observed fields are bound.
 * The dirty flags therefore only drive the initial rebind, which clears them and touches no views.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogPayCodeBindingImpl extends DialogPayCodeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow this table's order, not the base constructor's. For example, iv_qrcode
    // is slot 13, yet it is the fifth view passed up.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_left, 1);
    sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 2);
    sViewsWithIds.put(R.id.icon_right, 3);
    sViewsWithIds.put(R.id.icon_group, 4);
    sViewsWithIds.put(R.id.iv_extra_icon, 5);
    sViewsWithIds.put(R.id.rbtn_group, 6);
    sViewsWithIds.put(R.id.rbtn_wechat, 7);
    sViewsWithIds.put(R.id.rbtn_alipay, 8);
    sViewsWithIds.put(R.id.tv_status, 9);
    sViewsWithIds.put(R.id.tv_pay_title, 10);
    sViewsWithIds.put(R.id.tv_update, 11);
    sViewsWithIds.put(R.id.tv_pay_mistake, 12);
    sViewsWithIds.put(R.id.iv_qrcode, 13);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogPayCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at slot 0 and the thirteen ids at slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private DialogPayCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10, from tv_pay_title, becomes tvSubmit, and slot 2, from tv_title, becomes tvTitle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Setting it and calling requestRebind schedules the one
        // executeBindings pass.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flags are reset, because no view here depends on a bound value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so work is reported as pending from construction on.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
