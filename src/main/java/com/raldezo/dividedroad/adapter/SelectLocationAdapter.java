/*
 * RecyclerView adapter holding no data. createViewHolder returns null, getItemCount throws a
 * NullPointerException on every call, and binding casts the holder to ViewHodler, then calls
 * reset, whose body is empty.
 */
package com.raldezo.dividedroad.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SelectLocationAdapter extends RecyclerView.Adapter {
    @NonNull
    public ViewHodler createViewHolder() {
        return null;
    }

    public void reset() {
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHodler viewHodler = (ViewHodler) holder;

        // reset is the only per-bind step and changes no view.
        reset();


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {


        protected ViewHodler() {
            super(null);
        }
    }
}
