/*
 * Fills item_mall_layout rows with a product's title, price and cover image through
 * BaseQuickAdapter, and forwards row clicks to an optional listener. Each row's view carries its
 * item as a tag. The listener receives only the view, so it gets the item back from that tag.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldezo.base.utils.LoadImg;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect4Response;

import org.jetbrains.annotations.NotNull;

public class CommodityFragmentAdapter extends BaseQuickAdapter<Object, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public MyOnItemClickListener itemClickListener;

    public CommodityFragmentAdapter() {
        super(R.layout.item_mall_layout);
    }

    @Override
    public void convert(@NotNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, Object o) {
        // Each item must be an IndexSelect4Response.MyList, or this cast throws
        // ClassCastException.
        IndexSelect4Response.MyList item = (IndexSelect4Response.MyList) o;

        // Tagging the row view with its item is what lets MyOnItemClickListener, which gets only a
        // View, reach the data.
        holder.itemView.setTag(item);

        AppCompatImageView iv_ic = (AppCompatImageView) holder.getView(R.id.iv_ic);
        holder.setText(com.raldezo.base.R.id.tv_title, item.getGoodsTitle());
        // String concatenation turns the price into text for setText, whatever type getPrice
        // returns.
        holder.setText(R.id.tv_price, item.getPrice() + "");


        LoadImg.loadRoundedImage(holder.itemView.getContext(), iv_ic, item.getCoverImgUrl(), 0f);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks, and a null one ignores them.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view);
                }
            }
        });


    }

    public interface MyOnItemClickListener {
        void onItemClick(View view);
    }
}
