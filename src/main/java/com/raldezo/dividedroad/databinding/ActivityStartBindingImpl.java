/*
 * Binds a click listener and an observable StartModel to a frame, a ViewPager2 and a background
 * image. setVariable and model callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the bits once and updates just the views whose inputs changed. The
 * bits are: 1 for a new or fully changed model, 2 for the listener, 4 and 8 for two model
 * properties, and 16 for a full invalidation.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.base.aac.ui.adapter.NormalAdapter;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.StartModel;

public class ActivityStartBindingImpl extends ActivityStartBinding {
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    // Bit set of bindings that still need to be applied
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView bgImage;

    static {
        // Only lay_tab is found by id. Slots 0 to 3 are the root, background image, pager and
        // content frame.
        idIndexMap.put(R.id.lay_tab, 4);
    }

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; slot 0 is the StartModel registered in
        // setVariable.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (ViewPager2) bindings[2],
            (RadioGroup) bindings[4]);
        contentFrame.setTag(null);
        viewPager.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        bgImage = (ImageView) bindings[1];
        bgImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        StartModel model = startModel;
        int contentFrameVisibility = 0;
        int viewPagerVisibility = 0;
        int bgImageVisibility = 0;
        // 0x1f is any of the five input bits. Each visibility local keeps its default of 0 unless
        // its own mask matches, and is written to a view below only under that same mask.
        if ((localDirtyFlags & 0x1fL) != 0) {
            // 0x15 is bits 1, 4 and 16. For example, a change of model field 147 sets bit 4 only,
            // so getStart() is read. A true value gives viewPager 0 (visible) and bgImage 8
            // (gone), while the index branch and contentFrame are skipped. A null model counts as
            // false, which shows the background and hides the pager.
            long startFlags = localDirtyFlags & 0x15L;
            if (startFlags != 0) {
                boolean isStart = model != null ? model.getStart() : false;
                if (startFlags != 0) {
                    localDirtyFlags |= isStart ? (long) 64 | 1024 : (long) 32 | 512;
                }
                viewPagerVisibility = isStart ? 0 : 8;
                bgImageVisibility = isStart ? 8 : 0;
            }
            // 0x19 is bits 1, 8 and 16. A field 74 change, a new model or a full invalidation
            // recomputes the frame's visibility; a null model hides the frame.
            long indexFlags = localDirtyFlags & 0x19L;
            if (indexFlags != 0) {
                boolean isIndex = model != null ? model.getIndex() : false;
                if (indexFlags != 0) {
                    localDirtyFlags |= isIndex ? (long) 256 : (long) 128;
                }
                if (isIndex) {
                    contentFrameVisibility = 0;
                } else {
                    contentFrameVisibility = 8;
                }
            }
        }
        // 0x12 is bits 2 and 16, so the frame gets the listener on listener changes and on full
        // rebinds.
        if ((localDirtyFlags & 0x12L) != 0) {
            contentFrame.setOnClickListener(listener);
        }
        if ((localDirtyFlags & 0x19L) != 0) {
            contentFrame.setVisibility(contentFrameVisibility);
        }
        if ((localDirtyFlags & 0x15L) != 0) {
            viewPager.setVisibility(viewPagerVisibility);
            bgImage.setVisibility(bgImageVisibility);
        }
        // 0x13 is bits 1, 2 and 16. While the pager has no NormalAdapter, it is set horizontal and
        // given a new adapter built from the model and listener. Later passes put the current
        // model into the existing adapter's list and refresh it.
        if ((localDirtyFlags & 0x13L) != 0) {
            ViewPager2 pager = viewPager;
            if (!(pager.getAdapter() instanceof NormalAdapter)) {
                pager.setOrientation(0);
                pager.setAdapter(new NormalAdapter(model, listener));
            } else {
                NormalAdapter adapter = (NormalAdapter) pager.getAdapter();
                adapter.list = model;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 16 rather than OR-ing it in. Every mask in
            // executeBindings includes that bit, so all views are refreshed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StartModel model = (StartModel) observable;
        return onChangeStartModel(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        if (101 == variableId) {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
            return true;
        }
        if (35 == variableId) {
            // Moves the observer from any previous model to this one as local field 0, so its
            // property changes reach onFieldChange.
            updateRegistration(0, (StartModel) value);
            startModel = (StartModel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return handled;
    }

    public final boolean onChangeStartModel(int fieldId) {
        // Field id 0 means the whole object changed and shares bit 1 with a new model; 147 and 74
        // map to bits 4 and 8. Returning true lets the base class schedule a rebind, while unknown
        // ids return false and cause none.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 147) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
