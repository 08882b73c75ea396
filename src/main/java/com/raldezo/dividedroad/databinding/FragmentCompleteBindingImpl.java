/*
 * Binds the complete screen: a FrameLayout root with a bottom button bar, a back button, three
 * text views and a SmartRefreshLayout wrapping a RecyclerView. Views sit in a ten-slot array;
 * slots 1 to 5 are found through layout tags and slots 6 to 9 by id. Setting a click listener
 * under variable id 101 raises dirty bit 0x1 and schedules a rebind. executeBindings then attaches
 * that one listener to the bar, the back button and the three texts. The listener therefore
 * receives taps from all five views and has to tell them apart by the view it is passed.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class FragmentCompleteBindingImpl extends FragmentCompleteBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 9: refresh layout, header, list and footer; the lower slots are
        // reached by tag.
        sViewsWithIds.put(R.id.lay_refresh, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rcv_all_course, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 9);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (ClassicsFooter) bindings[9]
            , (ClassicsHeader) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            // the select-all mark is bound view 2 (iv_all_sel), the one its taps reach
            , (android.widget.ImageView) bindings[2]
            );
        // Each view found by tag has its tag cleared after lookup; the id-mapped refresh views
        // need no clearing.
        this.clBottomButton.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; together with the listener bit 0x1 it makes up the mask
                // 0x3 tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any id other than 101 falls through to false.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged(101) tells observers that the listener changed, and
            // requestRebind schedules executeBindings to apply it.
            notifyPropertyChanged(101);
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setVariable on another thread
            // during the rebind then raises a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all five views receive the same listener within one pass.
        View.OnClickListener clickListener = mClickListener;
        // listener changed or full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after construction the flags are 0x2, and 0x2 & 0x3 ≠ 0, so the still-null
            // listener is written. After setVariable(101, l) the flags are 0x1 and l is written to
            // all five views.
            this.clBottomButton.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.tvDelete.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
