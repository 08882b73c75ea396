/*
 * Finds the views of a service payment screen and passes them to the abstract payment binding. The
 * id table sends twenty-two view ids to slots 1 to 22, and mapBindings fills an array of that size
 * plus the root. The constructor then casts each slot in the parent's parameter order, tags the
 * root with this binding and schedules a rebind. Every access to mDirtyFlags after construction is
 * made under the instance lock. The flag only records whether a rebind is pending, because
 * executeBindings writes nothing to the views.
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

public class ActivityTvScreenServicePayBindingImpl extends ActivityTvScreenServicePayBinding  {

  /**
   * Maps view ids to slots; a missing key means mapBindings does not keep that view. Ids from two
   * R classes share one numbering, 1 through 22, and slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_view, 1);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 2);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.ll_bg, 4);
    sViewsWithIds.put(R.id.tv_month_count, 5);
    sViewsWithIds.put(R.id.tv_price_hit, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_price_day, 8);
    sViewsWithIds.put(R.id.cl_price_discount, 9);
    sViewsWithIds.put(R.id.tv_price_discount, 10);
    sViewsWithIds.put(R.id.v_price_discount, 11);
    sViewsWithIds.put(R.id.tv_first_indulgence, 12);
    sViewsWithIds.put(R.id.tv_flag, 13);
    sViewsWithIds.put(R.id.iv_select_we_chat, 14);
    sViewsWithIds.put(R.id.iv_select_ali_pay, 15);
    sViewsWithIds.put(R.id.ll_pay, 16);
    sViewsWithIds.put(R.id.tv_price_pay, 17);
    sViewsWithIds.put(R.id.tv_pay, 18);
    sViewsWithIds.put(R.id.iv_agree, 19);
    sViewsWithIds.put(R.id.tv_service_desc, 20);
    sViewsWithIds.put(R.id.tv_yu, 21);
    sViewsWithIds.put(R.id.tv_renewal_fee_desc, 22);
  }
  /**
   * Starts fully dirty until the constructor's invalidateAll() sets the single pending flag.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityTvScreenServicePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 23 equals the highest slot, 22, plus one for the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  private ActivityTvScreenServicePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each of slots 1 to 22 is passed exactly once, in the parent's parameter order. Slot 9 is
    // cast to ConstraintLayout and slot 11 to a plain View. If those elements change type in the
    // layout, these casts throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag was used while mapping bindings. Clearing it leaves the tag free for other
    // use.
    this.mboundView0.setTag(null);
    // Registering the binding on the root lets the library find this instance again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The rebind is requested only after every field above has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with a single pending bit and then schedules a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The check runs inside the lock so that it sees the latest flag value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted without anything being stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes are never consumed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole of the rebind pass for this layout.
      mDirtyFlags = 0;
    }
  }
}
