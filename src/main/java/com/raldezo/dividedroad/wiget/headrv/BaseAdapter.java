/*
 * Maps data items of type D onto rows of an android.widget adapter, with subclasses creating and
 * binding the holders. A reused row carries its holder as the view tag, and getView binds that
 * holder to getItem at the same position before returning the same view.
 */
package com.raldezo.dividedroad.wiget.headrv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 封装的Adapter， 泛型T为ViewHolder类型，D为数据类型
 */
public abstract class BaseAdapter<T extends BaseAdapter.BaseViewHolder, D> extends android.widget.BaseAdapter {


    public abstract T newViewHolder(LayoutInflater inflater, int type);


    public abstract void bindViewHolder(final T holder, int position, final D data);

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public D getItem(int position) {
        throw null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            newViewHolder(LayoutInflater.from(parent.getContext()), position);
            throw null;
        }

        T holder = (T)convertView.getTag();
        bindViewHolder(holder, position, getItem(position));

        return convertView;
    }

    public static abstract class BaseViewHolder {
    }
}
