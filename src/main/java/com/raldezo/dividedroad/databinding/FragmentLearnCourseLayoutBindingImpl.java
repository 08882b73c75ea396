/*
 * Drives the list and the sub-hint container from two observed models and a click listener.
 * setVariable stores each value and sets its dirty bit. For the two models it also registers them
 * as observation slots 0 and 1, so that their change notices reach onFieldChange. executeBindings
 * clears the mask and updates only the views whose inputs changed: LoginModel.getSub() decides
 * whether the hint shows, and the list is bound through BindUtil.bindNormalList with the listener.
 * The constructor passes a local field count of 2 for those registrations and starts with a full
 * rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public class FragmentLearnCourseLayoutBindingImpl extends FragmentLearnCourseLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the six-entry bindings array are found by id; slots 0 to 2 are the root,
        // subHintLayout and listNormal, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty_view, 3);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // bit 0: list model, bit 1: login model, bit 4: click listener, bit 5: full rebind,
    // bits 6 and 7: result of getSub()
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentLearnCourseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentLearnCourseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.subHintLayout.setTag(null);
        this.listNormal.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone marks a full rebind and is part of both masks in executeBindings, so
                // the hint visibility and the list are both applied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152 and 151 return true although nothing is stored or marked dirty; the cast still
        // throws ClassCastException for a value of the wrong type.
        if (152 == variableId) {
            // accepted but not bound to any view
            java.lang.Boolean isSub = (java.lang.Boolean) variable;
        }
        else if (151 == variableId) {
            // accepted but not bound to any view
            java.lang.CharSequence stringList = (java.lang.CharSequence) variable;
        }
        else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            ListModel listModel = (ListModel) variable;
            // updateRegistration moves observation slot 0 from the previous ListModel to this one,
            // so only the current model's notices mark bit 0.
            updateRegistration(0, listModel);
            this.mListModel = listModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (105 == variableId) {
            LoginModel loginModel = (LoginModel) variable;
            // Same as above for slot 1, so only the current LoginModel's notices mark bit 1.
            updateRegistration(1, loginModel);
            this.mLoginModel = loginModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(105);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the ListModel and 1 for the
        // LoginModel; returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 : {
                ListModel listModel = (ListModel) object;
                return onChangeListModel(fieldId);
            }
            case 1 : {
                LoginModel loginModel = (LoginModel) object;
                return onChangeLoginModel(fieldId);
            }
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoginModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ListModel listModel = mListModel;
        LoginModel loginModel = mLoginModel;
        // The hint defaults to visible, which is also the result when loginModel is null, because
        // isSub then stays false.
        int subHintVisibility = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x22L) != 0) {
            boolean isSub = false;
            if (loginModel != null) {
                isSub = loginModel.getSub();
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= isSub ? 0x80L : 0x40L;
            }
            // Example: a LoginModel whose getSub() returns true gives GONE; false, or no model at
            // all, leaves VISIBLE.
            if (isSub) {
                subHintVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22 is login model or full rebind; a ListModel change alone gives flags 0x1,
            // and 0x1 & 0x22 = 0, so the visibility is left as it was.
            this.subHintLayout.setVisibility(subHintVisibility);
        }
        // Mask 0x31 is list model, listener or full rebind: a LoginModel change alone gives 0x2 &
        // 0x31 = 0, so the list is not rebound.
        if ((dirtyFlags & 0x31L) != 0) {
            com.raldezo.base.utils.BindUtil.bindNormalList(this.listNormal, listModel, null, clickListener);
        }
    }
}
