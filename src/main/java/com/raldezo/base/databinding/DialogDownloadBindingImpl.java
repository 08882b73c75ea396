/*
 * Binds a DownloadDialogModel and a click listener onto a download dialog with a title, content,
 * cancel and ok text view and a progress bar. As with the plain dialog, setVariable and model
 * property notifications set bits in dirtyFlags and request a rebind; executeBindings snapshots
 * and clears them, then applies only the matching groups. Only max (field 108, bit 0x4) and
 * process (field 123, bit 0x8) have their own bits. Every text, both backgrounds, the cancel color
 * and the cancel visibility refresh only on a model-level change (0x1) or a full invalidation
 * (0x10).
 */
package com.raldezo.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.DownloadDialogModel;

public class DialogDownloadBindingImpl extends DialogDownloadBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the content layout's id to slot 6 of the bindings array.
        sViewsWithIds.put(R.id.contentLayout, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;

    public DialogDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, 3 the progress bar, 6 the content layout, and 1, 2, 4
        // and 5 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which the model uses, so its property changes can be observed.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag("content");
        this.cancelView.setTag("cancel");
        this.contentView.setTag("content");
        this.okView.setTag("ok");
        this.titleView.setTag("title");
        // Stores this binding on the root under the dataBinding id, so it can be recovered from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // 0x1: model, 0x2: click listener, 0x4: max, 0x8: process, 0x10: everything, 0x20/0x40: cancelable branch
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings (0x1d, 0x11, 0x12, 0x15, 0x19), so
                // it forces a full refresh.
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
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                // A listener-only change matches just mask 0x12, which re-applies the listener to
                // cancel and ok.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            DownloadDialogModel model = (DownloadDialogModel) variable;
            // Registers the new model in slot 0 so that its notifications reach onFieldChange.
            updateRegistration(0, model);
            this.mModel = model;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // Slot 0 is the only observed field; anything else is unhandled.
        if (localFieldId != 0) {
            return false;
        }
        DownloadDialogModel model = (DownloadDialogModel) object;
        return onChangeModel(fieldId);
    }

    // Maps a changed model property to its dirty flag.
    public final boolean onChangeModel(int fieldId) {
        // Field 0 means the whole model changed. For example, a notification for 123 sets 0x8, so
        // only mask 0x19 matches and only setProgress runs.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids leave the flags unchanged and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        int modelMax = 0;
        String modelCancel = null;
        int modelProcess = 0;
        String modelDownloadContent = null;
        boolean modelCancelable = false;
        int cancelVisibility = 0;
        int modelCancelColor = 0;
        String modelTitle = null;
        DownloadDialogModel model = this.mModel;
        String modelOk = null;
        Integer modelCancelColorImage = null;
        Drawable modelCancelBGImage = null;
        Drawable modelOkBGImage = null;

        // 0x1d is every bit except 0x2, so a listener-only pass skips every model read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                // All strings, images and the cancelable flag are read together, because one group
                // (0x11) writes them all.
                if (model != null) {
                    modelCancelColorImage = model.getCancelColorImage();
                    modelCancelBGImage = model.getCancelBGImage();
                    modelOkBGImage = model.getOkBGImage();
                    modelOk = model.getOk();
                    modelDownloadContent = model.getDownloadContent();
                    modelCancelable = model.getCancelable();
                    modelTitle = model.getTitle();
                    modelCancel = model.getCancel();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(modelCancelable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // safeUnbox maps a null color to 0.
                modelCancelColor = ViewDataBinding.safeUnbox(modelCancelColorImage);


                // A false cancelable, which includes the null-model case, gives GONE, so the
                // cancel view takes no space; true gives VISIBLE.
                cancelVisibility = ((modelCancelable) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // With a null model, process and max stay 0.
                        modelProcess = model.getProcess();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        modelMax = model.getMax();
                    }
            }
        }
        // Max is applied before progress so that progress is clamped against the new range. For
        // example, with the old max 100, new max 200 and process 150, this order shows 150; the
        // reverse order would clamp to 100 first.
        if ((dirtyFlags & 0x15L) != 0) {

            this.progressBar.setMax(modelMax);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setProgress(modelProcess);
        }
        // One block rewrites the visibility, texts, backgrounds and color whenever the model or
        // full bit is set.
        if ((dirtyFlags & 0x11L) != 0) {

            this.cancelView.setVisibility(cancelVisibility);
            this.cancelView.setBackground(modelCancelBGImage);
            TextViewBindingAdapter.setText(this.cancelView, modelCancel);
            this.cancelView.setTextColor(modelCancelColor);
            TextViewBindingAdapter.setText(this.contentView, modelDownloadContent);
            this.okView.setBackground(modelOkBGImage);
            TextViewBindingAdapter.setText(this.okView, modelOk);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.cancelView.setOnClickListener(clickListener);
            this.okView.setOnClickListener(clickListener);
        }
    }
}
