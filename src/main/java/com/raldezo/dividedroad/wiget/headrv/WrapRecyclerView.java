/*
 * A RecyclerView that keeps lists of header and footer views. Once either list is non-empty, it
 * wraps any adapter passed to setAdapter in a RecyclerWrapAdapter that shares those same lists.
 * wrapAdapter remembers the adapter last installed, wrapped or not, so addHeaderView can either
 * re-wrap a plain adapter or refresh the wrapper after a header is added.
 */
package com.raldezo.dividedroad.wiget.headrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class WrapRecyclerView extends RecyclerView {
    public ArrayList<View> headerViews = new ArrayList<>();
    public ArrayList<View> footerViews = new ArrayList<>();
    public Adapter wrapAdapter;



    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    public Adapter getWrapAdapter(){
        return wrapAdapter;
    }

    public ArrayList<View> getmHeaderViews(){
        return headerViews;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (!headerViews.isEmpty() || !footerViews.isEmpty()) {
            // 如果我们的头部和底部不空，我们就需要用一个adapter将其包装，加入到适配器中去
            adapter = new RecyclerWrapAdapter(headerViews, footerViews, adapter);
            super.setAdapter(adapter);
        } else {
            super.setAdapter(adapter);
        }
        // Holds the wrapper when one was built, so a later header can be detected with instanceof.
        this.wrapAdapter = adapter;
    }

    /**
     * Adds a header; an adapter already set without headers is wrapped again so the header shows.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null && !(wrapAdapter instanceof RecyclerWrapAdapter)) {
            setAdapter(wrapAdapter);
        } else if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A wrapper already installed keeps reading the list it was built with; the new list takes
     * effect only at the next setAdapter.
     */
    public void setmHeaderViews(ArrayList<View> headerViews){
        this.headerViews=headerViews;
    }

}
