/*
 * Shows one StudyDailyResponse in a timeline row. setVariable with id 35 stores the data, sets bit
 * 0x2 and requests a rebind. executeBindings copies and clears the flags. If bit 0x2 or the
 * full-rebind bit 0x4 is set, it writes the day and time strings and uses the minute count both as
 * the inner layout's padding and as the pillar height.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse;
import com.raldezo.dividedroad.wiget.PillarView;

public class ItemTimelineBindingImpl extends ItemTimelineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    static {
        // Only the line and the relative layout are looked up by id; slots 0 to 4 come from layout
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.rl_view_c, 6);
    }

    public ItemTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PillarView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[5]
            );
        // The root and the inner LinearLayout are kept here because the base class has no fields
        // for them; mboundView1 is the view that receives the padding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pillarView.setTag(null);
        this.tvDay.setTag(null);
        this.tvTime.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the mask 0x6 used by executeBindings, so on its own it
                // forces every view to be rewritten.
                mDirtyFlags = 0x4L;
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
        // Id 35 takes the row data, which must be a StudyDailyResponse or null or the cast throws.
        // Ids other than 101 and 35 return false.
        if (101 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            if (35 != variableId) {
                return false;
            }
            this.mData = (StudyDailyResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMin = 0;
        StudyDailyResponse data = mData;
        String dataDayStr = null;
        String dataTime;

        // Reads the data only when a pass is due and the data is non-null. Otherwise the defaults
        // stand: min 0, day and time null.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
                dataTime = data.getTime();
                dataDayStr = data.getDayStr();
                dataMin = data.getMin();
        }
        else {
                dataTime = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: getMin() returning 30 sets a padding of 30 on all four sides of mboundView1
            // and passes 30 to setPillarHeight. Null data sets both to 0 and clears both texts.
            ViewBindingAdapter.setPadding(this.mboundView1, dataMin);
            this.pillarView.setPillarHeight(dataMin);
            TextViewBindingAdapter.setText(this.tvDay, dataDayStr);
            TextViewBindingAdapter.setText(this.tvTime, dataTime);
        }
    }
    // 0x2: data changed, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
