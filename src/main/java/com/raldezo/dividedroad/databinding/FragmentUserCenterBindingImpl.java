/*
 * Builds FragmentUserCenterBinding from an inflated layout and binds no variables. mapBindings
 * fills fifty-four slots: slot 0 is the root, and slots 1 to 53 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot in the base constructor's parameter
 * order. The dirty-flag methods only raise and clear one bit, so rebinding writes no view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 53 appears here exactly once, so each view is found by its id and
        // no tagged slot exists. The constructor therefore clears the tag of the root only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.cl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.view_mine_highlight_anchor_9, 4);
        sViewsWithIds.put(R.id.iv_msg, 5);
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.iv_robot_customer, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.iv_login_avatar, 9);
        sViewsWithIds.put(R.id.iv_edit_account, 10);
        sViewsWithIds.put(R.id.tv_login_nickName, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        // The fully qualified name here is the same dividedroad R class the import names, so these
        // three ids resolve like the rest.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_arrow_right, 13);
        sViewsWithIds.put(R.id.iv_account_type, 14);
        sViewsWithIds.put(R.id.iv_identity, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_status, 16);
        sViewsWithIds.put(R.id.barrier_info, 17);
        sViewsWithIds.put(R.id.iv_screen, 18);
        sViewsWithIds.put(R.id.cl_membership, 19);
        sViewsWithIds.put(R.id.iv_membership_title, 20);
        sViewsWithIds.put(R.id.iv_membership_rule, 21);
        sViewsWithIds.put(R.id.tv_valid_date, 22);
        sViewsWithIds.put(R.id.tv_member_state, 23);
        sViewsWithIds.put(R.id.ll_menu, 24);
        sViewsWithIds.put(R.id.ll_menu_order, 25);
        sViewsWithIds.put(R.id.iv_menu_order, 26);
        sViewsWithIds.put(R.id.tv_menu_order, 27);
        sViewsWithIds.put(R.id.ll_menu_rights_coin, 28);
        sViewsWithIds.put(R.id.iv_menu_rights_coin, 29);
        sViewsWithIds.put(R.id.tv_menu_rights_coin, 30);
        sViewsWithIds.put(R.id.ll_menu_coupons, 31);
        sViewsWithIds.put(R.id.iv_menu_coupons, 32);
        sViewsWithIds.put(R.id.tv_menu_coupons, 33);
        sViewsWithIds.put(R.id.ll_menu_store, 34);
        sViewsWithIds.put(R.id.iv_menu_store, 35);
        sViewsWithIds.put(R.id.tv_menu_store, 36);
        sViewsWithIds.put(R.id.ll_menu_address, 37);
        sViewsWithIds.put(R.id.iv_menu_address, 38);
        sViewsWithIds.put(R.id.tv_menu_address, 39);
        sViewsWithIds.put(R.id.iv_parents_group, 40);
        sViewsWithIds.put(R.id.tv_study_account, 41);
        sViewsWithIds.put(R.id.tv_study_account_count, 42);
        sViewsWithIds.put(R.id.tv_add_sub_account, 43);
        sViewsWithIds.put(R.id.vp_study_account, 44);
        sViewsWithIds.put(R.id.indicator_view, 45);
        sViewsWithIds.put(R.id.iv_mine_guide, 46);
        sViewsWithIds.put(R.id.ll_task, 47);
        sViewsWithIds.put(R.id.ll_tips, 48);
        sViewsWithIds.put(R.id.tv_task_list_title, 49);
        sViewsWithIds.put(R.id.rv_task_list, 50);
        sViewsWithIds.put(R.id.view_mine_highlight_anchor_1, 51);
        sViewsWithIds.put(R.id.view_mine_highlight_anchor_2, 52);
        // Slot 53 is the highest index, which is why mapBindings is asked for 54 slots.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_badge_count, 53);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 54 is slot 0 for the root plus the 53 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before the super constructor, so a view of the wrong type at any slot
        // throws ClassCastException before any field is set. Example: slot 3 (iv_help) is cast to
        // TextView, and slot 9 (iv_login_avatar) to ShapeableImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.raldezo.dividedroad.mvvm.widget.IndicatorView) bindings[45]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[44]
            );
        // Slot 0 is the layout root, and the cast requires it to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view. invalidateAll then queues the first binding pass,
        // which changes nothing.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits already set, including the all-ones start that mDirtyFlags
                // gets from its initializer after super() returns. Only bit 0x1 is used, per the
                // flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id yet stores nothing, and mDirtyFlags is left unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observed field is registered and this
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit ends the pending state that hasPendingBindings reports. No view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
