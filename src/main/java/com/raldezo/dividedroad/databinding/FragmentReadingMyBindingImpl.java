/*
 * The default binding for the reading "my" layout. mapBindings walks the inflated tree into a
 * 37-slot array: slots 0 to 9 are filled from binding tags, and sViewsWithIds places id-matched
 * views in slots 10 to 36. The private constructor casts each slot into the base constructor. The
 * only bound data is the click listener: setVariable stores it and sets bit 0, invalidateAll sets
 * bit 1, and executeBindings applies the listener to nine clickable views when either bit is set.
 * Each method touches mDirtyFlags only inside synchronized(this).
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReadingMyBindingImpl extends FragmentReadingMyBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the size 37 given to mapBindings. Slots 0 to 9 are absent
        // here because they belong to the tagged views that later get the listener.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_reading_practice_top, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_user_id, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_highest_badge, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_crystal, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_diamond, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_red_dot, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_record, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_record, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_record_icon_1, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_1, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_number_1, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_record_icon_2, 24);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_2, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_number_2, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line1, 27);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_result, 28);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_result, 29);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.double_broken_line_view, 30);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line2, 31);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_more, 32);
        // Slot 33 is cast to TextView and passed as tvLevel, and slot 34 is cast to ImageView and
        // passed as ivDefault. Each id must point at a view of that type, or the cast in the
        // constructor throws.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.viewDefault, 33);
        // viewMineRight and view_default are separate ids in separate slots (33 and 34).
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_default, 34);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_result_detail, 35);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 36);
    }

    public FragmentReadingMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot, 36 for srl_layout_foot, plus one. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private FragmentReadingMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: sub_view (slot 12) goes in as
        // viewLine1, and view_line1 (slot 27) as dividerLine1. The three literal nulls fill
        // viewMineLeft, viewMineRight and viewResultDetails, whose ids sViewsWithIds does not
        // list.
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.DoubleBrokenLineChartView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[36]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , null
            , null
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[28]
            , null
            );
        // These ten views are exactly slots 0 to 9, and their tags are reset once mapping has read
        // them. setRootTag then records this binding on the root.
        this.ivUserHead.setTag(null);
        this.imageViewBack.setTag(null);
        this.ivBadge.setTag(null);
        this.avatarImage.setTag(null);
        this.refreshLayout.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.textViewDiamond.setTag(null);
        this.textViewRecord.setTag(null);
        this.textViewResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending bit 0. Nothing is lost, because bit
                // 1 alone passes the 0x3 mask in executeBindings.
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
        // 101: id of the click listener variable
        if (101 == variableId) {
            // A value of another type throws ClassCastException here, before any flag changes.
            // Null is accepted and clears the listeners at the next rebind.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // This notifies observers of property 101, then schedules executeBindings. Any other
            // id returns false, telling the caller this binding has no such variable.
            notifyPropertyChanged(101);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setVariable that arrives while
            // the views are being updated sets bit 0 again, which triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers bit 0 (listener set) and bit 1 (invalidateAll). For example, after
        // setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so all nine views get the listener;
        // flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivUserHead.setOnClickListener(clickListener);
            this.imageViewBack.setOnClickListener(clickListener);
            this.ivBadge.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.layoutLeft.setOnClickListener(clickListener);
            this.layoutRight.setOnClickListener(clickListener);
            this.textViewDiamond.setOnClickListener(clickListener);
            this.textViewRecord.setOnClickListener(clickListener);
            this.textViewResult.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
