/*
 * Declares the bindable inputs of a study-card row: the card, an icon-visibility flag, a
 * compact-padding flag and a click listener. It also holds four views that are fixed when the
 * binding is built.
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

public abstract class ItemListStudyCardBinding extends ViewDataBinding {
    @Bindable
    public StudyCardResponse mStudyCard;

    @Bindable
    public Boolean mShowIcon;

    @Bindable
    public Boolean mCompactLayout;

    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CircularRevealFrameLayout rootLayout;
    @NonNull
    public final AppCompatTextView validDateText;
    @NonNull
    public final AppCompatTextView cardSnText;

    /**
     * tvTime is stored as validDateText and tvContent as cardSnText; during binding those fields
     * show the card's valid date and card number.
     */
    public ItemListStudyCardBinding(Object _bindingComponent, View _root, int localFieldCount, AppCompatImageView ivIcon, CircularRevealFrameLayout layRoot, AppCompatTextView tvTime, AppCompatTextView tvContent) {
        super(_bindingComponent, _root, localFieldCount);
        this.iconImage = ivIcon;
        this.rootLayout = layRoot;
        this.validDateText = tvTime;
        this.cardSnText = tvContent;
    }
}
