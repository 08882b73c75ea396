/*
 * Binds a course row layout that declares no variables. The constructor collects eleven views,
 * passes them to the base class and stores this binding on the root. executeBindings only clears
 * the pending flag, so hasPendingBindings reports true from construction until the first
 * execution.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public class ItemMiddleMinorFragmentBindingImpl extends ItemMiddleMinorFragmentBinding {

    /**
     * Ten ids take slots 1 to 10 of the 11-slot array, and slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIndexMap.put(R.id.tv_version, 1);
        viewIndexMap.put(R.id.iv_check_box, 2);
        viewIndexMap.put(R.id.tv_isBuy, 3);
        viewIndexMap.put(R.id.tv_course_title, 4);
        viewIndexMap.put(R.id.tv_course_desc, 5);
        viewIndexMap.put(R.id.tv_price, 6);
        viewIndexMap.put(R.id.tv_price_2, 7);
        viewIndexMap.put(R.id._tv_book_num, 8);
        viewIndexMap.put(R.id._tv_video_num, 9);
        viewIndexMap.put(R.id.rcv_text_book, 10);
    }

    public ItemMiddleMinorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 here must equal one root slot plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    private ItemMiddleMinorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order: slot 8 (_tv_book_num) comes
        // first and slot 1 (tv_version) comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (CustomRecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Only the root's binding marker is cleared, because the other views are found through the
        // id map.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, which executeBindings zeroes.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change requests a rebind.
        return false ;
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
