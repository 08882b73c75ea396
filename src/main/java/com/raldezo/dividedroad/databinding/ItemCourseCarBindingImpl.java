/*
 * Binds a course-car item: title, price, version text, cover image, check icon, down icon, a
 * button and a clickable card. setVariable stores each of four variables, ORs in its own dirty bit
 * and requests a rebind. The courseCar value is also registered as observable slot 0, so its
 * whole-object changes come back through onChangeCourseCar as bit 0x1. executeBindings takes and
 * clears the flags under the lock, then updates only the view groups whose mask matches: 0x11 for
 * item views, 0x12 for check icon visibility, 0x14 for click listeners and 0x18 for root padding.
 */
package com.raldezo.dividedroad.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.wiget.cardviewfix.CardView;
import com.raldezo.dividedroad.aac.model.response.CourseCarResponse;

public class ItemCourseCarBindingImpl extends ItemCourseCarBinding  {

    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Card that carries courseCar as its tag and receives the click listener.
     */
    @NonNull
    public final CardView mboundView1;
    /**
     * Down icon, visible only when courseCar.getDown() is true.
     */
    @NonNull
    public final ImageView mboundView7;

    public ItemCourseCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id map is null, so all nine slots are found through the views' binding tags rather
        // than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemCourseCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the observable slot that updateRegistration(0, ...) uses
        // for courseCar.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.button.setTag(null);
        this.checkIcon.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.versionText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root after all fields are assigned and their tags cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial flag. The executeBindings() masks all include 0x10 (0x11, 0x12, 0x14,
                // 0x18), so the first pass applies every group.
                mDirtyFlags = 0x10L;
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
        // Bits per variable: 0x2 is visible, 0x4 the listener, 0x8 checked and 0x1 courseCar. Each
        // branch sets its bit before requestRebind so the scheduled pass sees it.
        if (46 == variableId) {
            this.visible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.mChecked = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseCarResponse courseCar = (CourseCarResponse) variable;
            // Moves observation from the previous item to the new one at slot 0, so later
            // whole-object changes reach onChangeCourseCar. Passing null leaves nothing observed.
            updateRegistration(0, courseCar);
            this.courseCar = courseCar;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                CourseCarResponse courseCar = (CourseCarResponse) object;
                return onChangeCourseCar(fieldId);
        }
        return false;
    }
    public final boolean onChangeCourseCar(int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The same bit setVariable uses for courseCar, so the next pass reruns the
                    // 0x11 view group.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable during the pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        View.OnClickListener clickListener = mClickListener;
        Boolean checked = mChecked;
        float padding = 0.0F;
        CourseCarResponse courseCar = this.courseCar;
        // 8 is View.GONE, used when the version text is empty.
        int gone = 8;
        boolean buttonEnabled = false;
        // visible changed
        long visibleDirty = dirtyFlags & 0x12L;
        int checkIconVisibility;
        if (visibleDirty != 0L) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0L) {
                // The 64 and 32 bits lie outside all four masks tested later (0x11, 0x12, 0x14,
                // 0x18), so they don't change which groups run.
                dirtyFlags |= visibleValue ? 64L : 32L;
            }
            // Example: visible null unboxes to false, giving 8 (GONE); Boolean.TRUE gives 0
            // (VISIBLE).
            if (!visibleValue) {
                checkIconVisibility = 8;
            } else {
                checkIconVisibility = 0;
            }
        } else {
            checkIconVisibility = 0;
        }
        // checked changed
        long checkedDirty = dirtyFlags & 0x18L;
        if (checkedDirty != 0L) {
            // null is read as false, so padding comes from dp_0.
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0L) {
                dirtyFlags |= checkedValue ? 4096L : 2048L;
            }
            Resources resources;
            int dimenId;
            if (checkedValue) {
                resources = mboundView0.getResources();
                dimenId = com.raldezo.dividedroad.R.dimen.dp_10;
            } else {
                resources = mboundView0.getResources();
                dimenId = com.raldezo.dividedroad.R.dimen.dp_0;
            }
            // getDimension returns the dimension in pixels as a float, and
            // ViewBindingAdapter.setPadding applies it at 858.
            padding = resources.getDimension(dimenId);
        }
        // courseCar changed
        long courseCarDirty = dirtyFlags & 0x11L;
        int versionVisibility;
        String versionStr;
        String coverUrl;
        String price;
        String courseTitle;
        int downIconVisibility;
        if (courseCarDirty != 0L) {
            boolean down;
            // A null item yields null texts and URL and down = false, which leaves the button
            // enabled and the down icon gone.
            if (courseCar != null) {
                versionStr = courseCar.getVersionStr();
                coverUrl = courseCar.getCoverUrl();
                price = courseCar.getPrice();
                courseTitle = courseCar.getCourseTitle();
                down = courseCar.getDown();
            } else {
                versionStr = null;
                coverUrl = null;
                price = null;
                courseTitle = null;
                down = false;
            }
            if (courseCarDirty != 0L) {
                dirtyFlags |= down ? 256L : 128L;
            }
            boolean empty;
            // A null version string counts as not empty, so versionText stays visible with null
            // text. Only "" hides it.
            if (versionStr != null) {
                empty = versionStr.isEmpty();
            } else {
                empty = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= empty ? 1024L : 512L;
            }
            // Example: "" sets empty to true, giving 8 (GONE); "v2" gives 0.
            versionVisibility = !empty ? 0 : gone;
            // down true disables the button and shows the down icon (0). down false enables the
            // button and hides the icon (8).
            buttonEnabled = !down;
            downIconVisibility = down ? 0 : 8;
        } else {
            // These placeholders are never applied. The block at 839 tests the same 0x11 mask, and
            // the bits added later (32 and above) can't set it.
            coverUrl = null;
            price = null;
            versionStr = null;
            courseTitle = null;
            versionVisibility = 0;
            downIconVisibility = 0;
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.button.setEnabled(buttonEnabled);
            // The item is stored as the tag of the button and of the card, and the same listener
            // is attached to both at 851.
            this.button.setTag(courseCar);
            // Loads coverUrl into coverImage with a corner radius of 4.0; the third argument is
            // passed as null.
            BindUtil.loadImageWithRadius(this.coverImage, coverUrl, null, 4.0F);
            this.mboundView1.setTag(courseCar);
            this.mboundView7.setVisibility(downIconVisibility);
            TextViewBindingAdapter.setText(this.versionText, versionStr);
            this.versionText.setVisibility(versionVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.titleText, courseTitle);
        }
        // Runs when the listener bit 0x4 or the initial 0x10 is set. A null listener is set as-is.
        if ((0x14L & dirtyFlags) != 0L) {
            this.button.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
        // checkIconVisibility still holds its default of 0 only when this block is skipped.
        if ((0x12L & dirtyFlags) != 0L) {
            this.checkIcon.setVisibility(checkIconVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Runs on the checked bit 0x8 or the initial 0x10, so the first pass always sets the
            // padding.
            ViewBindingAdapter.setPadding(this.mboundView0, padding);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseCar
        flag 1 (0x2L): visible
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
