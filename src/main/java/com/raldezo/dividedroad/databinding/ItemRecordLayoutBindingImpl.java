/*
 * Binds one screenshot record row from four variables: a bean supplying date, time, status string
 * and color, unread count and icon; a visibility flag; a highlight flag; and a click listener.
 * setVariable() and bean change notices set bits in dirtyFlags and request a rebind.
 * executeBindings() takes and clears those bits under the lock, then updates only the views whose
 * masks match. The bits are 0x1 bean, 0x2 visible flag, 0x4 listener, 0x8 highlight flag, 0x10
 * bean property 160 and 0x20 full invalidation.
 */
package com.raldezo.dividedroad.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.viewmodel.AllUploadScreenShotRecordBean;

public class ItemRecordLayoutBindingImpl extends ItemRecordLayoutBinding {

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final ImageView mboundView6;

    public ItemRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the seven views in slots 0 to 6 are found only through their layout
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which the bean uses. rowItemLayout comes from slot 1
        // and ivIcon from slot 2.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // Layout tags are cleared after lookup. executeBindings() later stores the bean in the
        // icon and row tags.
        this.ivIcon.setTag(null);
        this.rowItemLayout.setTag(null);
        // Views 0 and 3 to 6 are held here because the base class only keeps the icon and the row.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is included in every mask in executeBindings(), so it forces a full rebind.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                AllUploadScreenShotRecordBean bean = (AllUploadScreenShotRecordBean) variable;
                return onChangeBean(fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the library that a rebind is needed. Other field ids return false and
     * do not refresh the row.
     */
    public final boolean onChangeBean(int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id stores the value, sets its own bit, notifies observers of this binding and
        // requests a rebind. A value of the wrong type throws ClassCastException at the cast.
        if (46 == variableId) {
            this.mVisibleFlag = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (145 == variableId) {
            this.mHighlightFlag = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(145);
            requestRebind();
        }
        else if (35 == variableId) {
            AllUploadScreenShotRecordBean bean = (AllUploadScreenShotRecordBean) variable;
            // The bean goes into observed slot 0 before it is stored, so its later field changes
            // reach onFieldChange().
            updateRegistration(0, bean);
            this.mBean = bean;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Unknown ids leave all state untouched and make the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one consistent set of values.
        Boolean visibleFlag = mVisibleFlag;
        View.OnClickListener clickListener = mClickListener;
        Boolean highlightFlag = mHighlightFlag;
        AllUploadScreenShotRecordBean bean = mBean;

        int beanGetReviewStatusStrColor = 0;
        String beanDate = null;
        int beanUnreadMessage = 0;
        String beanTime = null;
        boolean visibleFlagBoolean = false;
        boolean highlightFlagBoolean = false;
        String beanGetReviewStatusStr = null;
        Drawable beanUpdateSrc = null;
        int unreadMessageVisibility = 0;
        int visibleFlagVisibility = 0;
        boolean beanUnreadMessageIsOne;

        // 0x21 means a new bean or an invalidation. A null bean leaves date, time and status null
        // and the color 0, and those values are then written to the views.
        if ((dirtyFlags & 0x21L) != 0) {
                if (bean != null) {
                    beanTime = bean.getTime();
                    beanGetReviewStatusStrColor = bean.getReviewStatusStrColor();
                    beanGetReviewStatusStr = bean.getReviewStatusStr();
                    beanDate = bean.getDate();
                }
        }
        // 0x31 adds bean property 160 to the bean and invalidation bits. For example,
        // getUnreadMessage() returning 1 makes the marker VISIBLE, while 0, 2 or a null bean (the
        // count stays 0) make it GONE.
        if ((dirtyFlags & 0x31L) != 0) {
                if (bean != null) {
                    beanUnreadMessage = bean.getUnreadMessage();
                }

                beanUnreadMessageIsOne = (beanUnreadMessage) == (1);
            if((dirtyFlags & 0x31L) != 0) {
                if(beanUnreadMessageIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // unread marker is shown only for exactly one unread message
                unreadMessageVisibility = ((beanUnreadMessageIsOne) ? (View.VISIBLE) : (View.GONE));
        }
        // A null visibleFlag unboxes to false, so ivIcon becomes GONE until true is set.
        if ((dirtyFlags & 0x22L) != 0) {
                visibleFlagBoolean = ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0x22L) != 0) {
                if(visibleFlagBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                visibleFlagVisibility = ((visibleFlagBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x29 means a new bean, the highlight flag or an invalidation. For example, setting only
        // the highlight flag gives 0x8, which matches here but not 0x21, so only the icon drawable
        // is redone and the texts stay. With a null bean the drawable is null, which clears the
        // icon.
        if ((dirtyFlags & 0x29L) != 0) {
                highlightFlagBoolean = ViewDataBinding.safeUnbox(highlightFlag);
                if (bean != null) {
                    beanUpdateSrc = bean.updateSrc(highlightFlagBoolean);
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.ivIcon.setImageDrawable(beanUpdateSrc);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Tagging both clickable views with the bean lets a shared listener read the row's
            // data from whichever view was clicked.
            this.ivIcon.setTag(bean);
            this.rowItemLayout.setTag(bean);
            TextViewBindingAdapter.setText(this.mboundView3, beanDate);
            TextViewBindingAdapter.setText(this.mboundView4, beanTime);
            TextViewBindingAdapter.setText(this.mboundView5, beanGetReviewStatusStr);
            this.mboundView5.setTextColor(beanGetReviewStatusStrColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same listener goes on the icon and on the whole row, and a null listener removes
            // it from both.
            this.ivIcon.setOnClickListener(clickListener);
            this.rowItemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivIcon.setVisibility(visibleFlagVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView6.setVisibility(unreadMessageVisibility);
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
