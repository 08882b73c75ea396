/*
 * Holds one goods detail: id, title, detail text, image URL, price and order number. Two getters
 * shape their values for display, while the rest return fields as stored.
 */
package com.raldezo.dividedroad.aac.model.response;

import android.text.TextUtils;

import com.raldezo.base.base.IModel;

import org.jetbrains.annotations.NotNull;

public class JiaoJuDetailResponse implements IModel {

    private String id;
    private String goodsTitle;
    private String goodsDetail;
    private String imageUrl;
    private String price;
    private String orderNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsTitle() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both come back as an
        // empty string and this getter never returns null.
        if (TextUtils.isEmpty(goodsTitle)){
            return "";
        }else{
            return goodsTitle;
        }
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        // Prefixes the stored text with ¥ without parsing it, so price 12.50 gives ¥12.50 and a
        // null price gives ¥null.
        return "¥" + price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public int dataType() {
        return 0;
    }

    @Override
    @NotNull
    public CharSequence getData() {
        return null;
    }

    @Override
    public void onDestroy() {

    }
}
