/*
 * Inflates and binds the newer home page layout, which has one included layout and no data
 * variables. mapBindings fills a 30-slot array, placing the banner menu include's binding in slot
 * 2 and id-mapped views in slots 3 to 29. The private constructor casts those slots into the
 * superclass fields and links the child. The bindings pass only clears dirtyFlags and runs the
 * child's pending bindings, while invalidateAll, hasPendingBindings and setLifecycleOwner cascade
 * to the child.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.raldezo.dividedroad.R;

public class FragmentHomePageNewBindingImpl extends FragmentHomePageNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The banner menu layout is included inside the view in slot 1, which the superclass
        // receives as collapsingToolbar, and its binding goes to slot 2. The size of 30 must match
        // the array size used in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
            1, new String[] {"include_home_page_banner_menu"}, new int[] {2}, new int[] {R.layout.include_home_page_banner_menu});
        // Id-mapped views take slots 3 to 29; slot 0 is the root, slot 1 the include host and slot
        // 2 the include's binding. Several ids come from other modules' resource classes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sub_view, 3);
        viewIdMap.put(R.id.ll_title, 4);
        viewIdMap.put(R.id.ll_location_grade_content, 5);
        viewIdMap.put(R.id.tv_grade, 6);
        viewIdMap.put(R.id.tv_city, 7);
        viewIdMap.put(R.id.iv_city, 8);
        viewIdMap.put(R.id.cl_user_info, 9);
        viewIdMap.put(R.id.iv_login_avatar, 10);
        viewIdMap.put(R.id.iv_account_type, 11);
        viewIdMap.put(R.id.tv_welcome, 12);
        viewIdMap.put(R.id.cl_help, 13);
        viewIdMap.put(R.id.iv_help, 14);
        viewIdMap.put(R.id.cl_shopping_cart, 15);
        viewIdMap.put(R.id.iv_shopping_cart, 16);
        viewIdMap.put(R.id.tv_cart_mark, 17);
        viewIdMap.put(R.id.cl_scan, 18);
        viewIdMap.put(R.id.iv_scan, 19);
        viewIdMap.put(R.id.cl_message, 20);
        viewIdMap.put(R.id.iv_message, 21);
        viewIdMap.put(R.id.tv_message_mark, 22);
        viewIdMap.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 23);
        viewIdMap.put(R.id.cl_root_view, 24);
        viewIdMap.put(R.id.appbarLayout, 25);
        viewIdMap.put(R.id.magic_indicator, 26);
        viewIdMap.put(R.id.iv_search_free_course, 27);
        viewIdMap.put(com.raldezo.base.R.id.viewPager, 28);
        viewIdMap.put(R.id.view_barrier, 29);
    }
    /**
     * Bit 0x1 is set by a banner menu change and bit 0x2 by invalidateAll; executeBindings clears
     * both without reading them.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomePageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, viewIdMap));
    }

    private FragmentHomePageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, matching the single case in onFieldChange. Casts
        // follow the superclass parameter order; bindings[2] is the child binding, not a view.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.raldezo.dividedroad.databinding.IncludeHomePageBannerMenuBinding) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[16]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[26]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[29]
                , (androidx.viewpager2.widget.ViewPager2) bindings[28]
        );
        // Links the child so that its rebind requests go to this binding.
        setContainedBinding(this.includeBannerMenu);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This view was found by its binding tag as the include host; clearing the tag leaves no
        // binding marker on it.
        this.collapsingToolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any earlier bits; the child is invalidated too, so hasPendingBindings
                // stays true until both have run.
                this.dirtyFlags = 0x2L;
        }
        includeBannerMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeBannerMenu.hasPendingBindings()) {
            return true;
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
            this.dirtyFlags = 0;
        }
        // Only the child's pass updates bound views, because this binding has none of its own.
        executeBindingsOn(includeBannerMenu);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        this.includeBannerMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerMenu(fieldId);
        }
        return false;
    }
    public final boolean onChangeBannerMenu(int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
