/*
 * Finds sixteen views of the gift-record detail layout by id, using a 17-slot array. It casts each
 * slot and passes the views positionally to the base constructor, and keeps slot 0 as rootLayout.
 * Only the toolbar_title id comes from the imported R class; the toolbar and every other id use
 * the app's R. With no variables bound, the flag methods only record whether a rebind is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityGiveCardHistoryDetailBindingImpl extends ActivityGiveCardHistoryDetailBinding  {

    /**
     * Maps each id to one slot from 1 to 16. No slot may repeat, or two base parameters would
     * receive the same view.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.raldezo.dividedroad.R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
        viewIdMap.put(com.raldezo.dividedroad.R.id.scroll_view, 3);
        viewIdMap.put(com.raldezo.dividedroad.R.id.card_view, 4);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_giving_time, 5);
        // The view with id tv_error_try fills slot 6, which is passed as the tvGiveCardRemind
        // argument.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_error_try, 6);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_line_1, 7);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_give_card_phone, 8);
        // The view with id tv_card_number fills slot 9, which becomes the tvGiveCardNumber
        // argument.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_card_number, 9);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_line_2, 10);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_give_card_info, 11);
        viewIdMap.put(com.raldezo.dividedroad.R.id.detail, 12);
        viewIdMap.put(com.raldezo.dividedroad.R.id.barrier, 13);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_line_3, 14);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_recharge_phone, 15);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_giving_time_hint, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityGiveCardHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is sixteen mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    private ActivityGiveCardHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: view_line_1, view_line_2 and view_line_3 sit in slots 7, 10 and 14. They reach
        // the base fields viewLine1 to viewLine3 as the last three arguments.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // The root view in slot 0. The cast throws if the layout root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the lookup, so getTag() on it returns null.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can retrieve it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so resetting to 0 ends the pass.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sfieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
