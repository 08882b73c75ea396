/*
 * Connects the dialog's views to a UserModel and a shared click listener in both directions.
 * setVariable stores a variable, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose inputs changed. Edits to the nickname
 * and school fields, and text set on the area label, flow back into the model through three
 * inverse listeners attached as text watchers on a full refresh. The model is observed as local
 * field 0.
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

public class DialogEditMainStudyAccountBindingImpl extends DialogEditMainStudyAccountBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 14 to 24 are views found only by id; the root at 0 and the thirteen bound views at 1
    // to 13 are found by mapBindings through layout tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_1, 14);
    sViewsWithIds.put(R.id.tv_avatar_des, 15);
    sViewsWithIds.put(R.id.iv_arrow_1, 16);
    sViewsWithIds.put(R.id.cl_edit_nickname, 17);
    sViewsWithIds.put(R.id.tv_title_2, 18);
    sViewsWithIds.put(R.id.tv_text_statistics, 19);
    sViewsWithIds.put(R.id.tv_nickname_des, 20);
    sViewsWithIds.put(R.id.tv_title_3, 21);
    sViewsWithIds.put(R.id.tv_title_4, 22);
    sViewsWithIds.put(R.id.tv_title_5, 23);
    sViewsWithIds.put(R.id.tv_title_6, 24);
  }

  /**
   * The root has no field in the parent, so it is kept here to clear its tag.
   */
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Once installed as etName's watcher, it runs on each text change and copies the text into the
   * model's nickname; while no model is set, the edit is dropped.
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
   * Works like the nickname listener, but copies schoolInput's text into the school property.
   */
  public InverseBindingListener schoolInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of userModel.school
      //         is userModel.setSchool((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(schoolInput);
      UserModel userModel = mUserModel;

      if (userModel != null) {
        userModel.setSchool(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * tvAreaSelect is a TextView, so this fires only when code changes its text, for example
   * during a rebind.
   */
  public InverseBindingListener fullAddressTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of userModel.fullAddress
      //         is userModel.setFullAddress((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAreaSelect);
      UserModel userModel = mUserModel;

      if (userModel != null) {
        userModel.setFullAddress(((java.lang.String) callbackArg_0));
      }
    }
  };

  public DialogEditMainStudyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 slots: root at 0, thirteen bound views at 1 to 13, and eleven id-only views at 14 to 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  private DialogEditMainStudyAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observed-field count 1 reserves observer slot 0 for the UserModel registered in setVariable.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        );
    this.avatarLayout.setTag(null);
    this.nicknameLayout.setTag(null);
    this.schoolLayout.setTag(null);
    this.genderLayout.setTag(null);
    this.etName.setTag(null);
    this.schoolInput.setTag(null);
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAreaSelect.setTag(null);
    this.tvCancel.setTag(null);
    this.tvGender.setTag(null);
    this.gradeNameText.setTag(null);
    this.actionTextTwo.setTag(null);
    this.actionTextThree.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Every invalidateAll sets 0x4, so the first bind and any later full refresh are the only
    // passes that install the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them: 0x4 alone already passes both the 0x5
        // and 0x6 tests, so every view is refreshed.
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
    // Id 101 carries the click listener, which needs no observer and marks only bit 0x2.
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
      // Moves observation from any earlier model to this one, so its notifications reach
      // onFieldChange as local field 0; passing null only drops the observer.
      updateRegistration(0, userModel);
      this.mUserModel = userModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else {
      // Unknown ids return false so the caller knows the variable does not belong to this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Local field 0, the UserModel, is the only observed field; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel(fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the base class request a rebind; a notification for a single named
   * property returns false and sets no bit, so the views stay as they are.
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
    // Reads and clears under the lock so a change arriving during this pass sets fresh bits and
    // schedules another pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Copied to locals once so every block below uses the same values even if setVariable runs
    // meanwhile.
    android.view.View.OnClickListener clickListener = mClickListener;
    UserModel userModel = mUserModel;

    // userModel.nickname
    String userModelNickname = null;
    // userModel.gender
    String userModelGender = null;
    // userModel.school
    String userModelSchool = null;
    // userModel.headimgUrl
    String userModelHeadimgUrl = null;
    // userModel.fullAddress
    String userModelFullAddress = null;
    // userModel.gradeName
    String userModelGradeName = null;

    // 0x5 means model or full refresh. Example: after only a click listener is set, dirtyFlags is
    // 0x2, 0x2 & 0x5 is 0, and the text views keep their content.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null model every string stays null, so the block below clears the texts and
        // passes a null url to the avatar loader.
        if (userModel != null) {
          // read userModel.nickname
          userModelNickname = userModel.getNickname();
          // read userModel.gender
          userModelGender = userModel.getGender();
          // read userModel.school
          userModelSchool = userModel.getSchool();
          // read userModel.headimgUrl
          userModelHeadimgUrl = userModel.getHeadimgUrl();
          // read userModel.fullAddress
          userModelFullAddress = userModel.getFullAddress();
          // read userModel.gradeName
          userModelGradeName = userModel.getGradeName();
        }
    }
    // 0x6 means listener or full refresh; one listener goes to all seven clickable views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.avatarLayout.setOnClickListener(clickListener);
      this.nicknameLayout.setOnClickListener(clickListener);
      this.schoolLayout.setOnClickListener(clickListener);
      this.genderLayout.setOnClickListener(clickListener);
      this.tvCancel.setOnClickListener(clickListener);
      this.actionTextTwo.setOnClickListener(clickListener);
      this.actionTextThree.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // TextViewBindingAdapter.setText leaves a view alone when its text already matches, which
      // stops the watcher's write-back into the model from setting the same text again.
      TextViewBindingAdapter.setText(this.etName, userModelNickname);
      TextViewBindingAdapter.setText(this.schoolInput, userModelSchool);
      BindUtil.loadCircleHead(this.ivAvatar, userModelHeadimgUrl);
      TextViewBindingAdapter.setText(this.tvAreaSelect, userModelFullAddress);
      TextViewBindingAdapter.setText(this.tvGender, userModelGender);
      TextViewBindingAdapter.setText(this.gradeNameText, userModelGradeName);
    }
    // Only the inverse listener is passed; the before, on and after callbacks are null.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.schoolInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, schoolInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.tvAreaSelect, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fullAddressTextandroidTextAttrChanged);
    }
  }
  // dirty bits: 0x1 userModel, 0x2 clickListener, 0x4 initial binding
  public long mDirtyFlags = 0xffffffffffffffffL;
}
