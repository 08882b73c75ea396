/*
 * Decoration for the home page list. On each draw pass over a HomePageAdapter with at least one
 * visible child, it walks the adapter data from the first visible position back to index 0. It
 * requires each entry to be a non-null HomePageItemEntity, then resets selectedPosition to -1.
 */
package com.raldezo.dividedroad.mvvm.ui.home.ItemDecoration;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldezo.dividedroad.mvvm.entity.HomePageItemEntity;
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageAdapter;

import java.util.Objects;

public class TitleItemDecoration extends RecyclerView.ItemDecoration{

    public interface OnHeadItemShowListener{
    }


    /**
     * -1 means no position is selected; every completed draw pass sets it back to this value.
     */
    public int selectedPosition = -1;

    @SuppressLint("ResourceAsColor")

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() instanceof HomePageAdapter){
            if (parent.getChildCount()>0){
                BaseQuickAdapter adapter = (HomePageAdapter) parent.getAdapter();
                View view = parent.getChildAt(0);
                //当前的第一个可见项的位置
                int currentFirstVisibleItemPosition = parent.getChildAdapterPosition(view);
                // A first child with no adapter position yields -1, so the loop is skipped.
                while (currentFirstVisibleItemPosition>=0){
                    HomePageItemEntity item = (HomePageItemEntity) adapter.getData().get(currentFirstVisibleItemPosition);
                    Objects.requireNonNull(item);
                    currentFirstVisibleItemPosition--;
                }
                selectedPosition = -1;
            }
        }
    }
}
