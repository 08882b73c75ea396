/*
 * Wraps a single nested ListBean, the model for one order, which is filled through setters. Its
 * derived methods turn the orderStatus and goodsType codes into display values. getOrderPay and
 * getOrderStatusColor map the status to a string or a colour, the show methods decide visibility
 * from status, express number and integral money, and priceUnit picks the currency word. The text
 * and colour methods read resources through BaseApplication, so the application object must exist
 * before they run. ListBean answers the IList calls as an empty list.
 */
package com.raldezo.dividedroad.aac.model.response;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.R;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewOrderResponse {


    public static class ListBean extends BaseObservable implements IList, IModel {
        private String corporateName;
        private String code;
        private String expressNo;
        private String updateTime;
        private String payTime;
        private String createTime;
        private Date deliveryConfirmTime;
        private Date deliveryTime;
        private String orderNo;
        private String id;
        //0:待付款
        //1:已付款---待发货
        //2:已发货---待收货
        //3:完成(已收货)
        //4:取消
        private int orderStatus;
        private String name;
        private String phone;
        private String price;
        private String total;
        private String imageUrl;
        private String orderPay = "";
        private String address;
        private String province;
        private String city;
        private String region;
        private String goodsTitle;
        private BigDecimal payTotal;
        private String oriPrice;
        private BigDecimal integralMoney;
        private int localIndexStatus;



        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        /**
         * Returns an empty string for a null or empty updateTime. getPayTime below does the same,
         * while getCreateTime returns its field as is.
         */
        public String getUpdateTime() {
            return TextUtils.isEmpty(updateTime) ? "" : updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPayTime() {
            return TextUtils.isEmpty(payTime) ? "" : payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Date getDeliveryConfirmTime() {
            return deliveryConfirmTime;
        }

        public void setDeliveryConfirmTime(Date deliveryConfirmTime) {
            this.deliveryConfirmTime = deliveryConfirmTime;
        }

        public Date getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Date deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        /**
         * Public fields that also have getters and setters. In getOrderPay, goodsType 1 and 2
         * select different branches. goodsType 1 alone gives 元 in priceUnit and is required by
         * paySuccess.
         */
        public int goodsType;
        public int payType;
        public String buyNum;

        /**
         * True only for status 1 or 2 with a non-empty expressNo. Status 3 is excluded here,
         * although showWuliu and getWlInfo include it.
         */
        public boolean isShowWLInfoCopy(){
            return (orderStatus == 1 || orderStatus == 2) && !TextUtils.isEmpty(expressNo);
        }


        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Reads only orderStatus and goodsType. Status 0 gives wait_buyer_pay for any goods type.
         * Status 1 or 2 gives order_pay when goodsType is 1 and order_to_finish when it is 2.
         * Status 3 gives order_to_finish and status 4 gives order_canceled. Any other pair, such
         * as status 1 with goodsType 0, or status 5, gives an empty string.
         */
        @Bindable
        public String getOrderPay() {

            if (orderStatus == 0) {
                return BaseApplication.getInstance().getString(R.string.wait_buyer_pay);
            } else if (orderStatus == 1 && goodsType == 1) {
                return BaseApplication.getInstance().getString(R.string.order_pay);
            } else if (orderStatus == 1 && goodsType == 2) {
                return BaseApplication.getInstance().getString(R.string.order_to_finish);
            } else if (orderStatus == 2 && goodsType == 1) {
                return BaseApplication.getInstance().getString(R.string.order_pay);
            } else if (orderStatus == 2 && goodsType == 2) {
                return BaseApplication.getInstance().getString(R.string.order_to_finish);
            } else if (orderStatus == 3) {
                return BaseApplication.getInstance().getString(R.string.order_to_finish);
            } else if (orderStatus == 4) {
                return BaseApplication.getInstance().getString(R.string.order_canceled);
            } else {
                return "";
            }
        }

        public void setOrderPay(String orderPay) {
            this.orderPay = orderPay;
        }


        /**
         * Status 0 maps to color_FF6767, statuses 1 through 3 to color_2AC1AE, and 4 or any
         * unknown code to color_9. The int returned is a colour value resolved by
         * ContextCompat.getColor, not a resource id.
         */
        @ColorInt
        public int getOrderStatusColor() {
            if (orderStatus == 0) {
                return ContextCompat.getColor(BaseApplication.appContext,R.color.color_FF6767);
            } else if (orderStatus == 1) {
                return ContextCompat.getColor(BaseApplication.appContext,R.color.color_2AC1AE);
            } else if (orderStatus == 2) {
                return ContextCompat.getColor(BaseApplication.appContext,R.color.color_2AC1AE);
            } else if (orderStatus == 3) {
                return ContextCompat.getColor(BaseApplication.appContext,R.color.color_2AC1AE);
            } else if (orderStatus == 4) {
                return ContextCompat.getColor(BaseApplication.appContext,R.color.color_9);
            } else {
                return ContextCompat.getColor(BaseApplication.appContext,R.color.color_9);
            }
        }


        /**
         * Returns corporateName for status 2 or 3, and that value can itself be null. Every other
         * status gives an empty string.
         */
        public String getWlInfo() {
            if (orderStatus == 2 || orderStatus == 3) {
                return corporateName;
            } else {
                return "";
            }
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getImageUrl() {

           return  TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGoodsTitle() {
            return  TextUtils.isEmpty(goodsTitle) ? "" : goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public void setOriPrice(String oriPrice) {
            this.oriPrice = oriPrice;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public BigDecimal getPayTotal() {
            return payTotal;
        }

        public void setPayTotal(BigDecimal payTotal) {
            this.payTotal = payTotal;
        }

        public BigDecimal getIntegralMoney() {
            return integralMoney;
        }

        public void setIntegralMoney(BigDecimal integralMoney) {
            this.integralMoney = integralMoney;
        }

        /**
         * getBuyNUm/setBuyNUm and getBuyNum/setBuyNum both read and write the same public buyNum
         * field, so each pair sees the other's changes.
         */
        public String getBuyNUm() {
            return buyNum;
        }

        public void setBuyNUm(String buyNum) {
            this.buyNum = buyNum;
        }

        public int getLocalIndexStatus() {
            return localIndexStatus;
        }

        public void setLocalIndexStatus(int localIndexStatus) {
            this.localIndexStatus = localIndexStatus;
        }

        public boolean showPay() {
            return orderStatus == 0;
        }

        /**
         * True when the status is 1, 2 or 3, goodsType is 1 and integralMoney is positive. The
         * BigDecimal is turned into text and parsed as a float, so 0.50 gives 0.5 and passes,
         * while 0 or 0.00 gives 0 and fails. A null integralMoney fails before any parsing.
         */
        public boolean paySuccess() {
            return (orderStatus == 1 || orderStatus == 2 || orderStatus == 3) && goodsType == 1 && integralMoney != null &&
                    !TextUtils.isEmpty(integralMoney.toString()) && Float.parseFloat(integralMoney.toString()) > 0;
        }

        public boolean showWuliu() {
            return orderStatus == 2 || orderStatus ==3 ;
        }

        /**
         * goodsType 1 gives 元; every other value, including 0 and 2, gives 分币.
         */
        public String priceUnit() {
            return goodsType == 1 ? "元" : "分币";
        }

        /**
         * Returns the same price field as getPrice, unformatted.
         */
        public String getMoney() {
            return price;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }





        /**
         * Returns the jiaoju_item_order layout id as this item's data type, unlike the models in
         * this package that return 0.
         */
        @Override
        public int dataType() {
            return R.layout.jiaoju_item_order;
        }

        /**
         * The IList members below describe an empty list. Item and tag lookups return null, the
         * count and data type are 0, index finds nothing, and the delete and selection calls
         * return false.
         */
        @Override
        @Nullable
        public IModel getData(int i) {
            return null;
        }

        @Override
        @NotNull
        public CharSequence getData() {
            return null;
        }

        @Override
        public int getDataCount() {
            return 0;
        }

        @Override
        @NotNull
        public CharSequence getDataStr(@NotNull String s, int i) {
            return null;
        }

        @Override
        public int getDataType(int i) {
            return 0;
        }

        @Override
        @NotNull
        public CharSequence getTag(int i) {
            return null;
        }

        @Override
        @Nullable
        public Integer index(@NotNull IModel model) {
            return null;
        }

        @Override
        public boolean isDelable() {
            return false;
        }

        @Override
        public boolean isSelect(int i) {
            return false;
        }

        @Override
        public void onDestroy() {

        }

        @Override
        public boolean select(int i) {
            return false;
        }


    }
}
