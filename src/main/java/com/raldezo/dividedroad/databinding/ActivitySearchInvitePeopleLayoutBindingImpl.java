/*
 * Concrete binding for the invite-people search screen. It maps nine view slots, exposes the list
 * and click listener as variables and pushes them to views. setVariable stores a value, sets its
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * rebinds only the views that depend on them. Bit 1 is the click listener, bit 2 the list, and bit
 * 4 a full invalidation.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchInvitePeopleLayoutBindingImpl extends ActivitySearchInvitePeopleLayoutBinding {

    /**
     * Maps layout ids to slots in the bindings array. Slots 1 and 2 are absent because those views
     * are found by their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds.put(R.id.cl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 7);
        sViewsWithIds.put(R.id.tv_bt, 8);
    }

    public ActivitySearchInvitePeopleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, the recycler view and bottom bar in 1 and 2, and the six
        // id-mapped views in 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySearchInvitePeopleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // tvSearch is taken from slot 6, the tv_search view, so the field name differs from the
        // id.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (AppCompatEditText) bindings[5], (AppCompatImageView) bindings[4], (SmartRefreshLayout) bindings[7], (LinearLayout) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6]);

        this.llBottom.setTag(null);

        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;

            // Reset all dirty flag
            this.dirtyFlags = 0L;
        }



        // -- Fields lookup part
        View.OnClickListener clickListener = this.mClickListener;
        // The fields are read after the lock is released. A setVariable that runs during this pass
        // sets its bit again, so its value is picked up by a later pass.
        IList list = this.mList;


        // -- Evaluation part
        // Dirty flag value bitset handling
        if ((flags & 5L) != 0L) {
            //执行setOnClickListener（第一个参数）方法
            this.llBottom.setOnClickListener(clickListener);
        }
        // -- Evaluation part
        // Dirty flag value bitset handling
        if ((flags & 7L) != 0L) {
            // Runs on any of the three bits, since the list binding takes both the list and the
            // listener. For example, setVariable(35, list) sets only bit 2: 2 & 5 is 0, so the
            // bottom bar keeps its listener, while 2 & 7 rebinds the list.
            BindUtil.bindNormalList(this.recyclerView, list, null, clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits. Value 4 falls in both masks (4 & 5 and 4 & 7 are
            // nonzero), so the next pass rebinds every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        // Id 101 carries the click listener and id 35 the list. Any other id changes nothing and
        // returns false.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            this.mList = (IList) variable;

            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0 local fields), so there is
        // never a field change to handle.
        return false;
    }

}
