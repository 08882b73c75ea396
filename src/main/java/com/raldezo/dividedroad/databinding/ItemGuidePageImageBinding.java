/*
 * Declares the guide page image binding, which has no bindable variables and exposes one
 * ImageView, pageImage; the constructor forwards localFieldCount to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuidePageImageBinding extends ViewDataBinding {
    

    @NonNull
    public final ImageView pageImage;

    public ItemGuidePageImageBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView pageImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pageImage = pageImage;
    }
}
