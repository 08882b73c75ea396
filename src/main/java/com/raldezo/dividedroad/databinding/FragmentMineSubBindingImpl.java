/*
 * Binds the "mine" page layout. It finds the page's views and two included layouts, holds five
 * variables (a listener, a message-count object, statistics, learned data and a user object), and
 * copies their values into text, image, visibility and click handlers. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, updates only the views whose bit group is set, then runs the two child
 * bindings. The flag bits, observer slots 0 to 3 and binding-array slots 0 to 29 must stay
 * consistent across the constructor, setVariable, onFieldChange and executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMineSubBindingImpl extends FragmentMineSubBinding  {

    /**
     * Describes the layouts included inside this one. Its size of 30 matches the number of slots
     * the constructor reads from the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view in slot 5 (kept as mboundView5) holds two included layouts, whose bindings land
        // in slots 16 and 17. Slot 16 becomes mIncludeMineBadge and slot 17 becomes the learn-data
        // child.
        sIncludes.setIncludes(5, new String[] {"include_mine_badge", "layout_learn_data"},
            new int[] {16, 17},
            new int[] {com.raldezo.dividedroad.R.layout.include_mine_badge,
                com.raldezo.dividedroad.R.layout.layout_learn_data});
        // Views with these ids are found by id rather than by a binding tag, and they fill slots
        // 18 to 29. For example, the toolbar id puts its view in slot 20, which the constructor
        // casts to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.title_cas0, 19);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_msg, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.nestedview, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_num, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_mine_total, 24);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_lean_ranking, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_ranking, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_lxjl, 27);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_lxjl, 28);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_upload_paper, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the user's integral as text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Its visibility follows the message-count flag: VISIBLE when the flag is set, GONE otherwise.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Parent of the two included layouts, as declared by sIncludes.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * Binding of the included badge layout, taken from slot 16. It is registered as a contained
     * binding so that invalidation, pending checks and the lifecycle owner pass through to it.
     */
    @Nullable
    public final com.raldezo.dividedroad.databinding.IncludeMineBadgeBinding mIncludeMineBadge;

    /**
     * mapBindings fills a 30-slot array from the inflated root using sIncludes and sViewsWithIds,
     * then hands that array to the private constructor.
     */
    public FragmentMineSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, which gives observer slots 0 to 3 for updateRegistration
     * and onFieldChange. Each cast must match the view actually found at that slot, or
     * construction throws ClassCastException.
     */
    private FragmentMineSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.raldezo.dividedroad.databinding.LayoutLearnDataBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ScrollView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate the views this class writes to.
        this.layoutRoot.setTag(null);
        this.layoutContent.setTag(null);
        this.iconBack.setTag(null);
        this.iconSettings.setTag(null);
        this.mIncludeMineBadge = (com.raldezo.dividedroad.databinding.IncludeMineBadgeBinding) bindings[16];
        this.setContainedBinding(this.mIncludeMineBadge);
        this.iconMessage.setTag(null);
        this.iconArrow.setTag(null);
        // The learn-data child comes through the superclass field from slot 17. Registering it
        // lets invalidateAll and executeBindingsOn reach it.
        this.setContainedBinding(this.layoutLearnData);
        this.layoutStats.setTag(null);
        this.layoutHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvVersion.setTag(null);
        this.layoutFooter.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches both child bindings and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 is part of every mask executeBindings tests (0x41, 0x48, 0x50, 0x42, 0x60), so
        // a full invalidation makes every branch run once. It also replaces the all-ones value the
        // field starts with.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mIncludeMineBadge.invalidateAll();
        layoutLearnData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock. After that, either included binding with
        // unfinished work also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeMineBadge.hasPendingBindings()) {
            return true;
        }
        if (layoutLearnData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeMineBadge.setLifecycleOwner(lifecycleOwner);
        layoutLearnData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised variable id stores the value, sets its own dirty bit, notifies observers
        // of that id and requests a rebind. For example, the msgCount branch sets bit 0x1.
        boolean variableSet = true;
        if (101 == variableId) {
            // The listener is not registered for observation, so it changes only when setVariable
            // is called again. It sets bit 0x10.
            this.mListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (115 == variableId) {
            com.raldezo.dividedroad.aac.model.response.MsgCountResponse msgCount = (com.raldezo.dividedroad.aac.model.response.MsgCountResponse) variable;
            // Observes the new message-count object in slot 0, so its later changes reach
            // onChangeMsgCount through onFieldChange.
            updateRegistration(0, msgCount);
            this.mMsgCount = msgCount;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(115);
            super.requestRebind();
        }
        else if (159 == variableId) {
            // Statistics is not observed either, so only a new setVariable call sets bit 0x20.
            this.mStatistics = (com.raldezo.dividedroad.aac.model.response.StatisticsResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(159);
            super.requestRebind();
        }
        else if (97 == variableId) {
            com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = (com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse) variable;
            // Learned data is observed in slot 1.
            updateRegistration(1, learnedData);
            this.mLearnedData = learnedData;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(97);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.UserResponse user = (com.raldezo.dividedroad.aac.model.response.UserResponse) variable;
            // The user object is observed in slot 3, because slot 2 belongs to the learn-data
            // child.
            updateRegistration(3, user);
            this.mUser = user;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Unknown ids end here, so callers can tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot outside 0 to 3 returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgCount(fieldId);
            case 1 :
                return onChangeLearnedData(fieldId);
            case 2 :
                return onChangeLayoutLearnData(fieldId);
            case 3 :
                return onChangeUser(fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole object changed. Only then is bit 0x1 set and true returned,
     * which lets the superclass request a rebind. Notifications about a single property return
     * false and leave the views as they are.
     */
    public final boolean onChangeMsgCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for learned data, using bit 0x2.
     */
    public final boolean onChangeLearnedData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the learn-data child, using bit 0x4.
     */
    public final boolean onChangeLayoutLearnData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the user object, using bit 0x8.
     */
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being updated therefore sets fresh bits and is handled on the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same
        // values.
        android.view.View.OnClickListener listener = mListener;
        com.raldezo.dividedroad.aac.model.response.MsgCountResponse msgCount = mMsgCount;
        com.raldezo.dividedroad.aac.model.response.StatisticsResponse statistics = mStatistics;
        com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = mLearnedData;
        java.lang.String userIntegral = null;
        com.raldezo.dividedroad.aac.model.response.UserResponse user = mUser;
        java.lang.String userNickname = null;
        java.lang.String userHeadimgUrl = null;
        int msgCountHasCountWaitReadMsgAndInteractiveViewVISIBLEViewGONE = 0;
        java.lang.String userPhone = null;
        boolean msgCountHasCountWaitReadMsgAndInteractive = false;

        // Runs when msgCount changed or a full invalidation is flagged. If msgCount is null the
        // flag stays false and the result is View.GONE; a count object whose flag is true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {
                if (msgCount != null) {
                    // read msgCount.hasCountWaitReadMsgAndInteractive
                    msgCountHasCountWaitReadMsgAndInteractive = msgCount.getHasCountWaitReadMsgAndInteractive();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(msgCountHasCountWaitReadMsgAndInteractive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read msgCount.hasCountWaitReadMsgAndInteractive ? View.VISIBLE : View.GONE
                msgCountHasCountWaitReadMsgAndInteractiveViewVISIBLEViewGONE = ((msgCountHasCountWaitReadMsgAndInteractive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For a null user all four strings stay null, so the text views receive null text and
        // loadImage receives a null url.
        if ((dirtyFlags & 0x48L) != 0) {


                if (user != null) {
                    // read user.integral
                    userIntegral = user.getIntegral();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.headimgUrl
                    userHeadimgUrl = user.getHeadimgUrl();
                    // read user.phone
                    userPhone = user.getPhone();
                }
        }
        // Runs for mask 0x10 or 0x40. The single listener is attached to every clickable view and
        // to the learn-data child, so it receives clicks from all of them.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutRoot.setOnClickListener(listener);
            this.layoutContent.setOnClickListener(listener);
            this.iconBack.setOnClickListener(listener);
            this.iconSettings.setOnClickListener(listener);
            this.iconArrow.setOnClickListener(listener);
            this.layoutLearnData.setListener(listener);
            this.layoutStats.setOnClickListener(listener);
            this.layoutHeader.setOnClickListener(listener);
            this.tvVersion.setOnClickListener(listener);
            this.layoutFooter.setOnClickListener(listener);
        }
        // Worked example: after setVariable for the user, only bit 0x8 is set. 0x8 & 0x48 is
        // nonzero, while 0x41, 0x50, 0x42 and 0x60 all give zero, so only this branch and the user
        // read above run.
        if ((dirtyFlags & 0x48L) != 0) {

            // The head-image url goes to iconMessage, the nickname to tvFans and the phone to
            // tvFollow.
            com.raldezo.base.utils.BindUtil.loadImage(this.iconMessage, userHeadimgUrl);
            this.mboundView11.setText(userIntegral);
            this.tvFans.setText(userNickname);
            this.tvFollow.setText(userPhone);
        }
        // Hands learned data to the child, whose own views update in executeBindingsOn below.
        if ((dirtyFlags & 0x42L) != 0) {

                this.layoutLearnData.setLearnedData(learnedData);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.layoutLearnData.setStatistics(statistics);
        }
        // Applies the visibility computed in the first block. Both blocks use the same 0x41 mask,
        // so the value is always computed before it is applied.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView2.setVisibility(msgCountHasCountWaitReadMsgAndInteractiveViewVISIBLEViewGONE);
        }
        // The children run after this binding has pushed the listener, learned data and statistics
        // into them, so they display this pass's values.
        executeBindingsOn(mIncludeMineBadge);
        executeBindingsOn(layoutLearnData);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgCount
        flag 1 (0x2L): learnedData
        flag 2 (0x4L): layoutLearnData
        flag 3 (0x8L): user
        flag 4 (0x10L): listener
        flag 5 (0x20L): statistics
        flag 6 (0x40L): null
        flag 7 (0x80L): msgCount.hasCountWaitReadMsgAndInteractive ? View.VISIBLE : View.GONE
        flag 8 (0x100L): msgCount.hasCountWaitReadMsgAndInteractive ? View.VISIBLE : View.GONE
    flag mapping end*/
}
