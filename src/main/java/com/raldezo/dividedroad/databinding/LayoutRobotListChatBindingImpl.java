/*
 * Drives the chat list layout from a ListModel, an IList and one click listener. Setters and
 * property callbacks OR bits into mDirtyFlags and request a rebind. executeBindings clears the
 * flags under a lock and updates only the views whose bits are set. On the first pass it creates
 * the adapters for both RecyclerViews, and on later passes it swaps the model, list and listener
 * into the existing adapters. filterListener copies text typed into etSearch back to the model's
 * filter.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.ui.adapter.NormalAdapter;
import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.aac.ui.adapter.RobotCharNormalAdapter;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.wiget.ScrollSpeedLinearLayoutManger;
import com.tencent.liteav.demo.play.R;

public class LayoutRobotListChatBindingImpl extends LayoutRobotListChatBinding  {

    /**
     * Id-only views: lay_refresh, resolved through the imported R class, fills slot 12, and
     * ll_not_network fills slot 13 of the 14-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_not_network, 13);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView4 is shown when listModel.del is false, and mboundView9 when it is true.
     */
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final View mboundView9;
    // Inverse Binding Event Handlers
    public InverseBindingListener filterListener = new InverseBindingListener() {
        // Writes etSearch's text to listModel.filter. With no model set, the typed text is kept
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of listModel.filter
            String listModelFilterGet = TextViewBindingAdapter.getTextString(etSearch);
            // listModel.filter = edited text
            ListModel listModelJava = mListModel;
            boolean listModelJavaJavaLangObjectNull = false;



            listModelJavaJavaLangObjectNull = (listModelJava) != (null);
            if (listModelJavaJavaLangObjectNull) {

                listModelJava.setFilter(((String) (listModelFilterGet)));
            }
        }
    };
    // dirty bits: 0x1 local field 0, 0x2 list model, 0x4 list, 0x8 click listener, 0x10 listModel.del, 0x20 all
    public long mDirtyFlags = -1L;

    /**
     * 14 slots: 0 to 11 hold bound views, and 12 and 13 come from sViewsWithIds.
     */
    public LayoutRobotListChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutRobotListChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 2 reserves observable slots 0 and 1; setVariable registers the
        // model in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.raldezo.base.wiget.SmartRefreshLayoutReserveable) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.recyclerList.setTag(null);
        this.recyclerRobot.setTag(null);
        this.llSearch.setTag(null);
        this.tvClear.setTag(null);
        this.etSearch.setTag(null);
        this.llBack.setTag(null);
        this.llNewChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Sets the all bit 0x20, so the first pass creates both adapters and attaches the search
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (36 == variableId) {
                // accepted, but not bound in this layout
                ListModel unusedModel = (ListModel) variable;
            }
            else if (41 == variableId) {
                // setList sets the flag itself, so it behaves the same whether called directly or
                // through setVariable.
                setList((IList) variable);
            }
            else if (101 == variableId) {
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    // Bit 0x8 feeds the click-listener block and both adapter blocks, so a new
                    // listener also reaches the adapters.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else if (35 == variableId) {
                ListModel model = (ListModel) variable;
                // Registers the model in observable slot 1, replacing any earlier model there, so
                // its notifications arrive through onFieldChange case 1.
                updateRegistration(1, model);
                this.mListModel = model;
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
    public void setList(@Nullable IList list) {
        this.mList = list;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ListModel flagModel = (ListModel) object;
                return onListModelFlagChanged(fieldId);
            case 1 :
                ListModel model = (ListModel) object;
                return onListModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) is recorded, as bit 0x1.
     */
    public final boolean onListModelFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model (0x2) and 46 marks del (0x10). Example: del notifying id 46
     * sets 0x10, which hits only the 0x3a and 0x32 masks, so just mboundView4 and mboundView9
     * change visibility while the filter text and adapters are left alone.
     */
    public final boolean onListModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // del
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes recorded during the view
        // updates get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listModelFilter = null;
        com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = mListModel;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.raldezo.base.base.IList list = this.mList;
        boolean listModelDel = false;
        boolean listModelFiltered = false;
        int viewLoadingVisibileFlagListModelDelListModelDelBooleanViewGONEViewVISIBLEFlagListModelDelListModelDelBooleanViewVISIBLEViewGONE = 0;
        int flagListAndroidStringEmptyGoneViewVISIBLEViewGONEFlagListModelFilteredListModelFilteredBooleanViewVISIBLEViewGONE = 0;
        int listModelFilteredViewVISIBLEViewGONE = 0;

        // 0x3a covers model, listener, del and all. A listener-only change enters here but reads
        // nothing, because neither inner mask contains 0x8.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {

                    // A null model leaves del false, so mboundView4 is VISIBLE and mboundView9 is
                    // GONE.
                    if (listModel != null) {
                        // read listModel.del
                        listModelDel = listModel.getDel();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(listModelDel) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read listModel.del ? View.GONE : View.VISIBLE
                    viewLoadingVisibileFlagListModelDelListModelDelBooleanViewGONEViewVISIBLEFlagListModelDelListModelDelBooleanViewVISIBLEViewGONE = ((listModelDel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read listModel.del ? View.VISIBLE : View.GONE
                    flagListAndroidStringEmptyGoneViewVISIBLEViewGONEFlagListModelFilteredListModelFilteredBooleanViewVISIBLEViewGONE = ((listModelDel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    // filter and filtered are read together, and filtered true shows tvClear. A
                    // null model gives null search text and a hidden tvClear.
                    if (listModel != null) {
                        // read listModel.filter
                        listModelFilter = listModel.getFilter();
                        // read listModel.filtered
                        listModelFiltered = listModel.getFiltered();
                    }
                if((dirtyFlags & 0x22L) != 0) {
                    if(listModelFiltered) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read listModel.filtered ? View.VISIBLE : View.GONE
                    listModelFilteredViewVISIBLEViewGONE = ((listModelFiltered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // All six clickable views share one listener.
            this.llSearch.setOnClickListener(clickListener);
            this.tvClear.setOnClickListener(clickListener);
            this.llBack.setOnClickListener(clickListener);
            this.llNewChat.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvClear.setVisibility(listModelFilteredViewVISIBLEViewGONE);
            // On the first pass the search text is set before the watcher is attached, because the
            // 0x20 block comes after this one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, listModelFilter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full pass, so later passes keep the same watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, filterListener);
        }
        // Runs when the model or the click listener changes. An existing adapter gets the new
        // model and listener.
        if ((dirtyFlags & 0x2aL) != 0) {
            // chat list: create the adapter once, afterwards swap the model and listener
            RecyclerView recyclerList = this.recyclerList;
            // instanceof is false both when there is no adapter and when an adapter of another
            // type is set; either way a fresh layout manager and adapter are installed.
            if (!(recyclerList.getAdapter() instanceof RobotCharNormalAdapter)) {
                recyclerList.setHasFixedSize(true);
                recyclerList.setLayoutManager(new ScrollSpeedLinearLayoutManger(recyclerList.getContext()));
                // The chat adapter is built from listModel, while recyclerRobot's adapter below is
                // built from list.
                recyclerList.setAdapter(new RobotCharNormalAdapter(listModel, false, clickListener));
            } else {
                RobotCharNormalAdapter adapter = (RobotCharNormalAdapter) recyclerList.getAdapter();
                adapter.list = listModel;
                adapter.clickListener = clickListener;
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both values come from one read of del, so exactly one of mboundView4 and mboundView9
            // is visible.
            this.mboundView4.setVisibility(viewLoadingVisibileFlagListModelDelListModelDelBooleanViewGONEViewVISIBLEFlagListModelDelListModelDelBooleanViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(flagListAndroidStringEmptyGoneViewVISIBLEViewGONEFlagListModelFilteredListModelFilteredBooleanViewVISIBLEViewGONE);
        }
        // The list bit is 0x4 and the listener bit is 0x8. A reused adapter gets both, and
        // notifyDataSetChanged redraws every row.
        if ((dirtyFlags & 0x2cL) != 0) {
            // horizontal list: create the adapter once, afterwards swap the data and listener
            RecyclerView recyclerRobot = this.recyclerRobot;
            // A list-only change (0x4) reaches this block but not the chat adapter block above,
            // whose mask 0x2a lacks 0x4.
            if (!(recyclerRobot.getAdapter() instanceof NormalAdapter)) {
                // Horizontal orientation, not reversed.
                recyclerRobot.setLayoutManager(new LinearLayoutManager(recyclerRobot.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerRobot.setHasFixedSize(true);
                recyclerRobot.setAdapter(new NormalAdapter(list, clickListener));
            } else {
                NormalAdapter adapter = (NormalAdapter) recyclerRobot.getAdapter();
                adapter.list = list;
                adapter.clickListener = clickListener;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
