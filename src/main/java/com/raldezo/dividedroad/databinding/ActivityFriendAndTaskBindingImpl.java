/*
 * Binds a ParadiseInfoResponse into the friend-and-task layout. Construction maps the view tree
 * into 23 slots, stores the root and two extra text views, and marks a full refresh. setVariable
 * and onChangeParadiseInfo set bit 0x1 of mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, reads each needed property once, then sets the texts, the badge visibility
 * and the avatar image. Glide loads the avatar from the dress url, or from a default drawable
 * chosen by sex.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.ParadiseInfoResponse;

public class ActivityFriendAndTaskBindingImpl extends ActivityFriendAndTaskBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slots 1 to 7 hold views with binding expressions, so the views mapped
    // by id start at 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 8);
    sViewsWithIds.put(R.id.lay_user_info, 9);
    sViewsWithIds.put(R.id.iv_avatar, 10);
    sViewsWithIds.put(R.id.iv_gender, 11);
    sViewsWithIds.put(R.id.lay_tips, 12);
    sViewsWithIds.put(R.id.linearLayout2, 13);
    sViewsWithIds.put(R.id.space, 14);
    sViewsWithIds.put(R.id.tv_goto_dress, 15);
    sViewsWithIds.put(R.id.tv_new_dress, 16);
    sViewsWithIds.put(R.id.iv_dress, 17);
    sViewsWithIds.put(R.id.lay_friends, 18);
    sViewsWithIds.put(R.id.lay_friend_apply, 19);
    sViewsWithIds.put(R.id.lay_add_fiends, 20);
    sViewsWithIds.put(R.id.lay_task_title, 21);
    sViewsWithIds.put(R.id.tv_task_title, 22);
  }
  /**
   * 0x1 means paradiseInfo changed and 0x2 means a full refresh. The value starts at -1, so every
   * bit is set until invalidateAll runs.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout root;
  /**
   * Shows frdSum as text. Only this class keeps a reference to it.
   */
  @NonNull
  public final AppCompatTextView tvFrdSum;
  /**
   * Visible only while frdCount is greater than zero, and gone otherwise.
   */
  @NonNull
  public final AppCompatTextView tvFriendBadge;

  public ActivityFriendAndTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 23 slots: the root, seven views with binding expressions and fifteen views found
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private ActivityFriendAndTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: local field 0 is the paradise info.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[10]
        , (ImageView) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[11]
        , (LinearLayout) bindings[20]
        , (ConstraintLayout) bindings[19]
        , (LinearLayout) bindings[18]
        , (RelativeLayout) bindings[21]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[13]
        , (Space) bindings[14]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[22]
        );
    this.ivAvatar.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvFrdSum = (AppCompatTextView) bindings[5];
    this.tvFrdSum.setTag(null);
    this.tvFriendBadge = (AppCompatTextView) bindings[7];
    this.tvFriendBadge.setTag(null);
    this.tvIntegral.setTag(null);
    this.tvFriendCount.setTag(null);
    this.tvLevel.setTag(null);
    this.tvNickname.setTag(null);
    // Stores this binding on the root view so the library can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is enough because executeBindings tests mask 0x3, which contains it.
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
    // Starts as false, so any id other than 35 is reported as not set.
    boolean variableSet = false;
    // 35: paradise info variable id
    if (35 == variableId) {
      ParadiseInfoResponse paradiseInfo = (ParadiseInfoResponse) variable;
      // Moves local field 0's observer to the new response, so its notifications reach
      // onFieldChange.
      updateRegistration(0, paradiseInfo);
      this.paradiseInfo = paradiseInfo;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        ParadiseInfoResponse changedInfo = (ParadiseInfoResponse) object;
        return onChangeParadiseInfo(fieldId);
    }
    return false;
  }

  public final boolean onChangeParadiseInfo(int fieldId) {
    // 0: whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Only whole-object notifications (field 0) mark the binding dirty. A notification for a
    // single property causes no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and then clears the flags under the lock, so changes made during binding wait for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String paradiseInfoIntegralStrGetIntegralStr = null;
    int intPropParadiseInfoGetFrdSum = 0;
    java.lang.String paradiseInfoNicknameGetNickname = null;
    java.lang.String paradiseInfoFrdCountStrGetFrdCountStr = null;
    java.lang.String paradiseInfoLevelStrGetLevelStr = null;
    java.lang.String paradiseInfoThisDressImgUrlGetThisDressImgUrl = null;
    int paradiseInfoSex = 0;
    int paradiseInfoFrdCount = 0;
    ParadiseInfoResponse paradiseInfo = this.paradiseInfo;
    boolean paradiseInfoFrdCountPositive = false;
    int tvFriendBadgeVisibility = 0;
    java.lang.String javaLangStringValueOfPropParadiseInfoGetFrdSum = null;

    // Example with no paradise info: frdSum stays 0, so its text becomes "0", the badge is gone,
    // and the other texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (paradiseInfo != null) {
        // read paradiseInfo.frdCount
        paradiseInfoFrdCount = paradiseInfo.getFrdCount();
        // read paradiseInfo.sex
        paradiseInfoSex = paradiseInfo.getSex();
        // read paradiseInfo.integralStr
        paradiseInfoIntegralStrGetIntegralStr = paradiseInfo.getIntegralStr();
        // read paradiseInfo.nickname
        paradiseInfoNicknameGetNickname = paradiseInfo.getNickname();
        // read paradiseInfo.thisDressImgUrl
        paradiseInfoThisDressImgUrlGetThisDressImgUrl = paradiseInfo.getThisDressImgUrl();
        // read paradiseInfo.frdSum
        intPropParadiseInfoGetFrdSum = paradiseInfo.getFrdSum();
        // read paradiseInfo.frdCountStr
        paradiseInfoFrdCountStrGetFrdCountStr = paradiseInfo.getFrdCountStr();
        // read paradiseInfo.levelStr
        paradiseInfoLevelStrGetLevelStr = paradiseInfo.getLevelStr();
      }


      // read paradiseInfo.frdCount > 0
      paradiseInfoFrdCountPositive = (paradiseInfoFrdCount) > (0);
      // read String.valueOf(paradiseInfo.frdSum)
      javaLangStringValueOfPropParadiseInfoGetFrdSum = java.lang.String.valueOf(intPropParadiseInfoGetFrdSum);
      if((dirtyFlags & 0x3L) != 0) {
        if(paradiseInfoFrdCountPositive) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


      // read paradiseInfo.frdCount > 0 ? View.VISIBLE : View.GONE
      tvFriendBadgeVisibility = ((paradiseInfoFrdCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

    }
    if ((dirtyFlags & 0x3L) != 0) {

      // shows the dress image, else a default avatar by sex
      ImageView avatarView = this.ivAvatar;
      // An empty url is treated like null and falls through to the sex check. Sex 2 picks the girl
      // drawable; any other value, including 0 when no info is set, picks the boy drawable.
      if (paradiseInfoThisDressImgUrlGetThisDressImgUrl != null && !paradiseInfoThisDressImgUrlGetThisDressImgUrl.isEmpty()) {
        Glide.with(avatarView.getContext()).load(EmptyUtil.nullToEmpty(paradiseInfoThisDressImgUrlGetThisDressImgUrl)).into(avatarView);
      } else if (paradiseInfoSex == 2) {
        Glide.with(avatarView.getContext()).load(R.drawable.icon_girl_select_default).into(avatarView);
      } else {
        Glide.with(avatarView.getContext()).load(R.drawable.icon_boy_select_default).into(avatarView);
      }
      TextViewBindingAdapter.setText(this.tvFrdSum, javaLangStringValueOfPropParadiseInfoGetFrdSum);
      // Uses the visibility worked out above: VISIBLE when frdCount is positive, GONE for zero or
      // negative.
      this.tvFriendBadge.setVisibility(tvFriendBadgeVisibility);
      TextViewBindingAdapter.setText(this.tvIntegral, paradiseInfoIntegralStrGetIntegralStr);
      TextViewBindingAdapter.setText(this.tvFriendCount, paradiseInfoFrdCountStrGetFrdCountStr);
      TextViewBindingAdapter.setText(this.tvLevel, paradiseInfoLevelStrGetLevelStr);
      TextViewBindingAdapter.setText(this.tvNickname, paradiseInfoNicknameGetNickname);
    }
  }
}
