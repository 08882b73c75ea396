/*
 * Binds a question-option row. A TrainSelectionResponse supplies the item code and content, two
 * Boolean flags show or hide the check and hint icons, and one click listener is set on both the
 * picture and the container. When the response reports a picture, the content is loaded as an
 * image with Glide and the text view is removed from layout; otherwise the text is shown and the
 * picture is removed. Dirty bits are 1 for the response, 2 for secondFlag, 4 for firstFlag, 8 for
 * the listener and 16 for a full refresh, and the response is also observed as local field 0.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.bumptech.glide.Glide;
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse;

public class ItemListQuestionBindingImpl extends ItemListQuestionBinding  {

    /**
     * contentView belongs to this class, so only this implementation sets its text and visibility.
     */
    @NonNull
    public final AppCompatTextView contentView;
    public long dirtyFlags = -1L;

    public ItemListQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the container, 1 the item code, 2 the content, 3 the picture, 4 the
        // check icon and 5 the hint icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemListQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.checkIcon.setTag(null);
        this.pictureView.setTag(null);
        this.hintIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.contentView = (AppCompatTextView) bindings[2];
        this.contentView.setTag(null);
        this.itemCodeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean secondFlag = this.secondFlag;
        Boolean firstFlag = this.firstFlag;
        View.OnClickListener clickListener = this.clickListener;
        TrainSelectionResponse trainSelection = this.trainSelection;
        int pictureVisibility = 0;
        int hintIconVisibility = 0;
        int contentVisibility = 0;
        String trainSelectionItemContent = null;
        boolean unboxSecondFlag = false;
        String trainSelectionItemCode = null;
        boolean firstFlag5 = false;
        Boolean firstFlag4 = null;
        boolean trainSelectionPicture3 = false;
        Boolean secondFlag1 = null;
        int checkIconVisibility = 0;

        // Each mask pairs one input bit with the refresh bit 16: 18 for secondFlag, 20 for
        // firstFlag and 17 for the response, and 24 further down for the listener.
        long secondFlag2 = dirtyFlags & 18L;
        long firstFlag6 = dirtyFlags & 20L;
        long trainSelection8 = dirtyFlags & 17L;

        if (secondFlag2 != 0) {
            secondFlag1 = secondFlag;
            unboxSecondFlag = ViewDataBinding.safeUnbox(secondFlag1);
            if (secondFlag2 != 0) {
                if (unboxSecondFlag) {
                    dirtyFlags |= 256L;
                }
                else {
                    dirtyFlags |= 128L;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a false or null secondFlag hides the
            // hint icon but keeps its space.
            hintIconVisibility = (unboxSecondFlag) ? 0 : 4;
        }
        if (firstFlag6 != 0) {
            firstFlag4 = firstFlag;
            // safeUnbox maps a null firstFlag to false.
            firstFlag5 = ViewDataBinding.safeUnbox(firstFlag4);
            if (firstFlag6 != 0) {
                if (firstFlag5) {
                    dirtyFlags |= 4096L;
                }
                else {
                    dirtyFlags |= 2048L;
                }
            }
        }
        if (trainSelection8 != 0) {
            // A null response leaves picture false, so the text view shows null text and the
            // picture is removed.
            if (trainSelection != null) {
                trainSelectionItemContent = trainSelection.getItemContent();
                trainSelectionPicture3 = trainSelection.getPicture();
                trainSelectionItemCode = trainSelection.getItemCode();
            }
            if ((dirtyFlags & 17L) != 0) {
                if (trainSelectionPicture3) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 512L;
                }
            }
            // 8 is View.GONE, so exactly one of content and picture takes space. Example:
            // getPicture() true gives content 8 and picture 0.
            contentVisibility = (trainSelectionPicture3) ? 8 : 0;
            pictureVisibility = trainSelectionPicture3 ? 0 : 8;
        }
        if ((dirtyFlags & 20L) != 0) {
            // It is computed and applied under the same mask 20, so the initial 0 is never passed
            // to setVisibility() by itself.
            checkIconVisibility = (firstFlag5) ? 0 : 4;
        }
        if ((dirtyFlags & 20L) != 0) {
            this.checkIcon.setVisibility(checkIconVisibility);
        }
        // Mask 24 is listener plus refresh. The same listener serves the picture and the
        // container, and both of their tags hold the current response.
        if ((dirtyFlags & 24L) != 0) {
            this.pictureView.setOnClickListener(clickListener);
            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 18L) != 0) {
            this.hintIcon.setVisibility(hintIconVisibility);
        }
        if ((dirtyFlags & 17L) != 0) {
            // Both tags are set to the same response inside this one block, so they always agree.
            this.pictureView.setTag(trainSelection);
            this.pictureView.setVisibility(pictureVisibility);
            AppCompatImageView pictureView = this.pictureView;
            // One mipmap serves as the placeholder while loading, as the error image and as the
            // fallback when the source is null.
            Integer loading = com.raldezo.dividedroad.R.mipmap.loading;
            // only web addresses are loaded as pictures
            if (!TextUtils.isEmpty(trainSelectionItemContent)
                    && (trainSelectionItemContent.contains("http") || trainSelectionItemContent.contains("https"))) {
                Glide.with(pictureView.getContext()).asBitmap().load(trainSelectionItemContent)
                        .placeholder(loading.intValue()).error(loading).fallback(loading.intValue())
                        .into(pictureView);
            }
            this.containerLayout.setTag(trainSelection);
            TextViewBindingAdapter.setText(this.contentView, trainSelectionItemContent);
            this.contentView.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.itemCodeView, trainSelectionItemCode);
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
            // Only the rebind bit, 16, is set. Every mask in executeBindings() includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                TrainSelectionResponse response = (TrainSelectionResponse) object;
                // Only slot 0 is registered, so every other id is reported as unhandled.
                return onChangeTrainSelection(fieldId);
        }
		return false ;
    }

    public final boolean onChangeTrainSelection(int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the observed response sets bit 1; other property ids
            // return false.
            case com.raldezo.dividedroad.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 89 and 78 carry the two flags. Each sets its own bit, so only its own icon is
        // updated.
        if (89 == variableId) {
            this.secondFlag  = (java.lang.Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (78 == variableId) {
            this.firstFlag  = (java.lang.Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(78);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener  = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // Observation moves to the new response before the field is replaced, so the previous
            // response no longer marks this row dirty.
            updateRegistration(0, (TrainSelectionResponse) variable);
            this.trainSelection  = (TrainSelectionResponse) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
