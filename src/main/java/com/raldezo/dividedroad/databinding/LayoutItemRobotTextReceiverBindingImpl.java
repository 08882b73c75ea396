/*
 * Binds a received text message row: the item's head image, real name and message content go to an
 * image and two text views, and a circle flag shapes the head image. setVariable stores each value
 * in the bindable fields of LayoutItemRobotTextReceiverBinding, sets a dirty bit and requests a
 * rebind. The item is also observed as local field 0, so its changes come back through
 * onChangeItem. executeBindings takes and clears the bits under the lock and updates only the
 * views whose inputs changed.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;

public class LayoutItemRobotTextReceiverBindingImpl extends LayoutItemRobotTextReceiverBinding {

    /**
     * lay_other has an id but no binding, so it is mapped to slot 4, next to the four bound views
     * at 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_other, 4);
    }
    @NonNull
    public final AppCompatImageView ivHeadImg;
    @NonNull
    public final AppCompatTextView tvRealName;
    @NonNull
    public final TextView tvMsgContent;

    public LayoutItemRobotTextReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutItemRobotTextReceiverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the item at index 0.
        super(bindingComponent, root, 1
            , (CircularRevealFrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            );
        // Clears the mapping tag; executeBindings later stores the item as this root's tag.
        this.root.setTag(null);
        this.ivHeadImg = (AppCompatImageView) bindings[1];
        this.ivHeadImg.setTag(null);
        this.tvRealName = (AppCompatTextView) bindings[2];
        this.tvRealName.setTag(null);
        this.tvMsgContent = (TextView) bindings[3];
        this.tvMsgContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-invalidation bit and matches every mask in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(int fieldId) {
        // Field 0 means the whole item changed, so the item bit 0x1 is set and the name, content
        // and head image are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 83 sets the circle flag, 101 the click listener and 35 the item; 164 and 69 are cast to
        // String and discarded but still return true; every other id returns false.
        if (83 == variableId) {
            mIsCircle = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (164 == variableId) {
            String value = (String) variable;
        } else if (69 == variableId) {
            String value = (String) variable;
        } else if (101 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            if (35 != variableId) {
                return false;
            }
            RobotCustomerMsgTabResponseItem item = (RobotCustomerMsgTabResponseItem) variable;
            // Moves the observer to the new item, so a null item stops observation and a later
            // change of this item reaches onFieldChange.
            updateRegistration(0, item);
            mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set by another thread during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isCircle
        Boolean isCircle = mIsCircle;
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // item
        RobotCustomerMsgTabResponseItem item = mItem;
        // isCircle==true
        boolean isCircleTrue = false;
        // item.headimgUrl
        String itemHeadimgUrl = null;
        // item.realName
        String itemRealName = null;
        // item.msgContent
        String itemMsgContent = null;
        // item.realName empty ? View.GONE : View.VISIBLE
        int itemRealNameVisibility = View.VISIBLE;

        // 0x23 covers item, circle flag and all. For example, after setting only the circle flag
        // the bits are 0x2: the head image URL is read and loadServiceHead runs again, while the
        // 0x21 block and the text updates are skipped.
        if ((dirtyFlags & 0x23L) != 0) {
            // read isCircle==true
            isCircleTrue = safeUnbox(isCircle);
            if (item != null) {
                // read item.headimgUrl
                itemHeadimgUrl = item.getHeadimgUrl();
            }
            // 0x21 covers item and all, because the name and content depend only on the item.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                    // read item.msgContent
                    itemMsgContent = item.getMsgContent();
                }
                boolean itemRealNameEmpty = TextUtils.isEmpty(itemRealName);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (itemRealNameEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The name view defaults to VISIBLE and is hidden only when the name is null or
                // empty, which includes the case of no item.
                if (itemRealNameEmpty) {
                    itemRealNameVisibility = View.GONE;
                }
            }
        }
        // 0x30 covers click listener and all; a null listener clears the one on the root.
        if ((dirtyFlags & 0x30L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.root.setTag(item);
            this.tvRealName.setVisibility(itemRealNameVisibility);
            TextViewBindingAdapter.setText(this.tvRealName, itemRealName);
            TextViewBindingAdapter.setText(this.tvMsgContent, itemMsgContent);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs after the text updates whenever the item, the circle flag or everything
            // changed.
            BindUtil.loadServiceHead(this.ivHeadImg, itemHeadimgUrl, isCircleTrue);
        }
    }
    // dirty flag: 0x1 item, 0x2 isCircle, 0x10 clickListener, 0x20 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
