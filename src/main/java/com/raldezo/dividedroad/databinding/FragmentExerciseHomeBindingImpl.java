/*
 * Maps thirteen slots from the home layout. The constructor maps the views and calls
 * invalidateAll(), which stores 1 and requests a rebind. The later pass copies and zeroes
 * mDirtyFlags under the lock, then tests the copy outside the lock to decide whether to pad the
 * image view in slot 1.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.raldezo.base.utils.DataBindingAdaptersKt;

/**
 * Binds the exercise home layout. It is the only one here whose executeBindings() does view work, gated by the
 * initial dirty bit.
 */
public class FragmentExerciseHomeBindingImpl extends FragmentExerciseHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 12, the title row, is listed first but has the highest index, which sets the array
        // size to 13.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.title_layout, 12);
        // No id here maps to slot 1; mapBindings fills that slot, the padded image view, from the
        // view's binding tag.
        sViewsWithIds.put(R.id.sub_view, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.iv_grade, 5);
        // tv_title is read from the base module's R class and lands in slot 6.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_error, 7);
        sViewsWithIds.put(R.id.iv_record, 8);
        sViewsWithIds.put(R.id.mi_tab, 9);
        sViewsWithIds.put(R.id.tv_tab_hit, 10);
        sViewsWithIds.put(R.id.vp_content, 11);
    }

    /**
     * Starts at -1 (all bits set), and the constructor's invalidateAll() narrows it to 1 before
     * any pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentExerciseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the tag-found view at 1, and id-mapped views at 2 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentExerciseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, e.g. slot 7 (error icon) first, then 5, 1 and
        // 8, with slot 12 passed last.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[5], (AppCompatImageView) bindings[1], (ImageView) bindings[8], (ConstraintLayout) bindings[3], (MagicIndicator) bindings[9], (View) bindings[2], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (CustomViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[12]);
        // The back icon's tag is cleared because this binding writes to it in executeBindings().
        this.ivMistakeToday.setTag((Object) null);
        // Slot 0 is the root LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Links the root view to this binding under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot of the flags, taken and reset in one locked block, so a concurrent
        // invalidateAll() either lands before the copy or stays set for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is only set by invalidateAll(), so this call runs once after each full invalidation and not on
        // later passes.
        if ((dirtyFlags & 1) != 0) {
            // Applies the status-bar padding adapter to the image view from slot 1, with
            // Boolean.TRUE as its second argument.
            DataBindingAdaptersKt.paddingStatusBar(this.ivMistakeToday, Boolean.TRUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first pass; nothing else sets flags, because no
            // fields are observed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 is what makes the next executeBindings() touch the back icon.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are declared (count 0), so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }
}
