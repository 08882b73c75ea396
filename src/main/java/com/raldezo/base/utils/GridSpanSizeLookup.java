/*
 * A span lookup whose getSpanSize always throws a NullPointerException through throw null.
 */
package com.raldezo.base.utils;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int i) {
        throw null;
    }
}
