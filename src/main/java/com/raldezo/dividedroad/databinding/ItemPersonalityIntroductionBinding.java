/*
 * Holds the single ImageView passed to its constructor as a final public field, after handing the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalityIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public ItemPersonalityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
