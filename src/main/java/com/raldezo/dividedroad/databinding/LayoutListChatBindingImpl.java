/*
 * Binds the chat screen to two ListModels and a click listener: listModel feeds the five-column
 * chatList grid, and filterModel drives the input text, the del-dependent bars and emojiList. Bits
 * in mDirtyFlags mark what changed: 0x1 listModel, 0x2 filterModel, 0x4 clickListener, 0x8
 * filterModel property 46, and 0x10 a full invalidation. setVariable and observed property changes
 * set these bits and request a rebind, and executeBindings reads model values and updates each
 * view only when its mask overlaps them. The input box is two-way, with
 * inputEditandroidTextAttrChanged copying typed text into filterModel.filter.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.model.response.empty.EmptyResponse;
import com.raldezo.base.aac.ui.adapter.NormalAdapter;
import com.raldezo.base.wiget.SmartRefreshLayoutReserveable;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class LayoutListChatBindingImpl extends LayoutListChatBinding {

    /**
     * Slots 10 and 11 of the twelve-slot bindings array hold the two untagged refresh layouts,
     * found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_refresh, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_refresh_emoji, 11);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached; a null filterModel drops the
        // typed text.
        @Override
        public void onChange() {
            // Inverse of filterModel.filter
            //         is filterModel.setFilter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            ListModel filterModel = LayoutListChatBindingImpl.this.filterModel;
            if (filterModel != null) {
                filterModel.setFilter(callbackArg_0);
            }
        }
    };
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final View mboundView7;

    public LayoutListChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutListChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes listModel and slot 1 observes filterModel.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (RelativeLayout) bindings[8]
            , (SmartRefreshLayoutReserveable) bindings[10]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[1]
            );
        this.emojiButton.setTag(null);
        this.voiceButton.setTag(null);
        this.sendText.setTag(null);
        this.inputEdit.setTag(null);
        this.bottomLayout.setTag(null);
        this.chatList.setTag(null);
        this.emojiList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 and mboundView7 are changed only by the del visibility step.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so bits set during the view updates are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListModel listModel = this.listModel;
        View.OnClickListener clickListener = this.clickListener;
        ListModel filterModel = this.filterModel;
        // filterModel.filter
        java.lang.String filterModelFilter = null;
        // filterModel.del
        boolean filterModelDel = false;
        // filterModel.del ? View.VISIBLE : View.GONE
        int filterModelDelViewVISIBLEViewGONE = 0;
        // filterModel.del ? View.GONE : View.VISIBLE
        int filterModelDelViewGONEViewVISIBLE = 0;
        // filterModel.filtered ? View.VISIBLE : View.GONE
        int filterModelFilteredViewVISIBLEViewGONE = 0;
        boolean filterModelFiltered = false;

        // 0x1e leaves out 0x1 because listModel is not read here; a listModel-only change goes
        // straight to the chatList step.
        if ((dirtyFlags & 0x1eL) != 0) {
            // del is re-read for a new filterModel, its property 46, or a full invalidation; with
            // a null filterModel del stays false, so the bottom bar and mboundView7 are GONE and
            // mboundView2 is VISIBLE.
            long delFlags = dirtyFlags & 0x1aL;
            if (delFlags != 0) {
                if (filterModel != null) {
                    // read filterModel.del
                    filterModelDel = filterModel.getDel();
                }
                if (delFlags != 0) {
                    if (filterModelDel) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                filterModelDelViewVISIBLEViewGONE = ((filterModelDel) ? (View.VISIBLE) : (View.GONE));
                filterModelDelViewGONEViewVISIBLE = ((filterModelDel) ? (View.GONE) : (View.VISIBLE));
            }
            // filter and filtered are re-read only for a new filterModel or a full invalidation,
            // not for property 46: flags 0x8 give 0x8 & 0x12 = 0, which leaves the text and the
            // send button alone.
            long filterFlags = dirtyFlags & 0x12L;
            if (filterFlags != 0) {
                if (filterModel != null) {
                    // read filterModel.filter
                    filterModelFilter = filterModel.getFilter();
                    // read filterModel.filtered
                    filterModelFiltered = filterModel.getFiltered();
                }
                if (filterFlags != 0) {
                    if (filterModelFiltered) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read filterModel.filtered ? View.VISIBLE : View.GONE
                filterModelFilteredViewVISIBLEViewGONE = ((filterModelFiltered) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reapplies the listener to all four controls when it changes or on a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            this.emojiButton.setOnClickListener(clickListener);
            this.voiceButton.setOnClickListener(clickListener);
            this.sendText.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.sendText.setVisibility(filterModelFilteredViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the content already matches,
            // which keeps the write-back from the watcher from resetting what is being typed.
            TextViewBindingAdapter.setText(this.inputEdit, filterModelFilter);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on 0x10, so the watcher is added once per full invalidation rather
            // than on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When del is true the bottom bar and mboundView7 show and mboundView2 hides; when it
            // is false the reverse holds.
            this.bottomLayout.setVisibility(filterModelDelViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(filterModelDelViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(filterModelDelViewVISIBLEViewGONE);
        }
        // 0x15 covers a new listModel, a new listener or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {
            // five-column grid bound to listModel
            RecyclerView messageList = this.chatList;
            // The grid and adapter are built only once. Later passes reuse the NormalAdapter and
            // only swap its list, so the adapter keeps the click listener it was created with.
            if (!(messageList.getAdapter() instanceof NormalAdapter)) {
                GridLayoutManager manager = new GridLayoutManager(messageList.getContext(), 5);
                // An EmptyResponse item fills the row; every other item takes one column.
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        RecyclerView.Adapter adapter = messageList.getAdapter();
                        // Before an adapter is attached, every position counts as one column.
                        if (adapter == null) return 1;
                        // For example, an EmptyResponse at position 0 takes the whole first row,
                        // and the next five items share the second row.
                        return ((NormalAdapter) adapter).getItem(position) instanceof EmptyResponse ? 5 : 1;
                    }
                });
                messageList.setLayoutManager(manager);
                messageList.setAdapter(new NormalAdapter(listModel, clickListener));
            } else {
                NormalAdapter adapter = (NormalAdapter) messageList.getAdapter();
                // notifyDataSetChanged redraws every row, since no item-level diff is made.
                adapter.list = listModel;
                adapter.notifyDataSetChanged();
            }
        }
        // 0x16 covers a new filterModel, a new listener or a full invalidation; property 46 alone
        // (0x8) does not touch this list.
        if ((dirtyFlags & 0x16L) != 0) {
            // vertical list bound to filterModel
            RecyclerView emojiList = this.emojiList;
            // Same build-once rule as chatList: setHasFixedSize and the vertical layout manager
            // are applied only with the first adapter.
            if (!(emojiList.getAdapter() instanceof NormalAdapter)) {
                emojiList.setHasFixedSize(true);
                emojiList.setLayoutManager(new LinearLayoutManager(emojiList.getContext(), 1, false));
                emojiList.setAdapter(new NormalAdapter(filterModel, true, clickListener));
            } else {
                NormalAdapter adapter = (NormalAdapter) emojiList.getAdapter();
                adapter.list = filterModel;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0x10 alone reaches every step, because each mask in executeBindings contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is listModel and slot 1 is filterModel, matching the updateRegistration calls in
     * setVariable.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel(fieldId);
            case 1 :
                return onChangeFilterModel(fieldId);
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here id 36 is listModel, id 35 is filterModel and id 101 is clickListener; any other id
        // returns false.
        if (36 == variableId) {
            ListModel listModel = (ListModel) variable;
            // Re-registering slot 0 moves the observer from the old model to the new one.
            updateRegistration(0, listModel);
            this.listModel = listModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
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
            ListModel filterModel = (ListModel) variable;
            updateRegistration(1, filterModel);
            this.filterModel = filterModel;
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

    /**
     * Field id 0 marks the whole filterModel dirty (0x2), while id 46 sets only the del bit 0x8;
     * other ids return false and cause no rebind.
     */
    public final boolean onChangeFilterModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Only field id 0 is watched; other listModel property changes are ignored and leave chatList
     * as it is.
     */
    public final boolean onChangeListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
