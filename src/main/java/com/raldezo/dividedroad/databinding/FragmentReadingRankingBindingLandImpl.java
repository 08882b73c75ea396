/*
 * Maps the Land variant of the reading-ranking layout into FragmentReadingRankingBinding. Its id
 * table, 12-slot count and argument order match FragmentReadingRankingBindingImpl exactly, so both
 * variants fill the same fields from the same indexes. Only the tagged views in slots 0 to 4 get
 * their tags reset. Four of them, the back image, city row, city text and title, get the click
 * listener. State moves only through mDirtyFlags: bit 1 comes from construction or invalidateAll,
 * bit 0 from setVariable, and executeBindings clears both.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentReadingRankingBindingLandImpl extends FragmentReadingRankingBinding {

    /**
     * Seven views are placed by id, at slots 5 to 11. The lower five slots are filled from tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.ll_crystal, 9);
        sViewsWithIds.put(R.id.iv_reading_logo, 10);
        sViewsWithIds.put(R.id.cvp_content, 11);
    }

    public FragmentReadingRankingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must cover the highest id index, 11, so the count is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in this layout. A mismatch throws
     * ClassCastException before any field is set.
     */
    private FragmentReadingRankingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on these five views existed so mapBindings could place them. Setting them to
        // null afterwards leaves the tags free for other code.
        this.contentLayout.setTag(null);
        this.imageViewBack.setTag(null);
        this.lyCity.setTag(null);
        this.tvCity.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs after the latest invalidateAll or setVariable.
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
     * Accepts only id 101. A value that is not an OnClickListener throws at the cast, and unknown
     * ids return false with no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers first; the views change only in the scheduled rebind.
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

    /**
     * The flags are read and zeroed as one step under the lock. A setVariable that arrives later
     * sets bit 0 again and gets its own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // True for flags 0x1, 0x2 or 0x3; a pass with no bits set leaves the four views' listeners
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewBack.setOnClickListener(clickListener);
            this.lyCity.setOnClickListener(clickListener);
            this.tvCity.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
