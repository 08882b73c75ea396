/*
 * Builds the dialog binding from a thirteen-slot array. Slot 0 is the LinearLayout root, slots 1
 * to 8 are the views whose tags are cleared and that take the click listener, and slots 9 to 12
 * are found by id. Local field 0 is an observed object that sets dirty bit 0x1 when it changes as
 * a whole, setListener sets 0x2, and invalidateAll sets 0x4. executeBindings clears the flags
 * under lock and reattaches the listener to the eight clickable views when 0x2 or 0x4 is set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse;

public class DialogParadiseShareImageBindingImpl extends DialogParadiseShareImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The id-mapped views take slots 9 to 12, after the eight listener views, so the array needs
    // 13 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lay_qrcode, 9);
    sViewsWithIds.put(R.id.iv_qrcode, 10);
    sViewsWithIds.put(R.id.tv_hint, 11);
    sViewsWithIds.put(R.id.lay_btn, 12);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DialogParadiseShareImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private DialogParadiseShareImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local observable field, which onFieldChange checks as index 0. Slot 8
    // becomes backIcon and slot 1 titleText.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[11]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[3]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[5]
        , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[7]
        );
    this.backIcon.setTag(null);
    this.titleText.setTag(null);
    this.shareIconA.setTag(null);
    this.shareIconB.setTag(null);
    this.shareIconC.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionTextA.setTag(null);
    this.actionTextB.setTag(null);
    this.actionTextC.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. The 0x6 mask in executeBindings includes it, so the first
        // pass always assigns the listener.
        mDirtyFlags = 0x4L;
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
      case 35 :
        FriendsQrcodeResponse qrcodeResponse = (FriendsQrcodeResponse) variable;
        break;
      // Id 101 matches the id that setListener reports through notifyPropertyChanged.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed. Any other index is ignored and reports no change.
    if (localFieldId != 0) {
      return false;
    }
    FriendsQrcodeResponse response = (FriendsQrcodeResponse) object;
    // The boolean result tells the data binding framework whether a rebind should be scheduled.
    return onChangeQrcodeResponse(fieldId);
  }

  // Field id 0 means the whole observed object changed.
  public final boolean onChangeQrcodeResponse(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Example: flags of 0x1 alone give 0x1 & 0x6 = 0, so the next executeBindings changes no
        // views.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = mListener;
    // Example: after setListener, the flags are 0x2, and 0x2 & 0x6 = 0x2, so all eight views get
    // the listener. A null listener removes their handlers.
    if ((dirtyFlags & 0x6L) != 0) {
        this.backIcon.setOnClickListener(Listener);
        this.titleText.setOnClickListener(Listener);
        this.shareIconA.setOnClickListener(Listener);
        this.shareIconB.setOnClickListener(Listener);
        this.shareIconC.setOnClickListener(Listener);
        this.actionTextA.setOnClickListener(Listener);
        this.actionTextB.setOnClickListener(Listener);
        this.actionTextC.setOnClickListener(Listener);
    }
  }
  /**
   * Starts with all bits set, so a pass is pending even before invalidateAll narrows the value to
   * 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): qrcodeResponse
      flag 1 (0x2L): Listener
      flag 2 (0x4L): null
    flag mapping end*/
}
