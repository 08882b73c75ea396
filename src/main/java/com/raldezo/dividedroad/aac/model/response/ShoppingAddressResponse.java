/*
 * An IModel with no fields of its own that reports item_shopping_address_layout as its data type,
 * returns an empty string as its data and does nothing on destroy.
 */
package com.raldezo.dividedroad.aac.model.response;

import androidx.databinding.BaseObservable;

import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.R;

import org.jetbrains.annotations.NotNull;

public class ShoppingAddressResponse extends BaseObservable implements IModel {
    @Override
    public int dataType() {
        return R.layout.item_shopping_address_layout;
    }

    @Override
    @NotNull
    public CharSequence getData() {
        return "";
    }

    @Override
    public void onDestroy() {
    }
}
