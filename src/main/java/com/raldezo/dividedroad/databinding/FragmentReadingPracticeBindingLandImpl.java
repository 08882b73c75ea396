/*
 * Does the same job as FragmentReadingPracticeBindingImpl for the Land variant of the
 * reading-practice layout. It fills the shared parent's fields from a slot array and keeps one
 * click listener on nine views. Here the tree maps to 28 slots. The id table adds user-info,
 * crystal, diamond and practice-pack views that the other variant passes as null. The order of
 * steps is unchanged: construction resets tags, stores the binding on the root and sets dirty bit
 * 1. setVariable sets bit 0, and executeBindings uses up both bits under the lock before handing
 * out the listener.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentReadingPracticeBindingLandImpl extends FragmentReadingPracticeBinding {

    /**
     * Lists 18 views found by id, at indexes 10 to 27. Indexes 0 to 9 are left to binding tags, so
     * those ten slots hold the root and the nine views handled below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // As in the other variant, lay_refresh resolves through the imported R and every later
        // entry resolves through the app's R.
        sViewsWithIds.put(R.id.lay_refresh, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_reading_practice_top, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_title, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_practice_pack, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_user_info, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_user_phone, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_user_name, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.space_user_info, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_crystal, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_diamond, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sv_badge, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_practice_pack, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cvp_content, 24);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.mi_tab, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_practice_start, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 27);
    }
    /**
     * Set from slot 0 inside the private constructor, since the parent call takes nothing from
     * slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentReadingPracticeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count, 28, has to be at least one more than the highest index in the id table, 27.
        // Otherwise mapBindings has no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentReadingPracticeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Compared with FragmentReadingPracticeBindingImpl, slots 3 and 4 go to the two ImageView
        // parameters in swapped order. The nulls here fall where that class passes
        // iv_reading_practice_bottom, ll_practice_start and the two guide views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , null
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , null
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (android.widget.Space) bindings[19]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[27]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[11]
            , (android.view.View) bindings[13]
            , (com.raldezo.dividedroad.mvvm.widget.BadgeHorizontalScrollView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , null
            , null
            , (android.widget.TextView) bindings[26]
            );
        // Slots 1 to 9 carried tags so mapBindings could place them. Clearing each tag now gives
        // it back to the rest of the app.
        this.ivPracticeAcquisition.setTag(null);
        this.imageViewBack.setTag(null);
        this.avatarImage.setTag(null);
        this.imageViewIcon1.setTag(null);
        this.imageViewIcon2.setTag(null);
        this.imageViewIcon3.setTag(null);
        this.imageViewIcon4.setTag(null);
        // Slot 0 is the root. If the root isn't a ConstraintLayout, this cast throws
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the first pass can call setOnClickListener on
        // all nine views. It replaces the initial all-ones flags with 0x2.
        invalidateAll();
    }

    /**
     * Runs once from the constructor, and again whenever a caller forces a full refresh. Writing
     * 0x2 outright throws away a pending bit 0, which changes nothing because executeBindings
     * tests both bits together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, from construction or setVariable until the next
     * executeBindings.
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
     * Handles id 101 alone and stores it as mClickListener. Every other id returns false with no
     * state changed. A non-listener value throws at the cast before the flag is touched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // ORs in bit 0 so that a pending bit 1 from invalidateAll is kept.
                mDirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that property 101 changed. The view update itself
            // waits for the rebind scheduled next.
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always false, because no observable fields were registered when the parent was given a local
     * field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags is zeroed before any view call. A listener set while the views are being updated
     * therefore raises bit 0 again and causes a second pass instead of being missed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after setVariable(101, L) the flags are 0x1, and 0x1 & 0x3 = 0x1, so all nine
        // views get L. A pass that finds no bits set skips this block and leaves the views'
        // listeners as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPracticeAcquisition.setOnClickListener(clickListener);
            this.imageViewBack.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.imageViewIcon1.setOnClickListener(clickListener);
            this.imageViewIcon2.setOnClickListener(clickListener);
            this.imageViewIcon3.setOnClickListener(clickListener);
            this.imageViewIcon4.setOnClickListener(clickListener);
            this.textViewFirst.setOnClickListener(clickListener);
            this.textViewSecond.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
