/*
 * Binds one robot-chat question row: a RobotCustomerMsgTabResponseItem supplies the head image,
 * the real name and a ListModel of questions shown in a nested RecyclerView. setVariable and the
 * two observable callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The item is observed as local field 1 and its list model as local field 0, so a change
 * inside either of them marks the row dirty again.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.ui.adapter.NormalAdapter;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public class LayoutItemRobotQuestionsBindingImpl extends LayoutItemRobotQuestionsBinding {

    /**
     * lay_other has an id but no binding expression, so it is placed at slot 4 of the array filled
     * by mapBindings.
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

    /**
     * Walks the inflated tree into five slots: indexes 0 to 3 are the views carrying bindings, and
     * index 4 is lay_other from sViewsWithIds.
     */
    public LayoutItemRobotQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutItemRobotQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the list model and 1 for the item.
        super(bindingComponent, root, 2
            , (CircularRevealFrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Clears the tag mapBindings used to find this view; executeBindings later stores the item
        // in it.
        this.rootLayout.setTag(null);
        this.ivHeadImg = (AppCompatImageView) bindings[1];
        this.ivHeadImg.setTag(null);
        this.tvRealName = (AppCompatTextView) bindings[2];
        this.tvRealName.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 0x10 alone passes every mask that
            // executeBindings tests.
            mDirtyFlags = 0x10L;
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
                return onChangeListModel(fieldId);
            case 1 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    /**
     * Called for changes of the observed item. Field 0 means the whole item changed, so the item
     * bit is set. Field 100 sets only the list model bit, which re-reads the question list without
     * rebinding the name and image.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change of the observed list model sets its bit, so executeBindings re-reads
     * it and refreshes the adapter.
     */
    public final boolean onChangeListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell the variable does not belong to this layout;
     * a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            enabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (101 == variableId) {
            clickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            RobotCustomerMsgTabResponseItem item = (RobotCustomerMsgTabResponseItem) variable;
            // Moves the observer from the previous item to this one, so later changes arrive
            // through onFieldChange with local field 1.
            updateRegistration(1, item);
            this.item = item;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets setVariable on another thread set bits while
        // the views are being updated; those bits wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabled
        Boolean enabled = this.enabled;
        // clickHandler
        View.OnClickListener clickHandler = this.clickHandler;
        // item
        RobotCustomerMsgTabResponseItem item = this.item;
        // item.headimgUrl
        String itemHeadimgUrl = null;
        // listModel
        ListModel listModel = null;
        // enabled==true
        boolean enabledTrue = (dirtyFlags & 0x16L) != 0 ? safeUnbox(enabled) : false;
        // item.realName
        String itemRealName = null;
        // item.realName empty ? View.GONE : View.VISIBLE
        int itemRealNameGoneItemRealNameVisible = 0;

        // The masks combine the bits from the flag comment below. For example, after setVariable
        // with a new item only 0x2 is set: 0x1b, 0x12 and 0x16 all match, so the list, name and
        // image are re-read, while 0x18 does not, so the click listener stays.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers list model, item, click handler and all; the click handler is included
            // because a new adapter is built with it.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (item != null) {
                    // read item.listQuestionsModel
                    listModel = item.getListQuestionsModel();
                }
                // Registers local field 0 on the list model just read, so observation follows the
                // item's current list model.
                updateRegistration(0, listModel);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                }
                // TextUtils.isEmpty treats both null and an empty string as empty, so a missing
                // item also hides the name view.
                boolean itemRealNameEmpty = TextUtils.isEmpty(itemRealName);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (itemRealNameEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                itemRealNameGoneItemRealNameVisible = itemRealNameEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x16 covers item, enabled and all, since the head image depends on both the item and
            // the enabled flag.
            if ((dirtyFlags & 0x16L) != 0 && item != null) {
                // read item.headimgUrl
                itemHeadimgUrl = item.getHeadimgUrl();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on a click handler change or full invalidation; a null handler clears the
            // root's listener.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setTag(item);
            // Both loadImage here and loadServiceHead below act on ivHeadImg; when the item
            // changes both run, in this order.
            BindUtil.loadImage(this.ivHeadImg, itemHeadimgUrl);
            this.tvRealName.setVisibility(itemRealNameGoneItemRealNameVisible);
            TextViewBindingAdapter.setText(this.tvRealName, itemRealName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // enabledTrue came from safeUnbox, so a null enabled counts as false.
            BindUtil.loadServiceHead(this.ivHeadImg, itemHeadimgUrl, enabledTrue);
        }
        // Runs on list model, item, click handler or full invalidation; a null item gives a null
        // listModel and takes the first branch.
        if ((dirtyFlags & 0x1bL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // A null list model detaches the current adapter so no earlier rows remain.
            if (listModel == null) {
                recyclerView.setAdapter(null);
            } else {
                // create the adapter once, afterwards only swap its data
                if (!(recyclerView.getAdapter() instanceof NormalAdapter)) {
                    // The layout manager and fixed size are set only together with the first
                    // adapter.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(new NormalAdapter(listModel, clickHandler));
                } else {
                    NormalAdapter adapter = (NormalAdapter) recyclerView.getAdapter();
                    // Only the list is replaced, the adapter keeps the click handler it was
                    // created with, and notifyDataSetChanged redraws every row.
                    adapter.list = listModel;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
    // dirty flag: 0x1 listModel, 0x2 item, 0x4 enabled, 0x8 clickHandler, 0x10 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
