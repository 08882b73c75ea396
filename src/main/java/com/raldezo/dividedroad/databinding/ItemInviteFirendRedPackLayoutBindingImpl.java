/*
 * Binds one invite row to an Invite and its index. The row shows the invitee's head image,
 * nickname, points text and a per-row value computed from both variables. The constructor maps and
 * tags the five views itself. setVariable stores the index (bit 1) or the invite (bit 2),
 * invalidateAll sets bit 4, and each change requests a rebind. executeBindings snapshots and
 * clears the flags, then recomputes only the values whose inputs changed.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.aac.viewmodel.Invite;

public class ItemInviteFirendRedPackLayoutBindingImpl extends ItemInviteFirendRedPackLayoutBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView addOneText;
    @NonNull
    public final AppCompatImageView headImage;
    @NonNull
    public final AppCompatTextView nicknameText;
    @NonNull
    public final AppCompatTextView integralText;
    public long dirtyFlags = -1;

    public ItemInviteFirendRedPackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // No id map is passed, so all five views are found by their tags, with the root at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.addOneText = (AppCompatTextView) bindings[1];
        this.addOneText.setTag((Object) null);
        this.headImage = (AppCompatImageView) bindings[2];
        this.headImage.setTag((Object) null);
        this.nicknameText = (AppCompatTextView) bindings[3];
        this.nicknameText.setTag((Object) null);
        this.integralText = (AppCompatTextView) bindings[4];
        this.integralText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks, 7 and 6, so a full invalidation recomputes
            // everything.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (122 == variableId) {
            this.index = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            // The char 'z' is 122, the index's variable id, and the '#' below is 35, the invite's
            // id. These are the same ids that setVariable tests.
            this.notifyPropertyChanged('z');
            this.requestRebind();
        } else {
            if (35 != variableId) {
                return false;
            }
            this.invite = (Invite) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged('#');
            this.requestRebind();
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer mIndex = this.index;
        Invite mInvite = this.invite;
        String mInviteNickname = null;
        String mAddOne = null;
        String mNickname = null;
        String mHeadimgUrl = null;
        String mInviteIntegralStr = null;
        // Mask 7 gates the addOne text because that text depends on both variables; mask 6 covers
        // the values read from the invite alone. Example: setting only the index leaves the flags
        // at 1. The check 7 & 1 is non-zero, so addOne is recomputed, while 6 & 1 is 0, so the
        // head image and the other texts are not touched.
        long bindFlags = 7L & localDirtyFlags;
        if ((6L & localDirtyFlags) != 0L) {
            if (mInvite != null) {
                mInviteNickname = mInvite.getNickname();
                mHeadimgUrl = mInvite.getHeadimgUrl();
                mInviteIntegralStr = mInvite.integralStr();
            }

            // Only the nickname goes through EmptyUtil.nullToEmpty. The URL and the points text
            // reach the views as read, and they are null when there is no invite.
            mNickname = EmptyUtil.nullToEmpty(mInviteNickname);
        }

        // With a null invite, addOne is not called and the text is set to null.
        if (bindFlags != 0L && mInvite != null) {
            mAddOne = mInvite.addOne(mIndex);
        }

        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.addOneText, mAddOne);
        }

        if ((6L & localDirtyFlags) != 0L) {
            BindUtil.loadCircleHead(this.headImage, mHeadimgUrl);
            TextViewBindingAdapter.setText(this.nicknameText, mNickname);
            TextViewBindingAdapter.setText(this.integralText, mInviteIntegralStr);
        }

    }
}
