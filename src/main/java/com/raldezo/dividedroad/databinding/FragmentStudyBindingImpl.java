/*
 * Binds the study screen's views to five data variables: a StudyResponse, a StudyTotalResponse, a
 * click listener, a LoginModel and a StudyCountModel. setVariable stores each value, sets that
 * value's own bit in mDirtyFlags and requests a rebind. The two models are also registered as
 * observables, so their whole-object changes come back through onFieldChange and set the same
 * bits. executeBindings takes and clears the flags under a lock, reads only the values whose bits
 * are set, then writes only the views that depend on them. Bit 0x20, set by invalidateAll, is part
 * of every mask tested there, so it forces a full pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

  /**
   * Holds the id-located views at slots 23 to 33; the slots below 23 have no entry here and get
   * their tags cleared in the constructor.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sub_view, 23);
    sViewsWithIds.put(R.id.study_title, 24);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 25);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 26);
    sViewsWithIds.put(R.id.lay_record, 27);
    sViewsWithIds.put(R.id.card_stu, 28);
    sViewsWithIds.put(R.id.lay_head, 29);
    sViewsWithIds.put(R.id.tv_today_sty_tag, 30);
    sViewsWithIds.put(R.id.tv_all_sty_tag, 31);
    sViewsWithIds.put(R.id.lay_button, 32);
    sViewsWithIds.put(R.id.iv_go, 33);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slot 2 has no base class field, so this class keeps its own reference to show the image chosen
   * by studyResponse.sexUrl.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView2;

  public FragmentStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 slots cover indexes 0 through 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }
  private FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: local id 0 for loginModel and 1 for studyCountModel, matching the
    // updateRegistration calls in setVariable and the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.FrameLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.view.View) bindings[23]
        , (androidx.appcompat.widget.Toolbar) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    // Every bound view's tag is cleared after lookup, slots 0 to 22 in all.
    this.countDownText.setTag(null);
    this.tvBackTitle.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivPrev.setTag(null);
    this.ivNext.setTag(null);
    this.ivBadge.setTag(null);
    this.ivMenu.setTag(null);
    this.ivSettings.setTag(null);
    this.ivExamIcon.setTag(null);
    this.ivCheck.setTag(null);
    this.clRecord.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvRecords.setTag(null);
    this.tvTodayCount.setTag(null);
    this.tvStudyTitle.setTag(null);
    this.tvGradeName.setTag(null);
    this.tvNickname.setTag(null);
    this.tvTotalCount.setTag(null);
    this.tvSubTag.setTag(null);
    this.tvRankTag.setTag(null);
    this.tvMinutes.setTag(null);
    this.tvCourseLink.setTag(null);
    setRootTag(root);
    // Called last so the first executeBindings sees every view field assigned; it replaces the
    // initializer's all-ones value with 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the catch-all bit: each mask tested in executeBindings contains it, so one pass
      // rebinds every view.
      mDirtyFlags = 0x20L;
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is loginModel and 1 is
    // studyCountModel; any other id returns false.
    switch (localFieldId) {
      case 0 : {
        com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = (com.raldezo.dividedroad.aac.viewmodel.LoginModel) variable;
        return onChangeLoginModel(fieldId);
      }
      case 1 : {
        com.raldezo.dividedroad.aac.viewmodel.StudyCountModel studyCountModel = (com.raldezo.dividedroad.aac.viewmodel.StudyCountModel) variable;
        return onChangeCountModel(fieldId);
      }
    }
    return false;
  }
  // field id 0 stands for a change of the whole observable
  public final boolean onChangeCountModel(int fieldId) {
    // Other property ids return false, so only a whole-object notification sets bit 0x2, which
    // later refreshes countDownText.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoginModel(int fieldId) {
    // Follows the same rule for loginModel, setting bit 0x1 so the next pass recomputes the sub
    // visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Starts true and turns false only when variableId matches none of the five known ids, so
    // callers can detect an unknown id.
    boolean variableSet = true;
    // variable ids of the generated BR class
    if (36 == variableId) {
      // Stored without registration, so changes inside the object are not seen; only replacing it
      // through setVariable triggers a rebind.
      this.mStudyTotalResponse = (com.raldezo.dividedroad.aac.model.response.StudyTotalResponse) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      // Notifies listeners of this binding's own property, then asks for a rebind that will see
      // bit 0x4, which drives the records list and tvTotalCount.
      notifyPropertyChanged(36);
      requestRebind();
    }
    else if (101 == variableId) {
      // Bit 0x8 reruns the listener block and the records list binding, since bindHorizontalList
      // also takes the listener.
      this.mClickListener = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    }
    else if (162 == variableId) {
      com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = (com.raldezo.dividedroad.aac.viewmodel.LoginModel) variable;
      // Registration comes before the field is stored, so later whole-object changes of this model
      // reach onFieldChange with local id 0.
      updateRegistration(0, loginModel);
      this.mLoginModel = loginModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(162);
      requestRebind();
    }
    else if (35 == variableId) {
      // Bit 0x10 refreshes the avatar, sex icon, today's total, grade, nickname and minutes.
      this.mStudyResponse = (com.raldezo.dividedroad.aac.model.response.StudyResponse) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else if (37 == variableId) {
      com.raldezo.dividedroad.aac.viewmodel.StudyCountModel studyCountModel = (com.raldezo.dividedroad.aac.viewmodel.StudyCountModel) variable;
      // Registers in slot 1 so that whole-object changes of this model arrive at onFieldChange as
      // local id 1.
      updateRegistration(1, studyCountModel);
      this.mStudyCountModel = studyCountModel;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(37);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and reset inside the lock, so a setVariable call during the view
    // updates sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read into locals once, so every view in this pass sees the same objects.
    com.raldezo.dividedroad.aac.model.response.StudyTotalResponse studyTotalResponse = mStudyTotalResponse;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.Integer studyResponseSexUrl = null;
    java.lang.String studyResponseTotal = null;
    java.lang.String studyResponseMin = null;
    com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
    java.lang.String studyResponseGradeName = null;
    java.lang.String studyResponseHeadimgUrl = null;
    com.raldezo.dividedroad.aac.viewmodel.StudyCountModel studyCountModel = mStudyCountModel;
    com.raldezo.dividedroad.aac.model.response.StudyResponse studyResponse = mStudyResponse;
    java.lang.String studyResponseNickname = null;
    java.lang.String studyCountModelCountDown = null;
    boolean loginModelSub = false;
    // Defaults to VISIBLE, so a null loginModel or a false sub shows the four views.
    int loginModelSubVisibility = android.view.View.VISIBLE;
    java.lang.String studyTotalResponseTotal1 = null;

    // 0x2c covers studyTotalResponse, clickListener and the catch-all; the inner 0x24 limits the
    // total read to a studyTotalResponse change or the catch-all.
    if ((dirtyFlags & 0x2cL) != 0) {
      if ((dirtyFlags & 0x24L) != 0) {
        // read studyTotalResponse.total
        if (studyTotalResponse != null) {
          studyTotalResponseTotal1 = studyTotalResponse.getTotal();
        }
      }
    }
    // Example: setVariable(162, a model whose sub is true) leaves flags 0x1; 0x1 & 0x21 is
    // nonzero, sub is read as true and the visibility becomes GONE.
    if ((dirtyFlags & 0x21L) != 0) {
      // read loginModel.sub
      if (loginModel != null) {
        loginModelSub = loginModel.getSub();
      }
      if((dirtyFlags & 0x21L) != 0) {
        if(loginModelSub) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if (loginModelSub) {
        loginModelSubVisibility = android.view.View.GONE;
      }
    }
    // A null studyResponse leaves all six values null, so the views below are written with null
    // rather than skipped.
    if ((dirtyFlags & 0x30L) != 0) {
      if (studyResponse != null) {
        // read studyResponse.total
        studyResponseTotal = studyResponse.getTotal();
        // read studyResponse.gradeName
        studyResponseGradeName = studyResponse.getGradeName();
        // read studyResponse.headimgUrl
        studyResponseHeadimgUrl = studyResponse.getHeadimgUrl();
        // read studyResponse.sexUrl
        studyResponseSexUrl = studyResponse.getSexUrl();
        // read studyResponse.nickname
        studyResponseNickname = studyResponse.getNickname();
        // read studyResponse.min
        studyResponseMin = studyResponse.getMin();
      }
    }
    // Passes when studyCountModel is replaced, when its whole-object change arrives, or when
    // everything is invalidated.
    if ((dirtyFlags & 0x22L) != 0) {
      if (studyCountModel != null) {
        // read studyCountModel.countDown
        studyCountModelCountDown = studyCountModel.getCountDown();
      }
    }

    // View writes start only after every read. Example: after only setVariable(37, ...), the flags
    // are 0x2, so this is the only block that passes, because 0x2 ANDed with 0x28, 0x30, 0x21,
    // 0x2c and 0x24 is zero each time.
    if ((dirtyFlags & 0x22L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, studyCountModelCountDown);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The same listener, or null, goes to all thirteen clickable views at once.
      this.tvBackTitle.setOnClickListener(clickListener);
      this.ivPrev.setOnClickListener(clickListener);
      this.ivNext.setOnClickListener(clickListener);
      this.ivBadge.setOnClickListener(clickListener);
      this.ivMenu.setOnClickListener(clickListener);
      this.ivSettings.setOnClickListener(clickListener);
      this.ivExamIcon.setOnClickListener(clickListener);
      this.ivCheck.setOnClickListener(clickListener);
      this.clRecord.setOnClickListener(clickListener);
      this.tvStudyTitle.setOnClickListener(clickListener);
      this.tvSubTag.setOnClickListener(clickListener);
      this.tvRankTag.setOnClickListener(clickListener);
      this.tvCourseLink.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // The avatar and the sex icon go through BindUtil helpers, and the Integer from sexUrl is
      // handed over even when it is null.
      com.raldezo.base.utils.BindUtil.loadCircleHead(this.ivAvatar, studyResponseHeadimgUrl);
      com.raldezo.base.utils.BindUtil.setImageResId(this.mboundView2, studyResponseSexUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayCount, studyResponseTotal);
      this.tvGradeName.setText(studyResponseGradeName);
      this.tvNickname.setText(studyResponseNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinutes, studyResponseMin);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Only these four views follow sub; GONE also removes them from layout space.
      this.ivSettings.setVisibility(loginModelSubVisibility);
      this.ivExamIcon.setVisibility(loginModelSubVisibility);
      this.tvSubTag.setVisibility(loginModelSubVisibility);
      this.tvRankTag.setVisibility(loginModelSubVisibility);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      // Rebinds the horizontal list whenever either its data or the listener changes, since the
      // helper takes both.
      com.raldezo.base.utils.BindUtil.bindHorizontalList(this.rvRecords, studyTotalResponse, clickListener);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // tvTotalCount shows studyTotalResponse.total, which is separate from tvTodayCount's
      // studyResponse.total.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, studyTotalResponseTotal1);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginModel
      flag 1 (0x2L): studyCountModel
      flag 2 (0x4L): studyTotalResponse
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): studyResponse
      flag 5 (0x20L): null
      flag 6 (0x40L): loginModel.sub ? View.GONE : View.VISIBLE
      flag 7 (0x80L): loginModel.sub ? View.GONE : View.VISIBLE
    flag mapping end*/
}
