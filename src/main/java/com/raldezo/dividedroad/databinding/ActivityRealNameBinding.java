/*
 * Declares the real-name screen's view references and its two bindable variables. The constructor
 * receives fifteen views from the generated subclass and keeps six of them as fields. The title
 * layout and the eight text views it receives are not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.BankCardModel;

public abstract class ActivityRealNameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView submitButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView frontImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatEditText cardNumberInput;
    @NonNull
    public final AppCompatEditText nameInput;

    /**
     * Set through the subclass's setVariable. During executeBindings its getters supply the submit
     * button's enabled state, the two images and the two inputs' text.
     */
    @Bindable
    public BankCardModel bankCardModel;
    /**
     * Also set through setVariable; executeBindings attaches it to the submit, back and both image
     * views.
     */
    @Bindable
    public View.OnClickListener clickListener;

    public ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView submitButton, ConstraintLayout titleLayout, AppCompatImageView backButton, AppCompatImageView ivIdcardFront, AppCompatImageView ivIdcardReverse, AppCompatTextView idCardFrontLabel, AppCompatTextView idCardReverseLabel, AppCompatTextView realNameLabel, AppCompatTextView realNameNumberLabel, AppCompatEditText cardNumberInput, AppCompatEditText nameInput, AppCompatTextView tvRealnaemX, AppCompatTextView tvRealnaemTitle, AppCompatTextView tvTishi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        // ivIdcardFront and ivIdcardReverse are kept under the names frontImage and backImage.
        this.frontImage = ivIdcardFront;
        this.backImage = ivIdcardReverse;
        this.cardNumberInput = cardNumberInput;
        this.nameInput = nameInput;

    }
}
