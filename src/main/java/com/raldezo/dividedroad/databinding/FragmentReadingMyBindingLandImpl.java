/*
 * The Land binding for the reading "my" layout, built like the default one but over a 39-slot
 * array. Tagged views fill slots 0 to 9, and sViewsWithIds places id-matched views in slots 10 to
 * 38, including view_mine_left, view_mine_right and view_result_details, which the default binding
 * leaves null. The constructor casts each slot in the base class's parameter order. setVariable
 * stores the click listener and sets bit 0, and invalidateAll sets bit 1. executeBindings clears
 * the flags and, if either bit was set, applies the listener to nine clickable views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReadingMyBindingLandImpl extends FragmentReadingMyBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of the put calls does not matter to the SparseIntArray; what matters is that
        // each slot is unique and below 39. double_broken_line_view sits at 36 even though its put
        // comes before slots 33 to 35.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_header, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_reading_practice_top, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 12);
        // These two are passed as viewMineLeft and viewMineRight.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_mine_left, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_mine_right, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_user_id, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_highest_badge, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_crystal, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_diamond, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_red_dot, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_record, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_record, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_record_icon_1, 23);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_1, 24);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_number_1, 25);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_record_icon_2, 26);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_2, 27);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_record_topic_number_2, 28);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line1, 29);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_result, 30);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_result, 31);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_result_details, 32);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.double_broken_line_view, 36);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line2, 33);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_more, 34);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.viewDefault, 35);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_result_detail, 37);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.srl_layout_foot, 38);
    }

    public FragmentReadingMyBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest slot, 38 for srl_layout_foot, plus one. An id added at slot 39 without
        // raising this size would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private FragmentReadingMyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Compared with the default binding, only ivDefault is null here, while viewMineLeft,
        // viewMineRight and viewResultDetails get slots 13, 14 and 32. Slot 35 (viewDefault) is
        // cast to TextView and passed as tvLevel.
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.DoubleBrokenLineChartView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[38]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , null
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            );
        // These ten views are the tagged slots 0 to 9, and their tags are reset to null after
        // mapping.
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
        // This runs after the field initializer has set mDirtyFlags to all ones and replaces that
        // value with 0x2. The first executeBindings then applies whatever listener is set by that
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, for example 0x2 from construction until the first
        // executeBindings, or 0x1 after setVariable.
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
            // The cast runs before the flag update, so a wrong type throws without marking the
            // binding dirty.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // OR keeps bit 1 if a full rebind is already pending.
                mDirtyFlags |= 0x1L;
            }
            // This reports the new value to observers of bindable property 101, and requestRebind
            // then schedules executeBindings.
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
            // Reading and zeroing the flags in one synchronized block means a listener set while
            // the views are being updated leaves bit 0 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 selects bits 0 and 1. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the listener is applied (still null if none was set); a later setVariable gives 0x1
        // and reapplies it.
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
