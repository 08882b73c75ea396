/*
 * Finds the renewal screen's views in an inflated hierarchy and hands them to the abstract binding
 * by slot. The static id table tells the library's mapBindings which array slot each view id
 * fills. The private constructor casts each slot to its view type, tags the root so the binding
 * can be looked up from it, and requests a first rebind. The dirty-flag methods track whether a
 * rebind is pending. This layout binds no variables, so executeBindings only clears that flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityTvScreenServiceManageRenewalBindingImpl extends ActivityTvScreenServiceManageRenewalBinding  {

  /**
   * Maps each view id to its index in the bindings array. The ids come from two R classes. Slot 0
   * holds the root view, so the mapped indices run from 1 to 17.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.in_no_data, 1);
    sViewsWithIds.put(R.id.sub_view, 2);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 3);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.iv_logo, 5);
    sViewsWithIds.put(R.id.tv_label, 6);
    sViewsWithIds.put(R.id.iv_account_type, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
    sViewsWithIds.put(R.id.ll_content, 9);
    sViewsWithIds.put(R.id.tv_service_name, 10);
    sViewsWithIds.put(R.id.tv_next_renewal_free_hit, 11);
    sViewsWithIds.put(R.id.tv_next_renewal_free, 12);
    sViewsWithIds.put(R.id.tv_renewal_free_price_hit, 13);
    sViewsWithIds.put(R.id.tv_renewal_free_price, 14);
    sViewsWithIds.put(R.id.tv_pay_type_hit, 15);
    sViewsWithIds.put(R.id.tv_pay_type, 16);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 17);
  }
  /**
   * All bits set means everything is dirty until the constructor's call to invalidateAll() resets the flags.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityTvScreenServiceManageRenewalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 18 is one more than the highest slot, 17, so every mapped index fits. A
    // view that is not found leaves its slot as the Java default of null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private ActivityTvScreenServiceManageRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 17 is
    // filled from the tv_cancel id, is passed as the eighth view argument, and ends up in the
    // tvCancel field.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (com.raldezo.dividedroad.wiget.CircleImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under the library's dataBinding tag lets the library return this
    // instance when it is asked for the binding of root.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This is called last, so the first scheduled rebind sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending. requestRebind is called after the lock is
        // released, so scheduling does not hold the lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that every writer uses. Any nonzero value counts as
    // pending, including the initial -1.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is handled here, so any id is reported as set and its value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no object is observed and no change is ever consumed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a rebind only clears the flags. After this,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
