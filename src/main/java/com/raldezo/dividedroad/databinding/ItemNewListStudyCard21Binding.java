/*
 * Declares the views and bindable variables of a study card list item; a subclass supplies the
 * views from the inflated layout and reads the variables when it binds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse;

public abstract class ItemNewListStudyCard21Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Boxed, so it may be null; the binding reads null as false and hides the icon.
     */
    @Bindable
    public Boolean showIcon;
    @NonNull
    public final CircularRevealFrameLayout cardLayout;

    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final AppCompatTextView validDateText;

    @NonNull
    public final AppCompatTextView cardSnText;

    /**
     * Also nullable; null is read as false, which means no padding around the card.
     */
    @Bindable
    public Boolean usePadding;
    @Bindable
    public StudyCardResponse studyCardResponse;

    /**
     * Only stores the view references; the bindable variables stay null until they are set.
     */
    public ItemNewListStudyCard21Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , CircularRevealFrameLayout cardLayout
        , AppCompatTextView validDateText
        , AppCompatTextView cardSnText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.validDateText = validDateText;
        this.cardSnText = cardSnText;
    }
}
