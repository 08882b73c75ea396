/*
 * Collects the fields of an order submission, covering user, goods, address parts, total, pay type
 * and order number, into one Gson-exposed object built by a single constructor call.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class JiaoJuCommitOrderRequest implements Serializable {

    @Expose
    public String userId;
    @Expose
    public String city;
    @Expose
    public int payType;
    @Expose
    public String region;
    @Expose
    public String goodsId;
    @Expose
    public String address;
    @Expose
    public String total;
    @Expose
    public String province;
    @Expose
    public String orderNo;

    /**
     * The arguments are positional and all but payType are Strings, so swapping two of them, such
     * as city and region, still compiles; callers must follow this exact order.
     */
    public JiaoJuCommitOrderRequest(String userId, String city, int payType, String region, String goodsId, String address, String total, String province, String orderNo) {
        this.userId = userId;
        this.city = city;
        this.payType = payType;
        this.region = region;
        this.goodsId = goodsId;
        this.address = address;
        this.total = total;
        this.province = province;
        this.orderNo = orderNo;
    }


    public int getPayType() {
        return payType;
    }

}
