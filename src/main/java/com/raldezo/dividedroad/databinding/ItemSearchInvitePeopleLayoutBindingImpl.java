/*
 * Renders one invite-search result. The avatar url goes to BindUtil.loadCircleHead, the province
 * and city form an area text, and the phone and name fill two more texts. The bean is also stored
 * as the container's tag, and the container receives the listener. Dirty bit 0x1 is the listener,
 * 0x2 the bean and 0x4 a full refresh. executeBindings adds branch bits 0x8 through 0x400 that
 * record whether the bean is null, so the bean's getters run only when it exists.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.SearchInvitePeopleBean;

public class ItemSearchInvitePeopleLayoutBindingImpl extends ItemSearchInvitePeopleLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_line is located by its resource id and placed in slot 6, while slots 0 to 5 are
        // filled from the layout's binding tags.
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;

    public ItemSearchInvitePeopleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
        , null, sViewsWithIds));
    }

    private ItemSearchInvitePeopleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[6]);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[5];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        // Registers the binding on the root so the library can return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both masks 0x6 and 0x5 contain 0x4, so a full refresh binds the avatar, the texts,
            // the tag and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 sets the listener under bit 0x1 and id 35 sets the bean under bit 0x2; any other
        // id returns false and leaves the flags untouched.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mInvitePeopleBean = (SearchInvitePeopleBean) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock that setVariable uses means a variable set during this pass is
        // bound on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // invitePeopleBean
        SearchInvitePeopleBean invitePeopleBean = mInvitePeopleBean;
        java.lang.String invitePeopleBeanProvinceName = null;
        java.lang.String invitePeopleBeanName = null;
        java.lang.String invitePeopleBeanPhone = null;
        java.lang.String invitePeopleBeanHeadimgUrl = null;
        java.lang.String invitePeopleBeanCityName = null;
        boolean invitePeopleBeanNull = false;
        java.lang.String emptyInvitePeopleBeanName = null;
        java.lang.String invitePeopleBeanArea = null;
        java.lang.String emptyInvitePeopleBeanPhone = null;
        java.lang.String invitePeopleBeanNameText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // read invitePeopleBean == null
                invitePeopleBeanNull = (invitePeopleBean == null) ? true : false;
            // Example: a new non-null bean gives snapshot 0x2, and the else branch turns it into
            // 0x2AA. A null bean gives 0x552 instead, and since no block below tests 0x10, 0x40,
            // 0x100 or 0x400, no getter is called.
            if((dirtyFlags & 0x6L) != 0) {
                // pick the branch flags: empty texts for a missing bean, bean values otherwise
                if(invitePeopleBeanNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x20 is added only for a non-null bean. A missing province or city name becomes an
        // empty string before CommonHelper.concatStrings joins the two.
        if ((dirtyFlags & 0x20L) != 0) {


                if (invitePeopleBean != null) {
                    // read invitePeopleBean.provinceName
                    invitePeopleBeanProvinceName = invitePeopleBean.getProvinceName();
                    // read invitePeopleBean.cityName
                    invitePeopleBeanCityName = invitePeopleBean.getCityName();
                }


                // read EmptyUtil.nullToEmpty(invitePeopleBean.provinceName) joined with EmptyUtil.nullToEmpty(invitePeopleBean.cityName)
                invitePeopleBeanArea = CommonHelper.concatStrings(EmptyUtil.nullToEmpty(invitePeopleBeanProvinceName), EmptyUtil.nullToEmpty(invitePeopleBeanCityName));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (invitePeopleBean != null) {
                    // read invitePeopleBean.name
                    invitePeopleBeanName = invitePeopleBean.getName();
                }


                // read EmptyUtil.nullToEmpty(invitePeopleBean.name)
                emptyInvitePeopleBeanName = EmptyUtil.nullToEmpty(invitePeopleBeanName);
        }
        // The avatar url gets no empty-string conversion, so a present bean with a null url passes
        // null to loadCircleHead.
        if ((dirtyFlags & 0x80L) != 0) {

                if (invitePeopleBean != null) {
                    // read invitePeopleBean.headimgUrl
                    invitePeopleBeanHeadimgUrl = invitePeopleBean.getHeadimgUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (invitePeopleBean != null) {
                    // read invitePeopleBean.phone
                    invitePeopleBeanPhone = invitePeopleBean.getPhone();
                }


                // read EmptyUtil.nullToEmpty(invitePeopleBean.phone)
                emptyInvitePeopleBeanPhone = EmptyUtil.nullToEmpty(invitePeopleBeanPhone);
        }
        // Chooses between the two branches: a null bean gives the empty string, otherwise the
        // value read above. The view updates use the same 0x6 mask, so the two always run
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

                // read invitePeopleBean == null ? "" : EmptyUtil.nullToEmpty(invitePeopleBean.phone)
                emptyInvitePeopleBeanPhone = (invitePeopleBeanNull ? (java.lang.String)"" : emptyInvitePeopleBeanPhone);
                // read invitePeopleBean == null ? "" : provinceName + cityName
                invitePeopleBeanArea = (invitePeopleBeanNull ? (java.lang.String)"" : invitePeopleBeanArea);
                // read invitePeopleBean == null ? "" : EmptyUtil.nullToEmpty(invitePeopleBean.name)
                invitePeopleBeanNameText = (invitePeopleBeanNull ? (java.lang.String)"" : emptyInvitePeopleBeanName);
                // read invitePeopleBean == null ? "" : invitePeopleBean.headimgUrl
                invitePeopleBeanHeadimgUrl = (invitePeopleBeanNull ? (java.lang.String)"" : invitePeopleBeanHeadimgUrl);
        }
        else {
                // These nulls are never displayed, because the setText calls below also require
                // mask 0x6.
                invitePeopleBeanArea = null;
                emptyInvitePeopleBeanPhone = null;
                invitePeopleBeanNameText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindUtil.loadCircleHead(this.avatarImage, invitePeopleBeanHeadimgUrl);
            // Stores the bean, possibly null, on the same container view that receives the click
            // listener below.
            this.container.setTag(invitePeopleBean);
            TextViewBindingAdapter.setText(this.mboundView3, invitePeopleBeanArea);
            TextViewBindingAdapter.setText(this.mboundView4, emptyInvitePeopleBeanPhone);
            TextViewBindingAdapter.setText(this.nameText, invitePeopleBeanNameText);
        }
        // A listener change alone (snapshot 0x1) matches 0x5 but not 0x6, so the listener is
        // reattached and the texts and avatar are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
