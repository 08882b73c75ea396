/*
 * Binds one course favourite list item. setVariable stores the visible flag, click listener,
 * compact-mode flag or favourite and raises one dirty bit for each, and executeBindings pushes
 * only the dirty values into the views. The favourite is observed through local field slot 0, so a
 * property change inside it reaches onChangeCourseFavour and raises bit 0x1 again. Flags are read
 * and cleared under the instance lock. The 0x10 bit from invalidateAll is part of every mask, so a
 * full pass updates every view.
 */
package com.raldezo.dividedroad.databinding;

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
import com.raldezo.dividedroad.aac.model.response.CourseFavourResponse;

public class ItemCourseFavourBindingImpl extends ItemCourseFavourBinding {

    // dirty bits: 0x1 courseFavour, 0x2 visible, 0x4 clickListener, 0x8 compactMode, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final ImageView mboundView7;

    public ItemCourseFavourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, with no includes and no id-only views; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemCourseFavourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes courseFavour, which is why onFieldChange accepts only
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing each bound view's tag leaves it free; executeBindings later stores the
        // favourite in the tags of actionButton and mboundView1.
        this.actionButton.setTag(null);
        this.cover.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceText.setTag(null);
        this.tagIcon.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Raises bit 0x10 so the first pass updates every view even if no variable is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset are done together under the lock, so a bit raised on another thread
        // after the reset survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean compactMode = this.compactMode;
        float padding = 0;
        CourseFavourResponse courseFavour = this.courseFavour;
        int tagIconVisibility = 0;
        int downIconVisibility = 0;
        int versionTextVisibility = 0;
        boolean actionButtonEnabled = false;
        java.lang.String courseFavourPrice = null;
        boolean compactModeValue = false;
        boolean courseFavourVersionStrisEmpty = false;
        java.lang.String courseFavourCourseTitle = null;
        java.lang.String courseFavourCoverUrl = null;
        boolean visibleValue = false;
        boolean courseFavourDown = false;
        java.lang.String courseFavourVersionStr = null;

        // Mask 0x12 means visible changed or a full pass is due. A null visible unboxes to false,
        // so tagIcon stays GONE until TRUE is set.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read safeUnbox(visible)
                    visibleValue = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x12L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                    // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                    tagIconVisibility = ((visibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers compact mode or a full pass. True picks dp_10, while false or null
        // picks dp_0, read in pixels from mboundView0's resources.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read safeUnbox(compactMode)
                    compactModeValue = ViewDataBinding.safeUnbox(compactMode);
            if((dirtyFlags & 0x18L) != 0) {
                if(compactModeValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read safeUnbox(compactMode) ? @dimen/dp_10 : @dimen/dp_0
                    padding = ((compactModeValue) ? (mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_10)) : (mboundView0.getResources().getDimension(com.raldezo.dividedroad.R.dimen.dp_0)));
        }
        // Example: a favourite with down true and versionStr "" gives a disabled actionButton, a
        // VISIBLE mboundView7 and a GONE versionText. With down false and versionStr "v2", all
        // three are the other way round.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null favourite every value keeps its default (strings null, down false),
                // so the action button ends enabled and mboundView7 GONE.
                if (courseFavour != null) {
                    // read courseFavour.versionStr
                    courseFavourVersionStr = courseFavour.getVersionStr();
                    // read courseFavour.coverUrl
                    courseFavourCoverUrl = courseFavour.getCoverUrl();
                    // read courseFavour.price
                    courseFavourPrice = courseFavour.getPrice();
                    // read courseFavour.courseTitle
                    courseFavourCourseTitle = courseFavour.getCourseTitle();
                    // read courseFavour.down
                    courseFavourDown = courseFavour.getDown();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(courseFavourDown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // A null versionStr skips isEmpty and leaves the flag false, so versionText stays
                // VISIBLE with null text; only an empty string hides it.
                if (courseFavourVersionStr != null) {
                    // read courseFavour.versionStr.isEmpty()
                    courseFavourVersionStrisEmpty = courseFavourVersionStr.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(courseFavourVersionStrisEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // read courseFavour.versionStr.isEmpty() ? View.GONE : View.VISIBLE
                    versionTextVisibility = courseFavourVersionStrisEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read !courseFavour.down
                    actionButtonEnabled = !courseFavourDown;
                    // read courseFavour.down ? View.VISIBLE : View.GONE
                    downIconVisibility = ((courseFavourDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both actionButton and mboundView1 carry the favourite as their tag, so whichever view is
        // clicked yields the item through getTag().
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionButton.setEnabled(actionButtonEnabled);
            this.actionButton.setTag(courseFavour);
            BindUtil.loadImageWithRadius(this.cover, courseFavourCoverUrl, null, 4f);
            this.mboundView1.setTag(courseFavour);
            this.mboundView7.setVisibility(downIconVisibility);
            TextViewBindingAdapter.setText(this.priceText, courseFavourPrice);
            TextViewBindingAdapter.setText(this.titleText, courseFavourCourseTitle);
            TextViewBindingAdapter.setText(this.versionText, courseFavourVersionStr);
            this.versionText.setVisibility(versionTextVisibility);
        }
        // One listener serves both the action button and the card view; only a new listener or a
        // full pass (mask 0x14) rebinds it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tagIcon.setVisibility(tagIconVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setPadding(this.mboundView0, padding);
        }
    }

    /**
     * Stays true after any setVariable, invalidateAll or favourite field change until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the favourite, is registered; other slots are reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        CourseFavourResponse courseFavour = (CourseFavourResponse) object;
        return onChangeCourseFavour(fieldId);
    }

    /**
     * Unknown ids return false and change nothing, and a value of the wrong type for a known id
     * fails its cast. Each branch raises its bit under the lock, then notifies and requests a
     * rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (46 == variableId) {
            this.visible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (95 == variableId) {
            this.compactMode = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        } else {
            if (35 != variableId) {
                return variableSet;
            }
            CourseFavourResponse courseFavour = (CourseFavourResponse) variable;
            // The slot-0 observation is set up before the field is assigned, so that onFieldChange() with
            // localFieldId 0 refers to this object.
            updateRegistration(0, courseFavour);
            this.courseFavour = courseFavour;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        return true;
    }

    /**
     * Only fieldId 0 raises bit 0x1; any other property id returns false and marks nothing dirty.
     */
    public final boolean onChangeCourseFavour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
