/*
 * Inflates and binds the home page layout, which has three included layouts and one observable
 * variable. The public constructor has mapBindings fill a 36-slot array, using sIncludes for the
 * includes and viewIdMap for id-mapped views. The private constructor casts those slots into the
 * superclass fields, links each child binding and calls invalidateAll. setVariable and
 * onFieldChange set bits in dirtyFlags and request a rebind; executeBindings takes and clears
 * those bits, pushes courseBag into textBookBagBinding when needed and then runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the
 * three children.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.raldezo.dividedroad.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {

    /**
     * Describes each include by its host slot. The banner layout goes inside slot 1 with its
     * binding in slot 4, the text book bag layout inside slot 2 with its binding in slot 5, and
     * the text book layout inside slot 3 with its binding in slot 6. Its size of 36 matches the
     * bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-mapped views take slots 7 to 35, after the root at 0, the three include hosts at 1 to 3
     * and the include bindings at 4 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(
            1, new String[] {"item_home_page_banner"}, new int[] {4}, new int[] {R.layout.item_home_page_banner});
        sIncludes.setIncludes(
            2, new String[] {"item_home_page_text_book_bag"}, new int[] {5}, new int[] {R.layout.item_home_page_text_book_bag});
        sIncludes.setIncludes(
            3, new String[] {"item_home_page_text_book"}, new int[] {6}, new int[] {R.layout.item_home_page_text_book});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sub_view, 7);
        viewIdMap.put(R.id.ll_title, 8);
        viewIdMap.put(R.id.ll_location_grade_content, 9);
        viewIdMap.put(R.id.tv_grade, 10);
        viewIdMap.put(R.id.tv_city, 11);
        viewIdMap.put(R.id.iv_city, 12);
        viewIdMap.put(R.id.tv_welcome, 13);
        viewIdMap.put(R.id.iv_help, 14);
        viewIdMap.put(R.id.iv_shopping_cart, 15);
        viewIdMap.put(R.id.iv_scan, 16);
        viewIdMap.put(R.id.iv_search, 17);
        viewIdMap.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 18);
        viewIdMap.put(R.id.srl_layout_header, 19);
        viewIdMap.put(R.id.cl_main, 20);
        viewIdMap.put(R.id.app_bar, 21);
        viewIdMap.put(R.id.collapsing_layout, 22);
        viewIdMap.put(com.tencent.liteav.demo.play.R.id.toolbar, 23);
        viewIdMap.put(R.id.sv_content, 24);
        viewIdMap.put(R.id.fl_content, 25);
        viewIdMap.put(R.id.cl_float_view, 26);
        viewIdMap.put(R.id.ll_recommend_textbook, 27);
        viewIdMap.put(R.id.iv_learn_more, 28);
        viewIdMap.put(R.id.ll_more_menu, 29);
        viewIdMap.put(R.id.more_text, 30);
        viewIdMap.put(R.id.tv_more_bean1, 31);
        viewIdMap.put(R.id.tv_more_bean2, 32);
        viewIdMap.put(R.id.tv_more_bean3, 33);
        viewIdMap.put(R.id.tv_more_bean4, 34);
        viewIdMap.put(R.id.iv_more_open, 35);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are set for observable slots 0 to 3, and 0x10 marks a full
     * invalidation. Starts as all ones until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Host view of the banner include; the superclass has no field for it, so the reference is
     * kept here.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, viewIdMap));
    }

    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, matching the four cases in onFieldChange. Casts
        // follow the superclass parameter order; bindings[4] to bindings[6] hold child bindings
        // built from sIncludes, not views.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
                , (android.widget.FrameLayout) bindings[25]
                , (com.raldezo.dividedroad.databinding.ItemHomePageBannerBinding) bindings[4]
                , (com.raldezo.dividedroad.databinding.ItemHomePageTextBookBinding) bindings[6]
                , (com.raldezo.dividedroad.databinding.ItemHomePageTextBookBagBinding) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[29]
                , (com.raldezo.dividedroad.wiget.DragLinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[19]
                , (android.view.View) bindings[7]
                , (com.raldezo.dividedroad.wiget.StickyScrollView) bindings[24]
                , (androidx.appcompat.widget.Toolbar) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[13]
        );
        // Linking each child to this parent makes a child's rebind request go to this binding, so
        // one pass here covers all four.
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.textBookBinding);
        setContainedBinding(this.textBookBagBinding);
        // Clears the binding tags that mapBindings used to locate these views, so no binding
        // marker is left on them.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, so any earlier bits are replaced by 0x10, which
                // executeBindings also treats as a courseBag change.
                this.dirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so hasPendingBindings stays true until all of them have
        // run.
        bannerBinding.invalidateAll();
        textBookBagBinding.invalidateAll();
        textBookBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each child in turn; pending work anywhere makes the
            // result true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (textBookBagBinding.hasPendingBindings()) {
            return true;
        }
        if (textBookBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 23 is the binding id of the course bag variable
            if (23 == variableId) {
                // A value of another type throws ClassCastException here; null passes the cast and
                // clears the variable.
                com.raldezo.dividedroad.mvvm.entity.CourseBagResponse courseBag = (com.raldezo.dividedroad.mvvm.entity.CourseBagResponse) variable;
                // Moves the change listener in observable slot 2 from the old value to this one,
                // so later changes on it arrive in onFieldChange as localFieldId 2.
                updateRegistration(2, courseBag);
                this.courseBag = courseBag;
                synchronized (this) {
                    // Only bit 0x4 is added. For example, a setVariable on a clean binding leaves
                    // dirtyFlags at 0x4, and 0x4 & 0x14 is nonzero, so the next pass pushes the
                    // value.
                    dirtyFlags |= 0x4L;
                }
                // Notifies observers of this binding that property 23 changed, then schedules the
                // pass.
                notifyPropertyChanged(23);
                requestRebind();
            }
            else {
                // Any other id is not a variable of this layout; returning false tells the caller
                // nothing was set.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while this pass runs are
        // kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the push below uses a single value even if setVariable runs meanwhile.
        com.raldezo.dividedroad.mvvm.entity.CourseBagResponse coursebag = this.courseBag;
        // course bag changed or everything invalidated
        if ((dirtyFlags & 0x14L) != 0) {
                    // Null is passed through unchanged. Bits 0x1, 0x2 or 0x8 alone skip this step
                    // (for example, 0x8 & 0x14 is 0), but the children still run below.
                    this.textBookBagBinding.setCourseBag(coursebag);
        }
        // Runs after the push, so textBookBagBinding applies the new courseBag within this same
        // pass.
        executeBindingsOn(bannerBinding);
        executeBindingsOn(textBookBagBinding);
        executeBindingsOn(textBookBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData expressions in the included layouts observe the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
        this.textBookBagBinding.setLifecycleOwner(lifecycleOwner);
        this.textBookBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable slots 0 to 3 to their onChange method; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBanner(fieldId);
            case 1 :
                return onChangeTextBook(fieldId);
            case 2 :
                return onChangeCourseBag(fieldId);
            case 3 :
                return onChangeTextBookBag(fieldId);
        }
        return false;
    }
    public final boolean onChangeBanner(int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextBook(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCourseBag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextBookBag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
