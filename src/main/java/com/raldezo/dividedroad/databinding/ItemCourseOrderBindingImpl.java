/*
 * Binds one course-order list item. setVariable stores a variable, sets its bit in mDirtyFlags and
 * asks for a rebind; executeBindings later copies and clears mDirtyFlags and writes only the views
 * whose bits are set. The bits are 0x1 for the order, 0x2 for the course, 0x8 for the click
 * listener, 0x10 and 0x20 for single course properties, and 0x40 for everything. The order and
 * course objects are observed as local fields 0 and 1, so their change events come back through
 * onFieldChange and set bits without a new setVariable call. Every read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse;
import com.raldezo.dividedroad.aac.model.response.OrderResponse;

public class ItemCourseOrderBindingImpl extends ItemCourseOrderBinding {

    /**
     * Views with no binding expression are found by id during mapBindings and placed at indexes 8
     * to 11 of the bindings array; the other views are located through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_title, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.lay_view, 10);
        sViewsWithIds.put(R.id.view_course, 11);
    }
    /**
     * These are the views at indexes 4 and 5 that the base class does not expose; executeBindings
     * changes only their visibility.
     */
    @NonNull
    public final AppCompatTextView freeTagView;
    @NonNull
    public final ImageView downTagImage;

    public ItemCourseOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemCourseOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells ViewDataBinding how many observed fields to track, matching registration
        // slots 0 and 1 in setVariable; each cast index must match the position mapBindings gave
        // that view.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views frees the tag slot, which
        // executeBindings later reuses to hold the bound item.
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.freeTagView = (AppCompatTextView) bindings[4];
        this.freeTagView.setTag(null);
        this.downTagImage = (ImageView) bindings[5];
        this.downTagImage.setTag(null);
        this.detailText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library return this
        // same binding for the view instead of creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 is part of every mask executeBindings
                // tests, so it alone forces every block to run.
                mDirtyFlags = 0x40L;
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
        if (46 == variableId) {
            // accepted but not used by this layout
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (98 == variableId) {
            OrderResponse orderResponse = (OrderResponse) variable;
            // Moves observation from the previous order object to the new one, so change events
            // from the old object stop reaching onFieldChange.
            updateRegistration(0, orderResponse);
            this.orderResponse = orderResponse;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(98);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseOrderResponse courseOrder = (CourseOrderResponse) variable;
            updateRegistration(1, courseOrder);
            this.courseOrder = courseOrder;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the order and 1 for the
        // course.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderField(fieldId);
            case 1 :
                return onChangeCourseField(fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means the whole object changed and re-dirties all course views (0x2). Ids 60
     * and 24 each re-dirty a single block: 0x10 for the free tag and price strike-through, 0x20
     * for the category label. Any other id returns false and triggers no rebind.
     */
    public final boolean onChangeCourseField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setVariable that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        OrderResponse orderResponse = this.orderResponse;
        CourseOrderResponse courseOrder = this.courseOrder;
        String courseCatName;
        boolean free;
        String versionStr;
        String coverUrl;
        int versionVisibility;
        String price;
        String courseTitle;
        boolean notDown;
        int freeVisibility;
        int downVisibility;

        // 0x72 combines every bit that needs course data (0x2, 0x10, 0x20, 0x40). When none is
        // set, no getter is called and the locals get defaults that no write below uses.
        if ((dirtyFlags & 0x72L) != 0) {
            // Example: a change event for property 24 leaves dirtyFlags at 0x20. This name is
            // read, the 0x42 and 0x52 reads are skipped, and of the writes below only the label
            // text runs.
            courseCatName = (dirtyFlags & 0x62L) != 0 && courseOrder != null ? courseOrder.getCourseCatName() : null;
            if ((dirtyFlags & 0x42L) != 0) {
                boolean down;
                if (courseOrder != null) {
                    versionStr = courseOrder.getVersionStr();
                    coverUrl = courseOrder.getCoverUrl();
                    price = courseOrder.getPrice();
                    courseTitle = courseOrder.getCourseTitle();
                    down = courseOrder.getDown();
                }
                else {
                    versionStr = null;
                    coverUrl = null;
                    price = null;
                    courseTitle = null;
                    down = false;
                }
                if (down) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // Only a non-null empty version string hides the detail text; a null version
                // leaves it VISIBLE with empty text.
                boolean versionEmpty = versionStr != null && versionStr.isEmpty();
                if (versionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // INVISIBLE rather than GONE, so the down-tag image keeps its space when the
                // course is not down, while the free tag below collapses with GONE.
                downVisibility = down ? View.VISIBLE : View.INVISIBLE;
                notDown = !down;
                versionVisibility = versionEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                versionStr = null;
                coverUrl = null;
                versionVisibility = 0;
                price = null;
                courseTitle = null;
                notDown = false;
                downVisibility = 0;
            }
            // 0x52 covers a replaced course (0x2), property 60 (0x10) and a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x52L) != 0) {
                if (courseOrder != null) {
                    free = courseOrder.getFree();
                }
                else {
                    free = false;
                }
                if (free) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                freeVisibility = free ? View.VISIBLE : View.GONE;
            }
            else {
                freeVisibility = 0;
                free = false;
            }
        }
        else {
            courseCatName = null;
            downVisibility = 0;
            notDown = false;
            versionStr = null;
            coverUrl = null;
            versionVisibility = 0;
            freeVisibility = 0;
            free = false;
            price = null;
            courseTitle = null;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // Disables the category label for a course that is down.
            this.labelText.setEnabled(notDown);
            // The course is stored as the tag of each view that gets the click listener, and the
            // order is stored on contentLayout, so the item can be read from whichever view the
            // shared listener is called with.
            this.labelText.setTag(courseOrder);
            BindUtil.loadImageWithRadius(this.iconImage, coverUrl, null, 4.0F);
            this.downTagImage.setVisibility(downVisibility);
            this.detailText.setTag(courseOrder);
            TextViewBindingAdapter.setText(this.detailText, versionStr);
            this.detailText.setVisibility(versionVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            this.countText.setTag(courseOrder);
            TextViewBindingAdapter.setText(this.countText, courseTitle);
        }
        // A new listener alone sets 0x8, so it rewires these four views without re-reading the
        // course.
        if ((dirtyFlags & 0x48L) != 0) {
            this.labelText.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.detailText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, courseCatName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.contentLayout.setTag(orderResponse);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.freeTagView.setVisibility(freeVisibility);
            // free courses show the price struck through (strike-through | anti-alias)
            if (free) {
                this.priceText.getPaint().setFlags(17);
            }
            else {
                // setFlags replaces all paint flags, so a non-free course also loses anti-aliasing
                // here, not only the strike-through.
                this.priceText.getPaint().setFlags(0);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x40.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
