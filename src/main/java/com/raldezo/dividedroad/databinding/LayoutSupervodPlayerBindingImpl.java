/*
 * Concrete player binding. mapBindings fills an eight-slot array: slot 0 holds the root
 * LinearLayout and slots 1 to 7 hold the views keyed in sViewsWithIds. The private constructor
 * passes slots 1 to 7 to the base in parameter order. setVariable matches only BR.listener, so
 * setLelink can only be reached by a direct call. Both setters only store their field, and
 * executeBindings only clears the flags, so changing either variable updates no view from here.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;

public class LayoutSupervodPlayerBindingImpl extends LayoutSupervodPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries are put out of slot order; the table is keyed by id, so only each id-to-slot
        // pair matters. For example, video_layout maps to slot 7, which is passed last as
        // videoLayout.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.video_layout, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.player_layout, 6);
        sViewsWithIds.put(R.id.hit_history_layout, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.share_hint_text, 4);
        sViewsWithIds.put(R.id.sign_hint_text, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSupervodPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSupervodPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n lands in base parameter n: slot 3 must be a SuperPlayerView, and slots 6 and 7
        // must be FrameLayouts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (SuperPlayerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.listener is matched; any other id returns false and leaves both mLelink and
        // mListener unchanged.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLelink(@Nullable java.lang.Object Lelink) {
        // Assigns the field only; mDirtyFlags is not touched and no rebind is requested.
        this.mLelink = Lelink;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at first, reduced to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
