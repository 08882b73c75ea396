/*
 * Finds the views of the user home page and binds one observable user model. mapBindings fills
 * twenty-five slots from the id table. The constructor registers one local field, tags the root
 * and sets the 0x2 pending bit through invalidateAll. When the observed model at local index 0
 * reports field 0, onFieldChange routes to onUserModelChanged, which sets bit 0x1. executeBindings
 * clears both bits.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.UserModel;

public class ActivityUserHomePageBindingImpl extends ActivityUserHomePageBinding  {

  /**
   * Twenty-four ids map to slots 1 to 24, and slot 0 is reserved for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.iv_avatar_foreground, 2);
    sViewsWithIds.put(R.id.iv_gender, 3);
    sViewsWithIds.put(R.id.iv_label, 4);
    sViewsWithIds.put(R.id.iv_lv, 5);
    sViewsWithIds.put(R.id.tv_level, 6);
    sViewsWithIds.put(R.id.tv_second, 7);
    sViewsWithIds.put(R.id.tv_account_id_title, 8);
    sViewsWithIds.put(R.id.tv_name, 9);
    sViewsWithIds.put(R.id.iv_bg_user_info_1, 10);
    sViewsWithIds.put(R.id.tv_sex, 11);
    sViewsWithIds.put(R.id.tv_rich, 12);
    sViewsWithIds.put(R.id.level_progress_bar, 13);
    sViewsWithIds.put(R.id.tv_level_progress, 14);
    sViewsWithIds.put(R.id.tv_level_up_title_2, 15);
    sViewsWithIds.put(R.id.tv_button, 16);
    sViewsWithIds.put(R.id.zcool_text, 17);
    sViewsWithIds.put(R.id.cl_cloth_list, 18);
    sViewsWithIds.put(R.id.view_split_line_top, 19);
    sViewsWithIds.put(R.id.view_split_line_bottom, 20);
    sViewsWithIds.put(R.id.rv_cloth_list, 21);
    sViewsWithIds.put(R.id.tv_cloth_list_title, 22);
    sViewsWithIds.put(R.id.iv_bg_user_info_3, 23);
    sViewsWithIds.put(R.id.iv_bg_user_info_2, 24);
  }
  /**
   * Starts fully dirty until the constructor's invalidateAll() sets the pending bit.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityUserHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 25 is the highest slot, 24, plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  /**
   * Passes 1 as the local field count because one observable model is tracked; it arrives in onFieldChange()
   * as local field 0.
   */
  private ActivityUserHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each of slots 1 to 24 appears once. The last two arguments are slot 20, from
    // view_split_line_bottom, and slot 19, from view_split_line_top, which the parent keeps as
    // viewSplitLineBottom and viewSplitLineTop.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[22]
        , (android.widget.TextView) bindings[14]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[16]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[6]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[12]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[11]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[17]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[19]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag lets the library return this binding for root.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This runs last, so the scheduled rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 a model change, so the two causes occupy
        // separate bits of the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A value of 0x1, 0x2 or both counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 35 is claimed; any other id returns false. A non-null value under id 35 that is not
    // a UserModel throws ClassCastException at the cast.
    if (35 == variableId) {
      // the user model is only type-checked here, this binding does not keep it
      UserModel user = (UserModel) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed slot. Its object is cast to UserModel before dispatch, so
    // an object of another type throws ClassCastException. Any other index returns false.
    switch (localFieldId) {
        case 0 :
            UserModel userModel = (UserModel) object;
            return onUserModelChanged(fieldId);
    }
    return false;
  }

  public final boolean onUserModelChanged(int fieldId) {
    // Example: after a rebind the flags are 0, and a change with fieldId 0 ORs in 0x1, so
    // hasPendingBindings returns true and this method returns true. Any other fieldId leaves the
    // flags unchanged and returns false.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A rebind clears both the model-change bit and the invalidation bit at once.
      mDirtyFlags = 0;
    }
  }
}
