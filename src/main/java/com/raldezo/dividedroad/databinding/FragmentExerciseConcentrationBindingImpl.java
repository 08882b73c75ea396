/*
 * Binds the exercise concentration layout. mapBindings walks the root ConstraintLayout into a
 * 25-slot array using the id-to-slot table in sViewsWithIds, and the private constructor casts
 * each slot to its view class and passes it to the parent in the parent's parameter order. After
 * mapping, the constructor ties the root view to this binding and calls invalidateAll(). That sets
 * mDirtyFlags to 1 and requests a pass, and executeBindings() then only resets the flags, since
 * the layout has no bound expressions.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.SquareImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.tencent.liteav.demo.play.R;

public class FragmentExerciseConcentrationBindingImpl extends FragmentExerciseConcentrationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This id comes from a different R class than the other entries; mapBindings matches views
        // by id value, so it has to be the id that the refresh view carries in this layout.
        sViewsWithIds.put(R.id.lay_refresh, 1);
        // Slot 2, the refresh header.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_enter_one, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_enter_two, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_ten_new_hit, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_enter_thr, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_finish_question_count, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_type, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_more_menu, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_icon, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_icon, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_icon_hit, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_icon_num, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cv_banner, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.banner_home, 15);
        // Slot 16, the exercise list, and slot 17 below is the footer.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_exercise, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_learn_info, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_info, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_more_bean3, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_learn_time, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_more_bean4, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_question_count, 23);
        // Slot 24 is the highest index, which is why the public constructor asks for 25 slots.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_more_open, 24);
    }

    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentExerciseConcentrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slots 0 to 24, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentExerciseConcentrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty-four views go to the parent in its parameter order, e.g. banner slot 15 first,
        // then card 14, then square icon 3; each cast must match the view's real class or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (XBanner) bindings[15], (CardView) bindings[14], (SquareImageView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[24], (ImageView) bindings[5], (SmartRefreshLayout) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[18], (RecyclerView) bindings[16], (RecyclerView) bindings[8], (ClassicsFooter) bindings[17], (ClassicsHeader) bindings[2], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[23]);
        // Slot 0 is the root, kept in this class rather than the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Ties the root view to this binding through the dataBinding tag so the binding can be
        // found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Schedules the first pass; hasPendingBindings() stays true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Without bound expressions, a pass is just a reset of the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero only between invalidateAll() and the next pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value marks the binding dirty; no bit is tested individually here.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are declared, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Every id is reported as handled and nothing is stored.
        return true;
    }
}
