/*
 * Binds a received robot chat message that may quote an earlier one: it fills the avatar, sender
 * name, message text and two image views from a main item and a quoted item, and puts one click
 * listener on three views. Each setter stores its value, sets that value's dirty bit and requests
 * a rebind. The two items are registered as observable slots 0 and 1, so a whole-object change
 * notification from either item also sets its bit. executeBindings later takes and clears the bits
 * under the lock and refreshes only the views whose inputs changed, with bit 0x40 forcing a full
 * pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

public class LayoutItemRobotTextReceiverQuoteTextBindingImpl extends LayoutItemRobotTextReceiverQuoteTextBinding  {

    /**
     * Views that have an id but no bound expressions, mapped to slots 7 to 13 of the bindings
     * array; the slots below 7 hold the views this class writes to, which is why mapBindings is
     * asked for 14 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.show_all, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_add_line, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.txt_quote, 11);
        sViewsWithIds.put(R.id.lay_other, 7);
        sViewsWithIds.put(R.id.tv_quote_msg, 8);
        sViewsWithIds.put(R.id.tv_quote_msg_copy, 9);
        sViewsWithIds.put(R.id.tv_fold_expand, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.LinearLayout quoteLayout;

    public LayoutItemRobotTextReceiverQuoteTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the 14-slot array, then passes that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutItemRobotTextReceiverQuoteTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the quoted item and slot 1 the
        // main item, matching the updateRegistration calls in setVariable.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the layout's binding markers so getTag() starts as null;
        // executeBindings later stores the model items in these tags.
        this.quoteView.setTag(null);
        this.quoteMsgView.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.quoteLayout = (android.widget.LinearLayout) bindings[4];
        this.quoteLayout.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask tested in executeBindings, so setting only that bit makes the
     * next pass refresh every view. It also replaces the starting value of all ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (83 == variableId) {
            this.mCircle = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else if (164 == variableId) {
            java.lang.String ignored = (java.lang.String) variable;
        }
        else if (69 == variableId) {
            java.lang.String ignored = (java.lang.String) variable;
        }
        else if (101 == variableId) {
            this.mListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (129 == variableId) {
            com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem quoteItem = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) variable;
            // Moves the slot 0 change listener from the previous quoted item to this one, so later
            // changes to it arrive in onFieldChange with localFieldId 0; a null value only removes
            // the old registration.
            updateRegistration(0, quoteItem);
            this.mQuoteItem = quoteItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(129);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) variable;
            // Slot 1 does the same for the main item.
            updateRegistration(1, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuoteItem(fieldId);
            case 1 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    /**
     * Only a notification for the whole object (field id 0) marks the quoted item dirty and
     * returns true. A change to a single property returns false and leaves the views as they are.
     */
    public final boolean onChangeQuoteItem(int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeQuoteItem, but sets bit 0x2 for the main item.
     */
    public final boolean onChangeItem(int fieldId) {
        // 0 is BR._all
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost. The fields are then read
        // without the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean circle = mCircle;
        android.view.View.OnClickListener listener = mListener;
        com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem quoteItem = mQuoteItem;
        com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = mItem;

        boolean circleValue = false;
        java.lang.String itemHeadimgUrl = null;
        java.lang.String itemRealName = null;
        java.lang.Integer itemContextType = null;
        java.lang.String itemMsgContent = null;
        boolean itemRealNameEmpty = false;
        int itemContextTypeValue = 0;
        boolean itemContextTypeIs7 = false;
        boolean itemContextTypeIs6 = false;
        int nameTextVisibility = 0;
        int quoteMsgViewVisibility = 0;
        int contentTextVisibility = 0;
        java.lang.Integer quoteItemContextType = null;
        java.lang.String quoteItemMsgContent = null;
        boolean quoteItemContextTypeIs2 = false;
        int quoteViewVisibility = 0;
        int quoteLayoutVisibility = 0;

        // Mask 0x46 covers item, circle and full refresh, which are the inputs of the avatar. The
        // nested 0x42 block below handles the values that depend on item alone.
        if ((dirtyFlags & 0x46L) != 0) {

                // read ViewDataBinding.safeUnbox(circle)
                circleValue = ViewDataBinding.safeUnbox(circle);
                if (item != null) {
                    // read item.headimgUrl
                    itemHeadimgUrl = item.getHeadimgUrl();
                }
            // With a null item, realName, contextType and msgContent stay null and safeUnbox turns
            // the null contextType into 0. As a result the name is hidden and both content views
            // end up GONE.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (item != null) {
                        // read item.realName
                        itemRealName = item.getRealName();
                        // read item.contextType
                        itemContextType = item.getContextType();
                        // read item.msgContent
                        itemMsgContent = item.getMsgContent();
                    }

                    // read TextUtils.isEmpty(item.realName)
                    itemRealNameEmpty = android.text.TextUtils.isEmpty(itemRealName);
                    // read ViewDataBinding.safeUnbox(item.contextType)
                    itemContextTypeValue = ViewDataBinding.safeUnbox(itemContextType);
                if((dirtyFlags & 0x42L) != 0) {
                    if(itemRealNameEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read TextUtils.isEmpty(item.realName) ? View.GONE : View.VISIBLE
                    nameTextVisibility = ((itemRealNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.contextType == 7
                    itemContextTypeIs7 = itemContextTypeValue == 7;
                    // read item.contextType == 6
                    itemContextTypeIs6 = itemContextTypeValue == 6;
                // Worked cases: contextType 7 shows quoteMsgView and hides contentText, 6 does the
                // opposite, and any other value, including 0 from a null item, hides both.
                if((dirtyFlags & 0x42L) != 0) {
                    if(itemContextTypeIs7) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(itemContextTypeIs6) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read item.contextType == 7 ? View.VISIBLE : View.GONE
                    quoteMsgViewVisibility = ((itemContextTypeIs7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.contextType == 6 ? View.VISIBLE : View.GONE
                    contentTextVisibility = ((itemContextTypeIs6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For the quoted item, contextType 2 shows quoteView and hides quoteLayout. Any other
        // value, including 0 from a null quoted item, hides quoteView and shows quoteLayout.
        if ((dirtyFlags & 0x41L) != 0) {

                if (quoteItem != null) {
                    // read quoteItem.contextType
                    quoteItemContextType = quoteItem.getContextType();
                    // read quoteItem.msgContent
                    quoteItemMsgContent = quoteItem.getMsgContent();
                }

                // read quoteItem.contextType == 2
                quoteItemContextTypeIs2 = ViewDataBinding.safeUnbox(quoteItemContextType) == 2;
            if((dirtyFlags & 0x41L) != 0) {
                if(quoteItemContextTypeIs2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read quoteItem.contextType == 2 ? View.GONE : View.VISIBLE
                quoteLayoutVisibility = ((quoteItemContextTypeIs2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read quoteItem.contextType == 2 ? View.VISIBLE : View.GONE
                quoteViewVisibility = ((quoteItemContextTypeIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the listener changed or on a full refresh. The one listener serves all three
        // views, and a null listener is passed to all three alike.
        if ((dirtyFlags & 0x60L) != 0) {

            this.quoteView.setOnClickListener(listener);
            this.quoteMsgView.setOnClickListener(listener);
            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The quoted item goes into the view's tag, so a click handler that receives quoteView
            // can get the model back with getTag().
            this.quoteView.setTag(quoteItem);
            this.quoteView.setVisibility(quoteViewVisibility);
            // The quoted message content is passed to BindUtil.loadImageWithRadius with a 4f
            // radius; it is null when quoteItem is null.
            BindUtil.loadImageWithRadius(this.quoteView, quoteItemMsgContent, null,  4f);

            this.quoteLayout.setVisibility(quoteLayoutVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.quoteMsgView.setVisibility(quoteMsgViewVisibility);
            // quoteMsgView and rootLayout both carry the main item as their tag, so getTag() on
            // either view returns the same item.
            this.quoteMsgView.setTag(item);
            BindUtil.loadImageWithRadius(this.quoteMsgView, itemMsgContent, null,  4f);
            this.rootLayout.setTag(item);
            this.nameText.setVisibility(nameTextVisibility);
            // The same msgContent feeds both the quoteMsgView image and contentText; contextType
            // decides which of the two is visible.
            TextViewBindingAdapter.setText(this.nameText, itemRealName);
            TextViewBindingAdapter.setText(this.contentText, itemMsgContent);
            this.contentText.setVisibility(contentTextVisibility);
        }
        // The avatar URL and the circle flag are both read in the 0x46 block, so a change to
        // circle alone still reloads the avatar with the current URL.
        if ((dirtyFlags & 0x46L) != 0) {

            BindUtil.loadServiceHead(this.avatarImage, itemHeadimgUrl, circleValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
