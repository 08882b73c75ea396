/*
 * Abstract binding for an avatar list item whose constructor takes the civAvatar view but stores
 * no field for it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRecyclerAvatarListBinding extends ViewDataBinding {
    public ItemRecyclerAvatarListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView civAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
