/*
 * Gives every position listed in the fragment's fullSpanPositions the grid's full span count and
 * every other position one span. With two spans, a listed position is two columns wide.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import androidx.recyclerview.widget.GridLayoutManager;

public class SynthesizeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SynthesizeFragment fragment;
    public SynthesizeSpanSizeLookup(SynthesizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (fragment.fullSpanPositions.contains(position)) {
            return fragment.gridLayoutManager.getSpanCount();
        }
        return 1;
    }
}
