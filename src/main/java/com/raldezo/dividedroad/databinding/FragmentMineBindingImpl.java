/*
 * Binds the profile layout to its eight variables and two nested layouts. The constructor maps the
 * root into 32 slots, passes them to the superclass, clears the views' tags, registers itself on
 * the root and invalidates everything. setVariable stores a value, sets its bit in the shared
 * mDirtyFlags and requests a rebind. User, message count and learned data are also observed, so
 * onFieldChange can mark them dirty later. executeBindings takes and clears the flags under the
 * lock, works out texts and visibilities only for dirty groups, applies them, and then runs both
 * nested bindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 32 slots. setIncludes says the two nested layouts sit inside
        // the view at slot 11 and take slots 21 and 22, which is where the constructor casts
        // IncludeMineBadgeBinding and LayoutLearnDataBinding from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(11, 
            new String[] {"include_mine_badge", "layout_learn_data"},
            new int[] {21, 22},
            new int[] {R.layout.include_mine_badge,
                R.layout.layout_learn_data});
        // Views found by id take slots 23 to 31; each index must match the cast at the same
        // position in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 23);
        sViewsWithIds.put(R.id.title_cas0, 24);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 25);
        sViewsWithIds.put(R.id.lay_msg, 26);
        sViewsWithIds.put(R.id.nestedview, 27);
        sViewsWithIds.put(R.id.guideline, 28);
        sViewsWithIds.put(R.id.guideline3, 29);
        sViewsWithIds.put(R.id.guideline4, 30);
        sViewsWithIds.put(R.id.guideline5, 31);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, indexes 0 through 31, shared with the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: 0 to 2 for message count, learned data and user,
        // and 3 and 4 for the nested bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.raldezo.dividedroad.databinding.IncludeMineBadgeBinding) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.raldezo.dividedroad.databinding.LayoutLearnDataBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ScrollView) bindings[27]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Linking the nested binding to this one lets its rebind requests go through this binding.
        setContainedBinding(this.includeMineBadge);
        // Clearing the tag each mapped view carried leaves the tag free for other use once mapping
        // is done.
        this.iconSettings.setTag(null);
        this.iconMessage.setTag(null);
        this.imgAvatar.setTag(null);
        this.iconArrow.setTag(null);
        this.imgBadge.setTag(null);
        this.imgIcon.setTag(null);
        setContainedBinding(this.layoutLearnData);
        this.linkLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFans.setTag(null);
        this.tvCollect.setTag(null);
        this.tvLike.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        this.tvCourse.setTag(null);
        this.tvStudy.setTag(null);
        this.tvLearnTitle.setTag(null);
        this.tvAchievement.setTag(null);
        this.tvVersion.setTag(null);
        // Storing this binding under the dataBinding tag lets the binding be found again from its
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every group mask tested in executeBindings (0x420, 0x401, 0x404
                // and so on), so this single bit makes the next pass refresh every view group; the
                // nested bindings are invalidated on their own.
                mDirtyFlags = 0x400L;
        }
        includeMineBadge.invalidateAll();
        layoutLearnData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if either nested binding still
            // has a pass to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMineBadge.hasPendingBindings()) {
            return true;
        }
        if (layoutLearnData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch stores the value, ORs in its bit, notifies and requests a rebind. The bits
        // are message count 0x1, learned data 0x2, user 0x4, showIcon 0x20, listener 0x40,
        // showBadge 0x80, statistics 0x100 and hideLabel 0x200. For example, setVariable(91, TRUE)
        // sets 0x20, so the next pass matches 0x420 and shows imgIcon. An unknown id falls to the
        // else branch and returns false.
        if (91 == variableId) {
            mShowIcon = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(91);
            requestRebind();
        }
        else if (101 == variableId) {
            mListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (115 == variableId) {
            com.raldezo.dividedroad.aac.model.response.MsgCountResponse msgCount = (com.raldezo.dividedroad.aac.model.response.MsgCountResponse) variable;
            // updateRegistration moves observable slot 0 onto the new object, so its later changes
            // come back through onFieldChange case 0; passing null drops the observation.
            updateRegistration(0, msgCount);
            mMsgCount = msgCount;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(115);
            requestRebind();
        }
        else if (97 == variableId) {
            com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = (com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse) variable;
            updateRegistration(1, learnedData);
            mLearnedData = learnedData;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(97);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.UserResponse user = (com.raldezo.dividedroad.aac.model.response.UserResponse) variable;
            updateRegistration(2, user);
            mUser = user;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (84 == variableId) {
            mShowBadge = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(84);
            requestRebind();
        }
        else if (159 == variableId) {
            // Statistics is not registered in any observable slot, so changes inside it mark
            // nothing dirty; only a new setVariable call with id 159 refreshes it.
            mStatistics = (com.raldezo.dividedroad.aac.model.response.StatisticsResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(159);
            requestRebind();
        }
        else if (82 == variableId) {
            mHideLabel = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(82);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the same owner to both nested bindings keeps them on this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMineBadge.setLifecycleOwner(lifecycleOwner);
        layoutLearnData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observable slot whose object changed; returning true means a
        // dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgCount(fieldId);
            case 1 :
                return onChangeLearnedData(fieldId);
            case 2 :
                return onChangeUser(fieldId);
            case 3 :
                return onChangeIncludeBadge(fieldId);
            case 4 :
                return onChangeLayoutLearnData(fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    public final boolean onChangeUser(int fieldId) {
        // Any other fieldId returns false and sets no bit, so a change to a single property of the
        // user does not refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncludeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutLearnData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLearnedData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeMsgCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIcon = mShowIcon;
        android.view.View.OnClickListener listener = mListener;
        int imgIconVisibility = 0;
        com.raldezo.dividedroad.aac.model.response.MsgCountResponse msgCount = mMsgCount;
        com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = mLearnedData;
        com.raldezo.dividedroad.aac.model.response.UserResponse user = mUser;
        java.lang.Boolean showBadge = mShowBadge;
        com.raldezo.dividedroad.aac.model.response.StatisticsResponse statistics = mStatistics;
        int imgBadgeVisibility = 0;
        java.lang.String tvNicknameNickname = null;
        java.lang.String imgAvatarHeadimgUrl = null;
        java.lang.String tvPhonePhone = null;
        int mboundView2Visibility = 0;
        java.lang.Boolean hideLabel = mHideLabel;
        int tvLearnTitleVisibility = 0;

        // Each group mask is its variable's bit plus 0x400, so 0x420 runs when showIcon changed or
        // after invalidateAll.
        if ((dirtyFlags & 0x420L) != 0) {

                // read ViewDataBinding.safeUnbox(showIcon)
                boolean ViewDataBindingSafeUnboxShowIcon = ViewDataBinding.safeUnbox(showIcon);
                if((dirtyFlags & 0x420L) != 0) {
                    if(ViewDataBindingSafeUnboxShowIcon) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(showIcon) ? View.VISIBLE : View.GONE
                imgIconVisibility = (ViewDataBindingSafeUnboxShowIcon) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x401L) != 0) {

                // read msgCount.hasCountWaitReadMsgAndInteractive
                boolean msgCountHasCountWaitReadMsgAndInteractive = false;
                // A null message count is treated as no unread messages, so mboundView2 becomes
                // GONE.
                if (msgCount != null) {
                    // read msgCount.hasCountWaitReadMsgAndInteractive
                    msgCountHasCountWaitReadMsgAndInteractive = msgCount.getHasCountWaitReadMsgAndInteractive();
                }
                if((dirtyFlags & 0x401L) != 0) {
                    if(msgCountHasCountWaitReadMsgAndInteractive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read msgCount.hasCountWaitReadMsgAndInteractive ? View.VISIBLE : View.GONE
                mboundView2Visibility = (msgCountHasCountWaitReadMsgAndInteractive) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x404L) != 0) {

                // When user is null, all three strings stay null: both text views are given null
                // text and the avatar loads the empty string from nullToEmpty.
                if (user != null) {
                    // read user.nickname
                    tvNicknameNickname = user.getNickname();
                    // read user.headimgUrl
                    imgAvatarHeadimgUrl = user.getHeadimgUrl();
                    // read user.phone
                    tvPhonePhone = user.getPhone();
                }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                // read ViewDataBinding.safeUnbox(showBadge)
                boolean ViewDataBindingSafeUnboxShowBadge = ViewDataBinding.safeUnbox(showBadge);
                if((dirtyFlags & 0x480L) != 0) {
                    if(ViewDataBindingSafeUnboxShowBadge) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(showBadge) ? View.VISIBLE : View.GONE
                imgBadgeVisibility = (ViewDataBindingSafeUnboxShowBadge) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // read ViewDataBinding.safeUnbox(hideLabel)
                boolean ViewDataBindingSafeUnboxHideLabel = ViewDataBinding.safeUnbox(hideLabel);
                if((dirtyFlags & 0x600L) != 0) {
                    if(ViewDataBindingSafeUnboxHideLabel) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(hideLabel) ? View.GONE : View.VISIBLE
                tvLearnTitleVisibility = (ViewDataBindingSafeUnboxHideLabel) ? View.GONE : View.VISIBLE;
        }

        // The same listener goes to 13 views and to the nested learn-data layout, so passing null
        // detaches it from all of them at once.
        if ((dirtyFlags & 0x440L) != 0) {

            this.iconSettings.setOnClickListener(listener);
            this.iconMessage.setOnClickListener(listener);
            this.iconArrow.setOnClickListener(listener);
            this.layoutLearnData.setListener(listener);
            this.linkLayout.setOnClickListener(listener);
            this.tvFollow.setOnClickListener(listener);
            this.tvFans.setOnClickListener(listener);
            this.tvCollect.setOnClickListener(listener);
            this.tvLike.setOnClickListener(listener);
            this.tvCourse.setOnClickListener(listener);
            this.tvStudy.setOnClickListener(listener);
            this.tvLearnTitle.setOnClickListener(listener);
            this.tvAchievement.setOnClickListener(listener);
            this.tvVersion.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // The default head image serves as placeholder, error and fallback image, and
            // circleCrop rounds whatever Glide loads.
            int headDefault = com.raldezo.base.R.mipmap.iv_head_default;
            Glide.with(this.imgAvatar.getContext())
                    .load(EmptyUtil.nullToEmpty(imgAvatarHeadimgUrl))
                    .circleCrop()
                    .placeholder(headDefault)
                    .error(headDefault)
                    .fallback(headDefault)
                    .into(this.imgAvatar);
            this.tvNickname.setText(tvNicknameNickname);
            this.tvPhone.setText(tvPhonePhone);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.imgBadge.setVisibility(imgBadgeVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.imgIcon.setVisibility(imgIconVisibility);
        }
        // Learned data and statistics are handed to the nested binding, which renders them when
        // executeBindingsOn runs it at the end of this pass.
        if ((dirtyFlags & 0x402L) != 0) {

            this.layoutLearnData.setLearnedData(learnedData);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.layoutLearnData.setStatistics(statistics);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.tvLearnTitle.setVisibility(tvLearnTitleVisibility);
        }
        // The nested bindings run after this binding has pushed its values into them, so they
        // render this pass's data rather than the previous one.
        executeBindingsOn(includeMineBadge);
        executeBindingsOn(layoutLearnData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
