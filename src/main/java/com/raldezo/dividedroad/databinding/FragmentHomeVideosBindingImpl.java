/*
 * Maps the videos layout's root and its four id-bearing views into a binding that has no
 * variables. The static id table decides which slot of the mapBindings array each view lands in.
 * The private constructor casts those slots into the superclass fields in parameter order. The
 * only dynamic state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.raldezo.dividedroad.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeVideosBindingImpl extends FragmentHomeVideosBinding  {

    /**
     * The slot numbers 1 to 4 assigned here must stay below the count of 5 passed to mapBindings,
     * because slot 0 is taken by the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.mgcind_videos, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.vipg_videos, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentHomeVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: index 0 for the root and 1 to 4 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHomeVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. The button is slot 3, the indicator slot 2,
        // subView slot 1 and the pager slot 4.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (MagicIndicator) bindings[2]
            , (View) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can retrieve it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. Setting it makes hasPendingBindings return true until
                // the next executeBindings runs.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
