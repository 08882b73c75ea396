/*
 * Binds the landscape reading-practice layout and its one variable, a click listener. A static
 * table maps view ids to slots in the array that mapBindings fills. The constructor passes those
 * views to the parent binding and registers this binding on the root. setVariable and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under a lock, and applies the listener to seven views when either bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomViewPager;

public class ActivityReadingPracticeBindingLandImpl extends ActivityReadingPracticeBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs. Bit 1 means the click listener changed; bit 2 means a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, and
        // slots 1 to 4 have no id entry here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.raldezo.dividedroad.R.id.tv_practice, 12);
        VIEW_IDS.put(com.raldezo.dividedroad.R.id.tv_challenge, 11);
        VIEW_IDS.put(com.raldezo.dividedroad.R.id.tv_free_practice, 10);
        VIEW_IDS.put(com.raldezo.dividedroad.R.id.title_bar, 9);
        VIEW_IDS.put(R.id.sub_view, 5);
        VIEW_IDS.put(R.id.cl_top, 6);
        // This id comes from the R class of another module rather than this app's R.
        VIEW_IDS.put(com.raldezo.base.R.id.tv_title, 7);
        VIEW_IDS.put(R.id.cvp_content, 8);
    }

    public ActivityReadingPracticeBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot, 12, used in the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    // The views are looked up once and handed over by their position in the layout
    private ActivityReadingPracticeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[6],
                (CustomViewPager) bindings[8],
                (ImageView) bindings[1],
                (View) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
        );
        this.clTop.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subView.setTag(null);
        this.selfText.setTag(null);
        this.text10.setTag(null);
        // Stores this binding on the root under the data binding tag id, so the binding can be
        // recovered from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the same lock that setVariable and invalidateAll use. A
        // change that arrives during this pass therefore sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every view gets the same listener even if setVariable runs mid-pass.
        View.OnClickListener localClickListener = clickListener;

        // Mask 0x3 covers both bits. After setVariable(101, l) the flags are 1, and after
        // invalidateAll they are 2. Since 1 & 3 and 2 & 3 are both non-zero, all seven views
        // receive the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(localClickListener);
            this.text20.setOnClickListener(localClickListener);
            this.selfText.setOnClickListener(localClickListener);
            this.text10.setOnClickListener(localClickListener);
            // The tabs sit in cl_top; each takes its own tap, as in the portrait binding.
            this.tvPractice.setOnClickListener(localClickListener);
            this.tvChallenge.setOnClickListener(localClickListener);
            this.tvFreePractice.setOnClickListener(localClickListener);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int uuid) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 101 is accepted: it stores the listener, sets bit 1 and schedules a rebind. Any
        // other id returns false.
        if (101 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
