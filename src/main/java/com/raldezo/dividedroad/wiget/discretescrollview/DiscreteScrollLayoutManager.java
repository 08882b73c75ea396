package com.raldezo.dividedroad.wiget.discretescrollview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in a row (or a column) and keeps one item's size laid out beyond each edge, so
 * the neighbours of the centred item are there to be transformed. DiscreteScrollView snaps the
 * centre.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {
    public final DSVOrientation.Helper orientationHelper;
    /** 可见区域两侧额外布局的距离：一个条目的长度 */
    public int extraLayoutSpace;

    public DiscreteScrollLayoutManager(Context context, DSVOrientation orientation) {
        super(context, HORIZONTAL, false);
        orientationHelper = orientation.createHelper();
        setOrientation(orientationHelper.isHorizontal() ? HORIZONTAL : VERTICAL);
    }

    public View getFirstChild() {
        return getChildAt(0);
    }

    public View getLastChild() {
        return getChildAt(getChildCount() - 1);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        View first = getFirstChild();
        if (first != null) {
            extraLayoutSpace = orientationHelper.pickMainAxisSize(getDecoratedMeasuredWidth(first), getDecoratedMeasuredHeight(first));
        }
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpaceOut) {
        extraLayoutSpaceOut[0] = extraLayoutSpace;
        extraLayoutSpaceOut[1] = extraLayoutSpace;
    }
}
