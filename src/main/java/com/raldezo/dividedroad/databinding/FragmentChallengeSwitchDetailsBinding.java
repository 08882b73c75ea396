/*
 * Abstract holder exposing the single details text view of a challenge switch details layout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChallengeSwitchDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvDetails;

    /**
     * Keeps the text view passed in by the subclass.
     */
    public FragmentChallengeSwitchDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView tvDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetails = tvDetails;
    }
}
