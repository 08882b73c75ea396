/*
 * Binds one invite record and one click listener onto a list-row layout and keeps the views in
 * step with them. setVariable stores a value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives display strings
 * from the record and writes only to the views whose inputs changed. The constructor must run
 * mapBindings first so the view fields exist, then tag the root with this binding and call
 * invalidateAll so the first pass fills every view. mDirtyFlags is the state shared between the
 * setters and the binding pass, always read and written under the lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;

public class ItemInviterFiendLayoutBindingImpl extends ItemInviterFiendLayoutBinding  {

    /**
     * Holds the views that carry no binding expression, keyed by resource id to their slot in the
     * bindings array. Only the divider line is listed, at slot 7; the other slots are found from
     * the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.view_line, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemInviterFiendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 view slots. The private
        // constructor then casts each slot to its expected type, so a layout whose views change
        // type or position fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdMap));
    }
    private ItemInviterFiendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The tags used to locate views during mapping are cleared so they don't stay on the
        // views.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        // Storing this binding on the root under the library's dataBinding key lets the binding be
        // fetched back from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits. That is enough because every guard in
                // executeBindings tests 0x4 together with a variable bit (0x6 and 0x5), so this
                // one flag forces a full pass.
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
        // Only ids 101 and 35 are accepted; any other id leaves the state untouched and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.inviteInfo = (com.raldezo.dividedroad.aac.viewmodel.SeeInviteResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field-change callbacks
        // never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setVariable call that lands during
        // this pass therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteInfoPhone = null;
        java.lang.String nameEmpty = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean inviteInfoIsNull = false;
        int inviteInfoVisibility = 0;
        java.lang.String stringConcatStringsInviteInfoProvinceInviteInfoCity = null;
        java.lang.String inviteInfoHeadimg_url = null;
        com.raldezo.dividedroad.aac.viewmodel.SeeInviteResponse inviteInfo = this.inviteInfo;

        // 0x6 means the record changed or a full invalidate is pending; the null check decides
        // which branch bits get added.
        if ((dirtyFlags & 0x6L) != 0) {
                inviteInfoIsNull = inviteInfo == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(inviteInfoIsNull) {
                        // With a null record only the 0x10 to 0x1000 branch bits are set, so none
                        // of the getter blocks below (0x8, 0x20, 0x80, 0x800) run.
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L;
                }
                else {
                        // With a non-null record, the 0x8, 0x20, 0x80 and 0x800 bits switch on the
                        // reads of avatar url, location, phone and name below. For example, a new
                        // record gives dirtyFlags 0x2, which becomes
                        // 0x2|0x8|0x20|0x80|0x200|0x800.
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                }
            }
                // the info row is hidden while there is no invite data
                inviteInfoVisibility = inviteInfoIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0 && inviteInfo != null) {
                // read inviteInfo.headimg_url
                inviteInfoHeadimg_url = inviteInfo.getHeadimg_url();
        }
        if ((dirtyFlags & 0x800L) != 0) {
                nameEmpty = EmptyUtil.nullToEmpty(inviteInfo != null ? inviteInfo.getName() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                java.lang.String inviteInfoProvince = null;
                java.lang.String city = null;
                if (inviteInfo != null) {
                    // read inviteInfo.province
                    inviteInfoProvince = inviteInfo.getProvince();
                    // read inviteInfo.city
                    city = inviteInfo.getCity();
                }
                // Province and city are each turned from null into an empty string before being
                // joined, so a missing part is passed as empty rather than null.
                stringConcatStringsInviteInfoProvinceInviteInfoCity = CommonHelper.concatStrings(EmptyUtil.nullToEmpty(inviteInfoProvince), EmptyUtil.nullToEmpty(city));
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read inviteInfo.phone
                inviteInfoPhone = EmptyUtil.nullToEmpty(inviteInfo != null ? inviteInfo.getPhone() : null);
        }
        // With a null record every text and the avatar url become empty strings, which clears
        // values shown for an earlier record.
        if ((dirtyFlags & 0x6L) != 0) {
                if (inviteInfoIsNull) {
                    inviteInfoHeadimg_url = "";
                    stringConcatStringsInviteInfoProvinceInviteInfoCity = "";
                    inviteInfoPhone = "";
                    nameEmpty = "";
                }
        }
        else {
                // When neither the record bit nor the invalidate bit is set, these locals are
                // reset to null. The view writes guarded by 0x6 are then skipped, so none of these
                // nulls reach a view.
                stringConcatStringsInviteInfoProvinceInviteInfoCity = null;
                inviteInfoPhone = null;
                inviteInfoHeadimg_url = null;
                nameEmpty = null;
        }
        // 0x5 means the listener changed or a full invalidate is pending. One listener serves both
        // the whole row and the detail text, and a null listener clears both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.detailText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The row's tag holds the current record, so code handling a click on the row can read
            // it back with getTag.
            this.rootLayout.setTag(inviteInfo);
            BindUtil.loadImage(this.avatarImage, inviteInfoHeadimg_url);
            // mboundView0 is the inner LinearLayout at slot 1; it is GONE for a null record and
            // VISIBLE otherwise.
            this.mboundView0.setVisibility(inviteInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, stringConcatStringsInviteInfoProvinceInviteInfoCity);
            TextViewBindingAdapter.setText(this.mboundView5, inviteInfoPhone);
            TextViewBindingAdapter.setText(this.nameText, nameEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): inviteInfo
        flag 2 (0x4L): invalidateAll
        flags 3-12 (0x8L-0x1000L): branches on inviteInfo == null
    flag mapping end*/
}
