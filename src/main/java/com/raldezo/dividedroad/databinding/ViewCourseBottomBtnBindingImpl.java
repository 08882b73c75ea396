/*
 * Builds a ViewCourseBottomBtnBinding from an inflated view tree. A static map gives each of
 * thirty-seven view ids a slot. mapBindings fills a 38-slot array with the root at 0. The private
 * constructor casts slots 1 to 37 to their view types and passes them to the superclass in order.
 * There are no variables or observed fields, so the binding cycle only sets and clears one dirty
 * bit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.R;

public class ViewCourseBottomBtnBindingImpl extends ViewCourseBottomBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries are looked up by key, so the order of the put calls does not matter: the type
        // buttons are added first yet still land in slots 31 to 37. The fully qualified
        // com.raldezo.dividedroad.R and the imported R name the same class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.type_ten_button, 37);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.type_nine_button, 36);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.type_eight_button, 35);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.type_seven_button, 34);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.type_six_button, 33);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.type_five_button, 32);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.type_four_button, 31);
        sViewsWithIds.put(R.id.cl_channel_shopping_cart, 1);
        sViewsWithIds.put(R.id.cl_no_buy, 2);
        sViewsWithIds.put(R.id.cl_shopping_cart, 3);
        sViewsWithIds.put(R.id.iv_channel_customer, 4);
        sViewsWithIds.put(R.id.iv_channel_home, 5);
        sViewsWithIds.put(R.id.iv_channel_shopping_cart, 6);
        sViewsWithIds.put(R.id.iv_shopping_cart, 7);
        sViewsWithIds.put(R.id.ll_distribution_info_long, 8);
        sViewsWithIds.put(R.id.ll_distribution_info_short, 9);
        sViewsWithIds.put(R.id.tv_add_channel, 10);
        sViewsWithIds.put(R.id.tv_add_shopping_cart, 11);
        sViewsWithIds.put(R.id.tv_btn_learn, 12);
        sViewsWithIds.put(R.id.tv_buy, 13);
        sViewsWithIds.put(R.id.tv_change_course, 14);
        sViewsWithIds.put(R.id.tv_channel_buy, 15);
        sViewsWithIds.put(R.id.tv_channel_customer, 16);
        sViewsWithIds.put(R.id.tv_channel_home, 17);
        sViewsWithIds.put(R.id.tv_channel_shopping_cart, 18);
        sViewsWithIds.put(R.id.tv_channel_shopping_cart_num, 19);
        sViewsWithIds.put(R.id.tv_common, 20);
        sViewsWithIds.put(R.id.tv_customer, 21);
        sViewsWithIds.put(R.id.tv_distribution_cancel, 22);
        sViewsWithIds.put(R.id.tv_distribution_course, 23);
        sViewsWithIds.put(R.id.tv_distribution_long, 24);
        sViewsWithIds.put(R.id.tv_distribution_short, 25);
        sViewsWithIds.put(R.id.tv_home, 26);
        sViewsWithIds.put(R.id.tv_learn_long, 27);
        sViewsWithIds.put(R.id.tv_learn_short, 28);
        sViewsWithIds.put(R.id.tv_shopping_cart, 29);
        sViewsWithIds.put(R.id.tv_shopping_cart_num, 30);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewCourseBottomBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is slot 0 for the root plus the 37 mapped ids. The size must be at least one more
        // than the highest slot value in sViewsWithIds, which is 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ViewCourseBottomBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view with that id, or a ClassCastException is
        // thrown while the binding is built. The argument sequence here must follow the parameter
        // order of ViewCourseBottomBtnBinding's constructor.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Slot 0 holds the root. Its tag is cleared before setRootTag stores this binding on the
        // root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the dirty flag and the first scheduled
        // bind apply to a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read holds the same lock that invalidateAll and executeBindings take for their
            // writes, so it sees a whole, current long value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and keeps nothing, since the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed object to report on and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views have nothing bound to them, so this pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll call narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
