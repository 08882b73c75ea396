/*
 * Finds the friend home layout's views by id and keeps a dirty flag, but binds no data.
 * mapBindings fills 18 slots, with the root at 0 and the views found by id at 1 to 17. The
 * constructor hands them to the superclass in its parameter order and then marks a full refresh.
 * setVariable accepts every id without storing it, onFieldChange ignores all changes, and
 * executeBindings only clears mDirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public class ActivityFriendHomeBindingImpl extends ActivityFriendHomeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These values are the indexes the constructor casts. Changing one here means changing the
    // matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.iv_avatar_foreground, 2);
    sViewsWithIds.put(R.id.iv_label, 3);
    sViewsWithIds.put(R.id.iv_lv, 4);
    sViewsWithIds.put(R.id.tv_level, 5);
    sViewsWithIds.put(R.id.tv_second, 6);
    sViewsWithIds.put(R.id.tv_select_tag, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.iv_cloth_bg, 9);
    sViewsWithIds.put(R.id.iv_cloth_select, 10);
    sViewsWithIds.put(R.id.cl_cloth_list, 11);
    sViewsWithIds.put(R.id.tv_cloth_list_title, 12);
    sViewsWithIds.put(R.id.view_split_line_top, 13);
    sViewsWithIds.put(R.id.view_split_line_bottom, 14);
    sViewsWithIds.put(R.id.rv_cloth_list, 15);
    sViewsWithIds.put(R.id.tv_sixth, 16);
    sViewsWithIds.put(R.id.tv_seventh, 17);
  }
  /**
   * 0x1 is the only bit used. The value is -1 until invalidateAll assigns 0x1.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout root;

  public ActivityFriendHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 18 slots: the root plus the seventeen views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ActivityFriendHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, since no variable is bound.
    super(bindingComponent, root, 0
        , (ZcoolFontTextView) bindings[16]
        , (ZcoolFontTextView) bindings[17]
        , (ConstraintLayout) bindings[11]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[15]
        , (ZcoolFontTextView) bindings[8]
        , (ZcoolFontTextView) bindings[12]
        , (ZcoolFontTextView) bindings[5]
        , (ZcoolFontTextView) bindings[6]
        , (ZcoolFontTextView) bindings[7]
        , (View) bindings[14]
        , (View) bindings[13]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view so the library can find it from the view.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
