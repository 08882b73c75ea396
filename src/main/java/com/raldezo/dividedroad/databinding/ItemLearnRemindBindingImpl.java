/*
 * Binds a reminder row from three variables. setVariable stores the click listener, the RemindBean
 * or the show flag and ORs in that variable's dirty bit. Property changes on the registered
 * RemindBean reach onFieldChange, which adds its own bits. executeBindings takes and clears all
 * bits under the lock, works out each value only if its mask is hit, and then writes to the views.
 * The masks are: 0x12 sets the item click listener, 0x11 sets the item tag and subtitle, 0x14 sets
 * the visibility of the slot-4 layout, and 0x19 sets the title.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.RemindBean;

public class ItemLearnRemindBindingImpl extends ItemLearnRemindBinding {

    /**
     * Only dot has an id mapping (slot 5). Slots 0 to 4 are the views with bound expressions.
     * These are located through their binding tags, which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.dot, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public ItemLearnRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private ItemLearnRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count. Registration slot 0 holds the RemindBean, which
        // matches updateRegistration(0, ...) in setVariable and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so a
                // full invalidation refreshes all five view updates.
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 is the click listener, 35 is the RemindBean and 79 is the show flag. Each branch
        // stores the value, marks its bit, notifies listeners of that id and schedules a rebind.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            RemindBean remindBean = (RemindBean) variable;
            // Registers the new bean in local slot 0 so that its property changes reach
            // onFieldChange. This replaces whatever was registered in that slot before.
            updateRegistration(0, remindBean);
            this.mRemindBean = remindBean;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (79 == variableId) {
            this.mShowFlag = (java.lang.Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else {
            // An unknown id leaves every field and flag untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                RemindBean remindBean = (RemindBean) object;
                // Only slot 0 is registered, so every other slot falls through to false.
                return onChangeRemindBean(fieldId);
        }
        return false;
    }
    public final boolean onChangeRemindBean(int fieldId) {
        // Field id 0 marks a change to all properties and is handled like a new bean (0x1). Id 157
        // sets only 0x8, which is included in the title mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setVariable call made while this pass
        // runs ORs into the cleared field, so it is picked up by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean showFlag = mShowFlag;
        RemindBean remindBean = mRemindBean;
        int showFlagViewVISIBLEViewGONE = 0;
        java.lang.String titleText = null;
        java.lang.String remindBeanLearnTime = null;
        java.lang.String titlePrefix = null;
        java.lang.String remindBeanSubTitle = null;

        // This branch runs when showFlag changed or on a full invalidate. A null showFlag unboxes
        // to false, so the slot-4 layout becomes GONE. Only true gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showFlag
            boolean showFlagAndroidDatabindingViewDataBindingSafeUnboxShowFlag = false;
            // read showFlag.safeUnbox()
            showFlagAndroidDatabindingViewDataBindingSafeUnboxShowFlag = safeUnbox(showFlag);
            if((dirtyFlags & 0x14L) != 0) {
                if(showFlagAndroidDatabindingViewDataBindingSafeUnboxShowFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read showFlag.safeUnbox() ? View.VISIBLE : View.GONE
            showFlagViewVISIBLEViewGONE = ((showFlagAndroidDatabindingViewDataBindingSafeUnboxShowFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if only field 157 changed, the flags are 0x8. The title is rebuilt from
        // remindBean.title, but learnTime is not read because 0x11 is clear, and the subtitle is
        // not written either.
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // read remindBean.learnTime
                    if (remindBean != null) {
                        remindBeanLearnTime = remindBean.learnTime;
                    }
            }
            // A null bean leaves remindBeanSubTitle null, and that null is still passed to
            // concatStrings.
            if (remindBean != null) {
                remindBeanSubTitle = remindBean.title;
            }
            // "学习：《" + subTitle + "》"
            titlePrefix = CommonHelper.concatStrings("学习：《", remindBeanSubTitle);
            titleText = CommonHelper.concatStrings(titlePrefix, "》");
        }
        // The listener is set only when it changed (0x2) or on a full invalidate. A null listener
        // is passed through unchanged.
        if ((dirtyFlags & 0x12L) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
        // The current bean, or null, becomes the item layout's tag. subtitleView shows learnTime,
        // while the text built from title goes to titleView below.
        if ((dirtyFlags & 0x11L) != 0) {

            this.itemLayout.setTag(remindBean);
            TextViewBindingAdapter.setText(this.subtitleView, remindBeanLearnTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 is the same mask under which showFlagViewVISIBLEViewGONE was computed, so the
            // value written here is never the stale default of 0.
            this.mboundView4.setVisibility(showFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Under 0x19 titleText always holds the freshly concatenated string, so a field-157
            // change updates only this view.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flags: 0x1 remindBean, 0x2 clickListener, 0x4 showFlag, 0x8 remindBean field 157, 0x10 invalidate all
    public long dirtyFlags = 0xffffffffffffffffL;
}
