/*
 * Binds the course catalog layout, whose root ConstraintLayout also serves as the parent's llRoot
 * field, so no separate root field is kept. mapBindings places the root in slot 0 and twelve
 * id-mapped views in slots 1 to 12, and the private constructor casts and forwards them in the
 * parent's parameter order. Only the click listener variable is recognised, and it is discarded,
 * so a binding pass just clears the dirty bit.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class FragmentHomeCourseCatalogBindingImpl extends FragmentHomeCourseCatalogBinding  {

    /**
     * Every child is found by id; the 13 given to mapBindings is one more than the largest slot,
     * 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_view, 1);
        sViewsWithIds.put(R.id.ll_course_title, 2);
        sViewsWithIds.put(R.id.tv_course_name, 3);
        sViewsWithIds.put(R.id.spline, 4);
        sViewsWithIds.put(R.id.ll_version_video_count, 5);
        sViewsWithIds.put(R.id.tv_versionName, 6);
        sViewsWithIds.put(R.id.tv_chapter_size, 7);
        sViewsWithIds.put(R.id.tv_catalog_detail, 8);
        sViewsWithIds.put(R.id.iv_catalog_detail, 9);
        sViewsWithIds.put(R.id.catalog_tab, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.catalog_vp, 12);
    }

    public FragmentHomeCourseCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentHomeCourseCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (10, 12, 0, 9, and so on) to follow the parent's
        // parameter list; swapping two views of the same type would still compile but bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 rather than 0x1 for invalidate-all; any non-zero value
                // keeps hasPendingBindings true.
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
        // Id 101 is cast to View.OnClickListener and then dropped, returning true; a non-null
        // value of another type throws ClassCastException, and any other id returns false.
        if (101 == variableId) {
            // accepted, but not bound in this layout
            View.OnClickListener clickListener = (View.OnClickListener) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
