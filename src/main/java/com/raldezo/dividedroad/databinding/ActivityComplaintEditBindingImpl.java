/*
 * Concrete binding for the complaint edit screen. mapBindings fills seventeen slots from the
 * inflated root. The private constructor passes sixteen of them to the base class and keeps slot 0
 * as the root view. setVariable recognizes one variable id, 166, for a ComplaintEditViewModel.
 * executeBindings only clears the dirty flags, so the binding itself sets no view properties.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.ui.complaint.ComplaintEditViewModel;

public class ActivityComplaintEditBindingImpl extends ActivityComplaintEditBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 16 are all mapped by id, which leaves the root at slot 0 as the only view located
    // by tag. tv_title comes from the base module's R class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_title_right, 4);
    sViewsWithIds.put(R.id.tv_reason_title, 5);
    sViewsWithIds.put(R.id.tv_title_1, 6);
    sViewsWithIds.put(R.id.tv_occur_time, 7);
    sViewsWithIds.put(R.id.tv_title_2, 8);
    sViewsWithIds.put(R.id.et_target_account, 9);
    sViewsWithIds.put(R.id.tv_title_3, 10);
    sViewsWithIds.put(R.id.et_dec_extra, 11);
    sViewsWithIds.put(R.id.tv_text_count, 12);
    sViewsWithIds.put(R.id.tv_title_4, 13);
    sViewsWithIds.put(R.id.rv_upload_img, 14);
    sViewsWithIds.put(R.id.cl_ok, 15);
    sViewsWithIds.put(R.id.tv_ok, 16);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityComplaintEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots hold indices 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ActivityComplaintEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order. For example, slot 15 (cl_ok) becomes clOk, slot
    // 16 (tv_ok) becomes tvOk, and slot 2 (iv_back) lands in backButton.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[1]
        , (EditText) bindings[11]
        , (EditText) bindings[9]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (AppCompatTextView) bindings[16]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // During construction this overwrites the all-ones initial value with 0x2, so
        // hasPendingBindings returns true until the first pass clears it.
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
    // A value of any other type throws ClassCastException at this cast, while null passes the cast
    // and is accepted.
    if (166 == variableId) {
      // the model is accepted but not bound to any view
      ComplaintEditViewModel model = (ComplaintEditViewModel) variable;
    }
    else {
      // Any id other than 166 returns false, telling the caller the variable was not handled.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound, only the dirty state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
