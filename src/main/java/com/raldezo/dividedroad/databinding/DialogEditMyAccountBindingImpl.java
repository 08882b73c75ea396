/*
 * Binds a UserModel and a shared click listener to the dialog's views. setVariable records which
 * input changed and requests a rebind. executeBindings takes and clears the dirty bits, then
 * reapplies only the affected views. Edits to etName and text changes on tvOk flow back into the
 * model's nickname and fullAddress through inverse listeners, which are attached on a full
 * refresh. Model changes arrive through observer slot 0.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.UserModel;

public class DialogEditMyAccountBindingImpl extends DialogEditMyAccountBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 11 to 19 are views found only by id; the root at 0 and the ten bound views at 1 to 10
    // are found by tag and have those tags cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_1, 11);
    sViewsWithIds.put(R.id.tv_avatar_des, 12);
    sViewsWithIds.put(R.id.iv_arrow_1, 13);
    sViewsWithIds.put(R.id.cl_edit_nickname, 14);
    sViewsWithIds.put(R.id.tv_title_2, 15);
    sViewsWithIds.put(R.id.tv_text_statistics, 16);
    sViewsWithIds.put(R.id.tv_nickname_des, 17);
    sViewsWithIds.put(R.id.tv_title_3, 18);
    sViewsWithIds.put(R.id.tv_title_4, 19);
  }

  @NonNull
  public final LinearLayout mboundView0;
  /**
   * After install as etName's watcher, copies its text into the model's nickname on every change;
   * while no model is set, the edit is ignored.
   */
  public InverseBindingListener nicknameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of userModel.nickname
      //         is userModel.setNickname((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
      UserModel userModel = mUserModel;

      if (userModel != null) {
        userModel.setNickname(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Reads tvOk, the view that displays fullAddress, and stores its text as the model's
   * fullAddress; a plain TextView changes only through code, such as the rebind below.
   */
  public InverseBindingListener fullAddressTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of userModel.fullAddress
      //         is userModel.setFullAddress((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tvOk);
      UserModel userModel = mUserModel;

      if (userModel != null) {
        userModel.setFullAddress(((java.lang.String) callbackArg_0));
      }
    }
  };

  public DialogEditMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: root at 0, ten bound views at 1 to 10, and nine id-only views at 11 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private DialogEditMyAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed-field count 1 covers the UserModel at local field 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.headLayout.setTag(null);
    this.nicknameLayout.setTag(null);
    this.addressLayout.setTag(null);
    this.etName.setTag(null);
    this.avatarImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOk.setTag(null);
    this.actionTextOne.setTag(null);
    this.tvAreaSelect.setTag(null);
    this.actionTextTwo.setTag(null);
    this.actionTextThree.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first full bind, which is what installs the two text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x5 and 0x6 tests below, so a full refresh rewrites every
        // bound view.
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
    // For id 101 (the click listener), only bit 0x2 is set, so the next bind touches listeners and
    // not text.
    if (101 == variableId) {
      this.mClickListener = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    }
    else if (35 == variableId) {
      UserModel userModel = (UserModel) variable;
      // Moves observation from any previous model to this one; a null model is just unregistered.
      updateRegistration(0, userModel);
      this.mUserModel = userModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else {
      // Unknown ids return false so callers know the variable does not belong here.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel(fieldId);
    }
    return false;
  }
  /**
   * True makes the base class request a rebind; any named property id returns false and leaves the
   * views unchanged.
   */
  public final boolean onChangeModel(int fieldId) {
    // field id 0 means every property of the model changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock so a change arriving mid-bind sets new bits and schedules
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    UserModel userModel = mUserModel;

    // userModel.head
    String userModelHead = null;
    // userModel.nickname
    String userModelNickname = null;
    // userModel.identity
    String userModelIdentity = null;
    // userModel.fullAddress
    String userModelFullAddress = null;

    // Example: a new model gives dirtyFlags 0x1; 0x1 & 0x5 is nonzero, so the four getters run,
    // while 0x1 & 0x6 is 0, so the listeners are left alone.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null model leaves all four strings null, which clears the bound texts and passes a
        // null url.
        if (userModel != null) {
          // read userModel.head
          userModelHead = userModel.getHead();
          // read userModel.nickname
          userModelNickname = userModel.getNickname();
          // read userModel.identity
          userModelIdentity = userModel.getIdentity();
          // read userModel.fullAddress
          userModelFullAddress = userModel.getFullAddress();
        }
    }
    // The same listener goes on all six clickable views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.headLayout.setOnClickListener(clickListener);
      this.nicknameLayout.setOnClickListener(clickListener);
      this.addressLayout.setOnClickListener(clickListener);
      this.actionTextOne.setOnClickListener(clickListener);
      this.actionTextTwo.setOnClickListener(clickListener);
      this.actionTextThree.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.etName, userModelNickname);
      // The avatar loads from userModel.head, while tvTextStatistics is never set here.
      BindUtil.loadCircleHead(this.avatarImage, userModelHead);
      TextViewBindingAdapter.setText(this.tvOk, userModelFullAddress);
      TextViewBindingAdapter.setText(this.tvAreaSelect, userModelIdentity);
    }
    // Runs only on a full refresh, so invalidateAll reinstalls these watchers; the null callbacks
    // leave only the inverse listener active.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.tvOk, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fullAddressTextandroidTextAttrChanged);
    }
  }
  // dirty bits: 0x1 userModel, 0x2 clickListener, 0x4 initial binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
