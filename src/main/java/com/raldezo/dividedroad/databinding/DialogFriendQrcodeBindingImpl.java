/*
 * Binds the friend QR code dialog to a click listener and a FriendsQrcodeResponse. setVariable
 * routes the listener through setListener, and stores the response while registering it as
 * observed field 0. Each path sets its own dirty bit and requests a rebind. executeBindings then
 * reads the response's sex, nickname, id string and avatar URL into the avatar and text views, and
 * attaches the listener to eight clickable views. When the registered response reports field id 0,
 * onFieldChange marks it dirty again so the next pass reloads its values.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public class DialogFriendQrcodeBindingImpl extends DialogFriendQrcodeBinding  {

    /**
     * Only views without bound values are listed, at slots 12 to 17. Slots 1 to 11 hold the bound
     * views and are located through their layout tags, so mapBindings needs eighteen slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_qrcode, 12);
        sViewsWithIds.put(R.id.lay_avatar, 13);
        sViewsWithIds.put(R.id.iv_user_gender, 14);
        sViewsWithIds.put(R.id.iv_qrcode, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
        sViewsWithIds.put(R.id.lay_btn, 17);
    }

    /**
     * Slot 0 of the mapped array; unlike the other views, it is declared only in this class.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DialogFriendQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogFriendQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, which setVariable fills with the
        // response through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[11]
            , (ZcoolFontTextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[12]
            , (ZcoolFontTextView) bindings[16]
            , (ZcoolFontTextView) bindings[6]
            , (ZcoolFontTextView) bindings[8]
            , (ZcoolFontTextView) bindings[10]
            , (ZcoolFontTextView) bindings[3]
            , (ZcoolFontTextView) bindings[2]
            );
        // Clears the tags of the views found by tag at slots 1 to 11; the id-listed views at 12 to
        // 17 are left alone.
        this.ivClose.setTag(null);
        this.btnSaveQrcode.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.ivShareCircle.setTag(null);
        this.ivShareCopy.setTag(null);
        this.ivShareQq.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShareCircle.setTag(null);
        this.tvShareCopy.setTag(null);
        this.tvShareQq.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and falls inside both masks in executeBindings,
                // so the first pass applies both response and listener. 0x1 marks the response and
                // 0x2 the listener.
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
        // 101: listener, 35: response
        if (101 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            FriendsQrcodeResponse response = (FriendsQrcodeResponse) variable;
            // Registering before storing makes the binding observe the new response instead of any
            // earlier one. Later changes from it then arrive in onFieldChange with localFieldId 0.
            updateRegistration(0, response);
            this.mResponse = response;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        // Also reached from setVariable with id 101, so both paths set bit 0x2 and notify property
        // 101.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // These defaults remain when the response is null. The views then receive null strings and
        // sex 0 rather than keeping values from an earlier response.
        String responseNickname = null;
        String responseHeadimgUrl = null;
        FriendsQrcodeResponse response = mResponse;
        int responseSex = 0;
        String responseUserIdStr = null;

        // 0x5 means the response (0x1) or a full rebind (0x4) changed. A listener-only change
        // skips reading the response.
        if ((dirtyFlags & 0x5L) != 0) {
                if (response != null) {
                    // read response.sex
                    responseSex = response.getSex();
                    // read response.nickname
                    responseNickname = response.getNickname();
                    // read response.userIdStr
                    responseUserIdStr = response.getUserIdStr();
                    // read response.headimgUrl
                    responseHeadimgUrl = response.getHeadimgUrl();
                }
        }
        // 0x6 means the listener (0x2) or a full rebind (0x4) changed. For example, a response
        // change alone gives 0x1, and 0x1 & 0x6 is 0, so the listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivClose.setOnClickListener(listener);
            this.btnSaveQrcode.setOnClickListener(listener);
            this.ivShareCircle.setOnClickListener(listener);
            this.ivShareCopy.setOnClickListener(listener);
            this.ivShareQq.setOnClickListener(listener);
            this.tvShareCircle.setOnClickListener(listener);
            this.tvShareCopy.setOnClickListener(listener);
            this.tvShareQq.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 mask as the reads above, so the values passed here come from the
            // current response or the null defaults.
            BindUtil.loadGenderAvatar(this.ivUserAvatar, responseHeadimgUrl, responseSex);
            TextViewBindingAdapter.setText(this.tvUserId, responseUserIdStr);
            TextViewBindingAdapter.setText(this.tvUserName, responseNickname);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and it holds the response; any other slot is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        FriendsQrcodeResponse response = (FriendsQrcodeResponse) object;
        return onChangeResponse(fieldId);
    }

    /**
     * Returns true only for field id 0, setting the response bit so the next executeBindings
     * rereads every response value. Other field ids return false and set no bit.
     */
    public final boolean onChangeResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
