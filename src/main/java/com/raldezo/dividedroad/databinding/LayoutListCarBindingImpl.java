/*
 * Wires a car list screen's views to a click listener, a ListModel and a CarListModel. setVariable
 * stores each variable, sets a dirty bit and asks for a rebind. The observers registered on the
 * two models set their bits again when a model reports a full change. executeBindings then takes
 * and clears the bits under a lock and refreshes only the view groups whose bits are set: the
 * button listeners, the visibilities driven by the car model's del and empty flags, the select-all
 * box and total text, the main list through BindUtil, and a second list backed by CarAdapter. The
 * select-all box also writes its state back into the car model through checkAllListener.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.adapter.CarAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CarListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LayoutListCarBindingImpl extends LayoutListCarBinding  {

    /**
     * Maps the ids of views that take no binding expression to their slots 11 to 21 in the
     * bindings array, so mapBindings can find them by id. Slots 0 to 10 hold the views that the
     * bindings below act on.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 11);
        sViewsWithIds.put(R.id.action_bar, 12);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 13);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 14);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 15);
        sViewsWithIds.put(R.id.sub_view2, 16);
        sViewsWithIds.put(R.id.action_bar2, 17);
        sViewsWithIds.put(R.id.toolbar2, 18);
        sViewsWithIds.put(R.id.toolbar_title2, 19);
        sViewsWithIds.put(R.id.iv_show_car, 20);
        sViewsWithIds.put(R.id.tv_shop_car, 21);
    }
    /**
     * Root LinearLayout from slot 0; nothing in executeBindings changes it after its tag is
     * cleared.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Select-all check box, taken from slot 2. executeBindings sets its checked state from the car
     * model, and checkAllListener reads that state back.
     */
    @NonNull
    public final AppCompatCheckBox mboundView1;

    /**
     * 22 is the size of the bindings array, one slot for each numbered view from 0 to 21.
     */
    public LayoutListCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private LayoutListCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed model fields. It matches the updateRegistration slots 0
        // (ListModel) and 1 (CarListModel) and the cases in onFieldChange. The view arguments must
        // stay in the order the parent constructor declares them.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[8]
            , (AppCompatImageView) bindings[20]
            , (SmartRefreshLayout) bindings[15]
            , (RecyclerView) bindings[1]
            , (View) bindings[11]
            , (View) bindings[16]
            , (Toolbar) bindings[13]
            , (Toolbar) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[6]
            );
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other use.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.badgeText.setTag(null);
        this.hintText.setTag(null);
        this.carList.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatCheckBox) bindings[2];
        this.mboundView1.setTag(null);
        this.timeText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass with bit 0x8.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to only 0x8, the full-rebind bit. Every mask tested in executeBindings
     * contains 0x8, so the next pass refreshes every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has views to refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit layout is 0x1 for the ListModel, 0x2 for the CarListModel, 0x4 for the click listener
     * and 0x8 for a full rebind. Ids 101, 130 and 35 select the listener, the ListModel and the
     * CarListModel, as the casts show. Any other id returns false, so the caller knows this layout
     * has no such variable. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (130 == variableId) {
            ListModel listModel = (ListModel) variable;
            // Moves the change observer from any previous ListModel to the new one on slot 0, so
            // the new model's events reach onFieldChange. A null model only drops the observer.
            updateRegistration(0, listModel);
            this.mListModel = listModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(130);
            requestRebind();
        }
        else if (35 == variableId) {
            CarListModel carListModel = (CarListModel) variable;
            // Same as above for the car model, on registration slot 1.
            updateRegistration(1, carListModel);
            this.mCarListModel = carListModel;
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
     * Routes a model's change event by registration slot: 0 is the ListModel and 1 the
     * CarListModel. A true result tells the caller that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel(fieldId);
            case 1 :
                return onChangeCarListModel(fieldId);
        }
        return false;
    }
    /**
     * Single-property events are ignored here, so the main list is redrawn from the ListModel only
     * when the whole model is reported changed.
     */
    public final boolean onChangeListModel(int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a full-change event (field id 0) dirties the car model bit; changes to single
     * properties return false and leave the views as they are.
     */
    public final boolean onChangeCarListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Views are refreshed by mask. 0xa (car model or full) covers the visibilities, check box and
     * total. 0xc (listener or full) covers the click listeners. 0xd (list model, listener or full)
     * covers the main list. 0xe (car model, listener or full) covers the CarAdapter list.
     */
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that lands during the pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ListModel listModel = mListModel;
        CarListModel carListModel = mCarListModel;
        // These are the defaults when the car model is null: the box is unchecked, submit is
        // disabled, there is no total text, and the visibilities are computed as if del and empty
        // were both false.
        boolean carListModelCheckAll = false;
        boolean carListModelCanSubmit = false;
        CharSequence carListModelTotal = null;
        int carListModelEmptyVisibility = 0;
        int carListModelDelGoneVisible = 0;
        int carListModelDelVisibleGone = 0;

        if ((dirtyFlags & 0xeL) != 0) {
            // Only a car model change or a full rebind reads the car model. A listener-only change
            // skips it, because these values are applied under the same 0xa mask below.
            if ((dirtyFlags & 0xaL) != 0) {
                boolean carListModelEmpty = false;
                boolean carListModelDel = false;
                if (carListModel != null) {
                    carListModelEmpty = carListModel.getEmpty();
                    carListModelCheckAll = carListModel.getCheckAll();
                    carListModelCanSubmit = carListModel.getCanSubmit();
                    carListModelDel = carListModel.getDel();
                    carListModelTotal = carListModel.getTotal();
                }
                if (carListModelEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (carListModelDel) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // Example: with del true and empty false, titleText and subtitleText become
                // VISIBLE, while hintText, timeText and contentLayout become GONE.
                carListModelEmptyVisibility = carListModelEmpty ? View.VISIBLE : View.GONE;
                carListModelDelGoneVisible = carListModelDel ? View.GONE : View.VISIBLE;
                carListModelDelVisibleGone = carListModelDel ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.summaryText.setOnClickListener(clickListener);
            this.badgeText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setVisibility(carListModelDelVisibleGone);
            this.subtitleText.setVisibility(carListModelDelVisibleGone);
            // hintText is enabled only when the car model allows submit, and, like timeText, is
            // shown only while del is false.
            this.hintText.setEnabled(carListModelCanSubmit);
            this.hintText.setVisibility(carListModelDelGoneVisible);
            this.contentLayout.setVisibility(carListModelEmptyVisibility);
            // The setChecked adapter only touches the box when its state differs from checkAll, so
            // the write-back listener is not fired again with the same value.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, carListModelCheckAll);
            this.timeText.setVisibility(carListModelDelGoneVisible);
            TextViewBindingAdapter.setText(this.timeText, carListModelTotal);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the main list, the ListModel and the click listener to BindUtil; the third
            // argument is always null here.
            BindUtil.bindNormalList(this.carList, listModel, null, clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerView recyclerView = this.secondaryList;
            // The adapter is created once. Later passes reuse it, swap in the new model and
            // refresh it. A new click listener causes a new adapter to be created with it.
            if (!(recyclerView.getAdapter() instanceof CarAdapter) || (dirtyFlags & 0x4L) != 0) {
                // A vertical (orientation 1), non-reversed layout manager is installed together
                // with each new adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setAdapter(new CarAdapter(carListModel, clickListener));
            } else {
                CarAdapter adapter = (CarAdapter) recyclerView.getAdapter();
                // Reuses the adapter by swapping the model in place and redrawing every row; a
                // null car model is passed on as it is.
                adapter.listModel = carListModel;
                adapter.notifyDataSetChanged();
            }
        }
        // checkAllListener is a fixed object, so it is installed only on the full pass. The
        // adapter wraps it so that every later checked change calls its onChange.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkAllListener);
        }
    }
    // Writes the check box state back into carListModel.checkAll
    public InverseBindingListener checkAllListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mCarListModel when the box changes, so the write-back follows whichever car
            // model is bound at that moment. With no model bound, the new state is dropped and the
            // box stays as the user left it.
            boolean checked = mboundView1.isChecked();
            CarListModel carListModel = mCarListModel;
            if (carListModel != null) {
                carListModel.setCheckAll(checked);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass, and each executeBindings resets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
