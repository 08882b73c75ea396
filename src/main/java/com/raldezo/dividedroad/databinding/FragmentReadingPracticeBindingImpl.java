/*
 * Connects the reading-practice view tree to the fields of FragmentReadingPracticeBinding and puts
 * one click listener on nine of those views. The public constructor has mapBindings fill a 25-slot
 * array from the root. The private constructor passes those slots to the parent, clears the tagged
 * views' tags, stores the root field and calls invalidateAll. setVariable stores the listener and
 * sets dirty bit 0. executeBindings later reads and clears mDirtyFlags under the object lock, and
 * when bit 0 or bit 1 was set it gives the stored listener to each of the nine views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentReadingPracticeBindingImpl extends FragmentReadingPracticeBinding {

    /**
     * Maps layout ids to slot indexes for the views found by id, indexes 10 to 24. Indexes 0 to 9
     * are not in this table, so those slots are filled from binding tags: the root and the views
     * whose tags are reset below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the only entry whose R isn't qualified, so its id comes from the R class
        // imported at the top, not from the app's own R.
        sViewsWithIds.put(R.id.lay_refresh, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_reading_practice_top, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_title, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_practice_pack, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_guide_6, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sv_badge, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.mi_tab, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_guide_1, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cvp_content, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_reading_practice_bottom, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_practice_start, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_practice_start, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 24);
    }
    /**
     * Filled from slot 0 after the parent constructor returns, because none of the parent call's
     * arguments takes slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns 25 slots, one for each index used by the tags and
     * the id table above.
     */
    public FragmentReadingPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. If the layout holds a
     * different view type at an index, the cast throws ClassCastException and construction fails.
     */
    private FragmentReadingPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the positions where this call passes null, FragmentReadingPracticeBindingLandImpl
        // passes views such as cl_practice_pack, ll_crystal, ll_diamond, ll_user_info and a Space.
        // None of these are in this class's id table.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , null
            , null
            , (android.widget.LinearLayout) bindings[22]
            , null
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , null
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[24]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[11]
            , (android.view.View) bindings[13]
            , (com.raldezo.dividedroad.mvvm.widget.BadgeHorizontalScrollView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[5]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        // mapBindings read these tags to put each view in its slot. Now that the slots are filled,
        // each tag is reset to null so the view's tag is free for other use.
        this.ivPracticeAcquisition.setTag(null);
        this.imageViewBack.setTag(null);
        this.avatarImage.setTag(null);
        this.imageViewIcon1.setTag(null);
        this.imageViewIcon2.setTag(null);
        this.imageViewIcon3.setTag(null);
        this.imageViewIcon4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it schedules can reach all nine
        // views. It also replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. A pending bit 0 is dropped, but bit 1 alone still passes the 0x3
     * test in executeBindings, so the listener is applied again anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction, or from any setVariable, until executeBindings zeroes the flag
     * word.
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
     * Only variable id 101 is handled. Its value goes into mClickListener, and any other id
     * returns false and changes nothing. A value that isn't an OnClickListener throws
     * ClassCastException at the cast, before any flag is set. A null value is accepted and later
     * clears the views' listeners.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0 marks a changed listener. Since 0x1 & 0x3 is non-zero, the next
                // executeBindings applies it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parent was given a local field count of 0, so no observable field is watched and no
     * field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and clearing the flags inside one lock means a setVariable that lands after the read
     * sets bit 0 again. That triggers another pass instead of the change being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local gives all nine views the same listener, even if
        // setVariable replaces it during the calls below.
        android.view.View.OnClickListener clickListener = mClickListener;
        // The 0x3 mask covers both bits. Example: just after construction the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so each view gets mClickListener. That listener is still null unless
        // setVariable ran before the pass.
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
