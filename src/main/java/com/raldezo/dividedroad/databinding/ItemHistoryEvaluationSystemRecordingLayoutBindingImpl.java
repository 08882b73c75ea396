/*
 * Binds one history evaluation record to a row. The check score with a percent sign, creation
 * time, check result and level text go into four text views. The click listener goes on the root
 * layout, which also carries the item as its tag. setVariable stores the listener or item and
 * raises a dirty bit. executeBindings later snapshots and clears those bits under the object lock
 * and writes only the views whose inputs changed. The bits are 0x1 for the listener, 0x2 for the
 * item and 0x4 for a full rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FindCheckReport;

public class ItemHistoryEvaluationSystemRecordingLayoutBindingImpl extends ItemHistoryEvaluationSystemRecordingLayoutBinding  {

    /**
     * Only tv_scale is listed, in slot 5 of the six-slot array built in the constructor; slots 0
     * to 4 are not in this map.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_scale, 5);
    }
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;

    public ItemHistoryEvaluationSystemRecordingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ItemHistoryEvaluationSystemRecordingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Tags are cleared once the views are mapped, and executeBindings later sets the item as
        // rootLayout's tag.
        this.rootLayout.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just the
                // full-rebind bit, which both masks 0x5 and 0x6 match.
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
        boolean variableSet = true;
        // Id 101 carries the click listener and 35 the item; any other id returns false and
        // changes nothing.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mItem = (FindCheckReport.ListBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setVariable that runs after this
        // point sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        FindCheckReport.ListBean item = mItem;
        String stringLevelGradle = null;
        String createTime = null;
        String checkScoreItemMboundView2AndroidStringPercentSignItemCheckScore = null;
        String checkResultToCome = null;
        String itemCheckResultToCome = null;
        String itemCheckScore = null;

        // The 0x6 mask matches an item change or a full rebind; with a null item every value read
        // from it stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.checkResult
                checkResultToCome = item.getCheckResult();
                // read item.checkScore
                itemCheckScore = item.getCheckScore();
                // read item.createTime
                createTime = item.getCreateTime();
                // read item.stringLevelGradle
                stringLevelGradle = item.getStringLevelGradle();
            }


            // The result text goes through EmptyUtil.nullToEmpty; for the score, the percent_sign
            // resource text is appended to what CommonHelper.newBuilderWithString builds, so a
            // score of "85" is followed by that sign.
            itemCheckResultToCome = EmptyUtil.nullToEmpty(checkResultToCome);
            // score followed by the percent sign
            checkScoreItemMboundView2AndroidStringPercentSignItemCheckScore = CommonHelper.newBuilderWithString(itemCheckScore).append(mboundView2.getResources().getString(R.string.percent_sign)).toString();
        }
        // The 0x5 mask matches a listener change or a full rebind, so setting only the item (0x2)
        // leaves the listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root is the view that is clicked, so the shared listener can read this row's
            // item from the clicked view's tag.
            this.rootLayout.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView2, checkScoreItemMboundView2AndroidStringPercentSignItemCheckScore);
            TextViewBindingAdapter.setText(this.mboundView3, createTime);
            TextViewBindingAdapter.setText(this.firstText, itemCheckResultToCome);
            TextViewBindingAdapter.setText(this.secondText, stringLevelGradle);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it;
     * hasPendingBindings reports true while any bit remains.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
