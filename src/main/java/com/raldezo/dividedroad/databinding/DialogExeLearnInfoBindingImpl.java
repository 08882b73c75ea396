/*
 * Builds its binding from a root LinearLayout by mapping fourteen id'd views into slots 1 to 14
 * and casting each to the type the base constructor expects. Nothing is bound by expression:
 * setVariable accepts every id and keeps nothing, onFieldChange never reports a change, and
 * executeBindings only clears the dirty bit left by invalidateAll, which the constructor calls
 * last so a rebind is requested once all fields are set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class DialogExeLearnInfoBindingImpl extends DialogExeLearnInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings; for example vp_learn_content maps to 14, the index
        // cast to CustomViewPager in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_explain, 3);
        sViewsWithIds.put(R.id.iv_go_back_top, 4);
        sViewsWithIds.put(R.id.ll_info_bg, 5);
        sViewsWithIds.put(R.id.mi_tab, 6);
        sViewsWithIds.put(R.id.rv_learn_info, 7);
        sViewsWithIds.put(R.id.tv_explain, 8);
        sViewsWithIds.put(R.id.tv_today_exercise_sum, 9);
        sViewsWithIds.put(R.id.tv_today_str, 10);
        sViewsWithIds.put(R.id.tv_today_time, 11);
        sViewsWithIds.put(R.id.tv_today_wrong_sum, 12);
        sViewsWithIds.put(R.id.tv_total_time, 13);
        sViewsWithIds.put(R.id.vp_learn_content, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogExeLearnInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 for the root and 1 to 14 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogExeLearnInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a plain View and slot 6 as MagicIndicator; a layout view of an
        // incompatible type under those ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (MagicIndicator) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, 0x1; hasPendingBindings reports true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
