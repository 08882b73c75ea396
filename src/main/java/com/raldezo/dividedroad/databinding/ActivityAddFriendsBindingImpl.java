/*
 * Binds a FriendsQrcodeResponse and a click listener to the add-friends screen, whose root is a
 * ScrollView. mapBindings fills 27 slots: the root at slot 0, tagged views with expressions at
 * slots 1–6, and views listed in viewIdMap at slots 7–26. setListener and setVariable OR in dirty
 * bits 0x2 (listener) and 0x1 (response); invalidateAll sets 0x4 for a full pass. executeBindings
 * takes and clears the flags, then reapplies the mine-info text or the click listeners only when
 * its masks match.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse;

public class ActivityAddFriendsBindingImpl extends ActivityAddFriendsBinding  {

    /**
     * Holds only views without expressions (slots 7–26); slots 1–6 are found by their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Root view from slot 0, cast to ScrollView, so the layout's root must be that type.
     */
    @NonNull
    public final ScrollView rootScrollView;
    // pending rebind flags; -1 marks everything dirty
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view3, 7);
        viewIdMap.put(R.id.lay_search, 8);
        viewIdMap.put(R.id.et_search, 9);
        viewIdMap.put(R.id.tv_hint, 10);
        viewIdMap.put(R.id.iv_search, 11);
        viewIdMap.put(R.id.view4, 12);
        viewIdMap.put(R.id.view5, 13);
        viewIdMap.put(R.id.iv_send2_wechat, 14);
        viewIdMap.put(R.id.tv_send2wechat1, 15);
        viewIdMap.put(R.id.iv_send2_qq, 16);
        viewIdMap.put(R.id.tv_send2qq, 17);
        viewIdMap.put(R.id.iv_contact, 18);
        viewIdMap.put(R.id.tv_contact, 19);
        viewIdMap.put(R.id.iv_scan, 20);
        viewIdMap.put(R.id.tv_scan, 21);
        viewIdMap.put(R.id.view6, 22);
        viewIdMap.put(R.id.ll_content, 23);
        viewIdMap.put(R.id.view7, 24);
        viewIdMap.put(R.id.rv, 25);
        viewIdMap.put(R.id.view8, 26);
    }

    public ActivityAddFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }
    private ActivityAddFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the observed response. The casts follow the parent's parameter
        // order; slots 18, 20, 11, 16, 14, 23, 25, 19, 21, 17 and 15 reach the parent only as
        // arguments it does not store.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[19]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[10]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[1]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[21]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[17]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tags that let mapBindings find slots 1–6; the QR image, the four
        // action layouts and the mine-info text are the views that receive bound values.
        this.ivQrCode.setTag(null);
        this.layContact.setTag(null);
        this.layScan.setTag(null);
        this.laySend2Wechat1.setTag(null);
        this.laySend2qq.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvMineInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and both masks in executeBindings include it (0x5 and 0x6), so
                // the first pass applies the text and the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 goes through setListener so that the dirty bit, the notification and the rebind
        // are handled in one place; 35 sets the response; other ids return false.
        if (101 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            FriendsQrcodeResponse Response = (com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse) variable;
            // Moves observation of local field 0 to the new response, so the previous one no
            // longer triggers rebinds.
            updateRegistration(0, Response);
            this.mResponse = Response;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, notifies property 101 and requests a rebind; the listener is applied on the
     * next executeBindings.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                FriendsQrcodeResponse Response = (FriendsQrcodeResponse) object;
                return onResponseChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets the response bit; a notification for a single
     * property returns false and does not refresh the text.
     */
    public final boolean onResponseChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so bits set during the
        // pass cause a later rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String responseMineInfo = null;
        FriendsQrcodeResponse response = mResponse;

        // Mask 0x5 is the response or full-pass bit. Example: flags 0x2 after only setListener
        // give 0x2 & 0x5 == 0, so getMineInfo is not called and the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null response leaves responseMineInfo null, so the text is set to null on that
                // pass.
                if (response != null) {
                    // read response.mineInfo
                    responseMineInfo = response.getMineInfo();
                }
        }
        // Mask 0x6 is the listener or full-pass bit; the same listener, possibly null, goes to all
        // six views, including tvMineInfo, which also shows the bound text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivQrCode.setOnClickListener(listener);
            this.layContact.setOnClickListener(listener);
            this.layScan.setOnClickListener(listener);
            this.laySend2Wechat1.setOnClickListener(listener);
            this.laySend2qq.setOnClickListener(listener);
            this.tvMineInfo.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current text, so a rebind with the same text does not touch the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineInfo, responseMineInfo);
        }
    }
}
