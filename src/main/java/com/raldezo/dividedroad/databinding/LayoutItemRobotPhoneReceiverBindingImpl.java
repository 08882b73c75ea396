/*
 * Binds one list row for a received message. The item's message content is loaded as a rounded
 * image into icon, its head image URL drives headImage, and its real name fills realNameText,
 * which is hidden when the name is empty. setVariable stores a value, ORs that variable's bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. The item is observed through listener slot 0, so a
 * whole-object change notification on it sets bit 0x1, and every access to mDirtyFlags outside its
 * initializer happens under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutItemRobotPhoneReceiverBindingImpl extends LayoutItemRobotPhoneReceiverBinding  {

    /**
     * Tells mapBindings to put lay_other in slot 4; the private constructor reads slot 0 as the
     * root frame, 1 as the head image, 2 as the name text and 3 as the icon.
     */
    @Nullable
    public static final android.util.SparseIntArray sReceiverViewIds;
    static {
        sReceiverViewIds = new android.util.SparseIntArray();
        sReceiverViewIds.put(R.id.lay_other, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView realNameText;

    public LayoutItemRobotPhoneReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, cover every index the private constructor reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sReceiverViewIds));
    }
    private LayoutItemRobotPhoneReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one listener slot, used for the item only; slots 3,
        // 0 and 4 become icon, rootFrame and the lay_other layout in the base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags are cleared once the views are in hand; icon's tag is set again to the current
        // item in executeBindings.
        this.icon.setTag(null);
        this.rootFrame.setTag(null);
        this.headImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.headImage.setTag(null);
        this.realNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.realNameText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the library
        // can find the binding again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with the full-bind bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own is enough, because every mask in
                // executeBindings (0xb, 0x9, 0xc) contains it, so all views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit 0x8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For each known id this stores the value, sets its dirty bit, notifies under the same id
        // and schedules a rebind. An unknown id changes nothing and returns false, and a value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (83 == variableId) {
            // A null value is accepted here; executeBindings unboxes it to false through
            // safeUnbox.
            this.selected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) variable;
            // Moves listener slot 0 onto the new item before the field is replaced, so the new
            // item's notifications reach onFieldChange with local id 0.
            updateRegistration(0, item);
            this.item = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // Only local field 0, the item, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem changedItem = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) object;
                return onChangeItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // field id 0 stands for any property of the item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind; a notification naming one specific
            // property returns false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs while views are
        // being updated marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemSelected = this.selected;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String headimgUrl = null;
        com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = this.item;
        int itemRealNameViewVISIBLEViewGONE = 0;
        boolean selected = false;
        java.lang.String itemRealName = null;
        java.lang.String itemMsgContent = null;

        // 0xb covers item, selected and the full-bind bit. For example, setting only selected sets
        // 0x2, so this block and the final loadServiceHead call run while both 0x9 blocks are
        // skipped, leaving the name text and the message image untouched.
        if ((dirtyFlags & 0xbL) != 0) {



                // read selected
                selected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected);

                // read item.headimgUrl
                headimgUrl = item != null ? item.getHeadimgUrl() : null;
        }
        // 0x9 is an item change or a full bind; a null item leaves the name and message null, and
        // a null name makes realNameText GONE below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                    // read item.msgContent
                    itemMsgContent = item.getMsgContent();
                }


                // read android.text.TextUtils.isEmpty(item.realName)
                boolean realNameViewjavaLangStringNullItemRealName = android.text.TextUtils.isEmpty(itemRealName);
            if((dirtyFlags & 0x9L) != 0) {
                if(realNameViewjavaLangStringNullItemRealName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(item.realName) ? View.GONE : View.VISIBLE
                itemRealNameViewVISIBLEViewGONE = ((realNameViewjavaLangStringNullItemRealName) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on a click listener change or a full bind (mask 0xc); a null listener is passed
            // through as it is.
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon holds the current item as its tag, and its image comes from the item's
            // message content with a radius of 8.
            this.icon.setTag(item);
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.icon, itemMsgContent, null, 8.0F);
            com.raldezo.base.utils.BindUtil.loadCircleHead(this.headImage, headimgUrl);
            // GONE when the real name is null or empty, VISIBLE otherwise.
            this.realNameText.setVisibility(itemRealNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, itemRealName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Also runs when only selected changes, using the head URL read in the first block
            // together with the unboxed flag; on an item change or a full bind, headImage first
            // goes through loadCircleHead and then through this call.
            com.raldezo.base.utils.BindUtil.loadServiceHead(this.headImage, headimgUrl,selected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
