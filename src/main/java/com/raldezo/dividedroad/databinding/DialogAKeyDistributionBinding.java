/*
 * Base type for a dialog layout. Its constructor takes ten view references, in the order the
 * subclass supplies them, but keeps only rootLayout, so the other nine views are reachable only
 * through the view tree.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAKeyDistributionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Parameter order is fixed by the subclass call; contentLayout through titleText are accepted
     * and not stored.
     */
    public DialogAKeyDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout targetTitleLayout, androidx.appcompat.widget.AppCompatImageView closeIcon, android.widget.LinearLayout titleLayout, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView goToText, android.widget.TextView infoText, android.widget.TextView okText, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
