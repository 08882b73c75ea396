/*
 * Binds an answer-page layout made of a toolbar, text views, a ViewPager and several icons. The id
 * table places twenty views in slots 1 to 20 for the parent class, and two more in slots 21 and 22
 * that only this class keeps. A single click listener, set through setClickListener or through
 * setVariable with BR.listener, is stored in the inherited mClickListener. A dirty-flag word,
 * guarded by the instance lock, records the change, and executeBindings hands the listener to
 * tvPrevious and both extra icons.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class FragmentUserStarAnswerLayoutBindingImpl extends FragmentUserStarAnswerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The show-time view is listed first but takes slot 20, the last argument passed to the
        // parent; lookup goes by slot number, not by the order of these lines.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_show_time, 20);
        sViewsWithIds.put(R.id.iv_icon_left, 1);
        sViewsWithIds.put(R.id.iv_star, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_icon_extra, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.ll_answer_background, 6);
        sViewsWithIds.put(R.id.ll_select_previous_and_next, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_previous, 11);
        sViewsWithIds.put(R.id.tv_close, 12);
        sViewsWithIds.put(R.id.cl_content, 13);
        sViewsWithIds.put(R.id.tv_page, 14);
        sViewsWithIds.put(R.id.tv_next, 15);
        sViewsWithIds.put(R.id.tv_total_page, 16);
        sViewsWithIds.put(R.id.view_bottom_line, 17);
        sViewsWithIds.put(R.id.view_shape, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        // Slots 21 and 22 are kept by this class as ivBack and ivDaft rather than passed to the
        // parent.
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.iv_daft, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // the answer-card and draft icons, which take the page's tap handler with 上一题
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.ImageView ivDaft;

    public FragmentUserStarAnswerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers the root in slot 0 plus slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUserStarAnswerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 20 go to the parent in numeric order, so each argument's position matches its
        // slot.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (Toolbar) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (ViewPager) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both icons are taken from the array here, after the parent constructor, because the
        // parent receives only slots 1 to 20.
        this.ivBack = (android.widget.ImageView) bindings[21];
        this.ivDaft = (android.widget.ImageView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; executeBindings tests it together with the listener
                // bit 0x1.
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
        // The BR.listener id is routed to setClickListener; any other id returns false and leaves
        // the binding unchanged.
        if (BR.listener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks a listener change; it is ORed in so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared in one locked step, so a setter running during the pass marks the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: after construction the word is 0x2, and after setClickListener it is 0x1 or
        // 0x3. Each of these gives a non-zero result with 0x3, so all three views get the current
        // listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvPrevious.setOnClickListener(mClickListener);
            this.ivBack.setOnClickListener(mClickListener);
            this.ivDaft.setOnClickListener(mClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
