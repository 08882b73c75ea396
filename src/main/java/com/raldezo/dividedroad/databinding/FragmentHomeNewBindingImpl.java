/*
 * Binds a layout of 27 id-mapped views to the fields of FragmentHomeNewBinding, with no data
 * variables and no observable fields. The public constructor has the data binding library's
 * mapBindings walk the view tree into a 28-slot array, placing each view by resource id through
 * viewIdMap and the root in slot 0. The private constructor casts those slots into the superclass
 * fields. dirtyFlags only records whether a pass is pending: invalidateAll sets a bit and
 * executeBindings clears it, with no view updates in between.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    /**
     * Maps view resource ids to slots 1 to 27, leaving slot 0 for the root, so the array size
     * given to mapBindings must stay at least 28. Some ids come from the resource classes of other
     * modules, so the layout's views must carry those exact ids to be found.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as all ones so a check made before the constructor finishes sees pending work; the
     * constructor's invalidateAll then replaces it with the single bit 0x1. Each method that reads
     * or writes it does so under synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIdMap.put(com.raldezo.dividedroad.R.id.sub_view, 1);
        viewIdMap.put(com.raldezo.dividedroad.R.id.cl_title_bar, 2);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_grade_select, 3);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_search_content, 4);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_today_study_top, 5);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_search, 6);
        viewIdMap.put(com.raldezo.dividedroad.R.id.ll_option, 7);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_help, 8);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_shopping_cart, 9);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_scan, 10);
        viewIdMap.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 11);
        viewIdMap.put(com.raldezo.dividedroad.R.id.cl, 12);
        viewIdMap.put(com.raldezo.dividedroad.R.id.appbarLayout, 13);
        viewIdMap.put(com.tencent.liteav.demo.play.R.id.toolbar, 14);
        viewIdMap.put(com.raldezo.dividedroad.R.id.cv_study, 15);
        viewIdMap.put(com.raldezo.dividedroad.R.id.view_study_duration, 16);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_study_today, 17);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_study_today_duration, 18);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_share_punch_card, 19);
        viewIdMap.put(com.raldezo.dividedroad.R.id.cl_course_info, 20);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_right, 21);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_study_course, 22);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_study_status, 23);
        viewIdMap.put(com.raldezo.dividedroad.R.id.magic_indicator, 24);
        viewIdMap.put(com.raldezo.base.R.id.viewPager, 25);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_sign_hint, 26);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_learn_more, 27);
    }

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count and null means no included layouts; a slot whose view is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange never has anything
        // to react to. The casts must match the superclass constructor's parameters one for one,
        // since they are passed by position; a wrong index compiles but throws ClassCastException
        // at inflation or binds the wrong view.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[13]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[25]
                , (android.view.View) bindings[16]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library return this same instance for the
        // view instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the next executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables; the value is ignored and true is returned for every id.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no rebind is needed.
        return false;
    }

}
