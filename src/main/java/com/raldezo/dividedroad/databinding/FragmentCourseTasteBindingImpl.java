/*
 * Builds the course taste binding from an inflated view. The static tables send 11 id-tagged views
 * to slots 1 and 3 to 12 and the included text-book layout to slot 2, and the private constructor
 * casts each slot into the superclass fields. The courseBag variable is stored but no view reads
 * it, so executeBindings only clears the dirty flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class FragmentCourseTasteBindingImpl extends FragmentCourseTasteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the length of the bindings array used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the root view at index 0, and its binding lands in slot 2, which
        // is why the id table below skips 2.
        sIncludes.setIncludes(0, new String[] {"item_home_page_text_book"}, new int[] {2}, new int[] {R.layout.item_home_page_text_book});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.ll_btn, 3);
        sViewsWithIds.put(R.id.tv_add_cart, 4);
        sViewsWithIds.put(R.id.tv_buy_now, 5);
        sViewsWithIds.put(R.id.tv_chapter_size, 6);
        sViewsWithIds.put(R.id.tv_course_name, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.tv_get_course, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_switch_course, 11);
        sViewsWithIds.put(R.id.tv_version_name, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCourseTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots hold the root in 0, the include in 2, and the id-tagged views in 1 and 3 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCourseTasteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ItemHomePageTextBookBinding, not to a View, because mapBindings filled
        // it from the include table.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ItemHomePageTextBookBinding) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the single dirty bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only courseBag is accepted; any other id leaves variableSet false.
        if (BR.courseBag == variableId) {
            setCourseBag((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without touching the dirty flags or requesting a rebind.
     */
    public void setCourseBag(@Nullable java.lang.Object CourseBag) {
        this.mCourseBag = CourseBag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads a variable here, so a pass only resets the flags, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
