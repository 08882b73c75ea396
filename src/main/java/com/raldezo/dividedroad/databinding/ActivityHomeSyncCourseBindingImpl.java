/*
 * Builds the home sync-course binding from an inflated view tree. A static table maps each view id
 * to a slot, ViewDataBinding.mapBindings fills a 22-slot array from the tree, and the private
 * constructor casts the slots into the parent's fields. The layout has no variables, so the dirty
 * flag only records that a rebind was requested, and executeBindings clears it without touching
 * any view. Construction ends by tagging the root with this binding and calling invalidateAll,
 * which schedules one empty rebind pass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityHomeSyncCourseBindingImpl extends ActivityHomeSyncCourseBinding {

    /**
     * Key is the view id and value is the index in the bindings array; index 0 is left for the
     * root layout. For example, R.id.iv_search maps to 4, so bindings[4] becomes ivSearch. The ids
     * come from two R classes: the player module's for toolbar_title and the app's for the rest.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_instructions_question, 5);
        sViewsWithIds.put(R.id.mgcind_videos, 6);
        sViewsWithIds.put(R.id.ll_tab, 7);
        sViewsWithIds.put(R.id.tv_grade, 8);
        sViewsWithIds.put(R.id.tv_symbol, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.iv_city, 11);
        sViewsWithIds.put(R.id.vipg_videos, 12);
        sViewsWithIds.put(R.id.ll_composition, 13);
        sViewsWithIds.put(R.id.ll_option, 14);
        sViewsWithIds.put(R.id.iv_option, 15);
        sViewsWithIds.put(R.id.ll_course_assemble, 16);
        sViewsWithIds.put(R.id.cv_diy, 17);
        sViewsWithIds.put(R.id.iv_diy, 18);
        sViewsWithIds.put(R.id.cv_sync, 19);
        sViewsWithIds.put(R.id.iv_sync, 20);
        sViewsWithIds.put(R.id.iv_recommend_logo, 21);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityHomeSyncCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest index in sViewsWithIds plus one, so every mapped id has a slot; null
        // means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityHomeSyncCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor exactly. A shifted index throws
        // ClassCastException at runtime, or binds the wrong view without error when the two types
        // agree.
        super(bindingComponent, root, 0
                , (CardView) bindings[17]
                , (CardView) bindings[19]
                , (ImageView) bindings[11]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[5]
                , (ImageView) bindings[15]
                , (ImageView) bindings[21]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[20]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[7]
                , (MagicIndicator) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (CustomViewPager) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any earlier state is replaced by the single
            // full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings, which then reports false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Bit 0 (0x1L) requests a full rebind; this layout has no variables.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
