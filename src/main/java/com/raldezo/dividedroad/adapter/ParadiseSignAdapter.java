/*
 * Lays out a week of sign-in days as seven equal-width cells, each showing its weekday label, coin
 * reward and sign status. The constructor fixes today's date once. On each bind, convert compares
 * that date with the item's date, and the result, together with the item's signed flag, picks the
 * text, colours, coin image and click action. Only the "today, not signed" cell reports a tap to
 * the hosting screen through the public callback field.
 */
package com.raldezo.dividedroad.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.SignData;
import com.raldezo.dividedroad.utils.DateUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 乐园 签到adapter
 */
public class ParadiseSignAdapter extends BaseQuickAdapter<SignData, BaseViewHolder> {


    /**
     * Formatted once as "yy-MM-dd" in the constructor, so every comparison uses the day the
     * adapter was created, even if the list stays open past midnight.
     */
    public String todayText = "";//当天日期

    public Date today;

    public ParadiseSignAdapter(@Nullable List<SignData> data) {
        super(R.layout.item_paradise_sign_layout, data);
        today = new Date(System.currentTimeMillis());
        todayText = DateUtil.parseDateToStr(today, "yy-MM-dd");
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SignData data) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Each cell takes a seventh of the screen width, so the week fits one row. On a 1080 px
        // wide screen, each cell is 154 px.
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) / 7;
        holder.itemView.setLayoutParams(layoutParams);
        // The reward label is "+" followed by the integral, for example "+5".
        holder.setText(R.id.tv_coin, EmptyUtil.nullToEmpty("+" + data.getGetIntegral())).
                setText(R.id.tv_date, getDateName(data.getDateName()));
        TextView coinText = (TextView) holder.getView(R.id.tv_coin);
        TextView statusText = (TextView) holder.getView(R.id.tv_status);
        AppCompatTextView tvCoin = ((AppCompatTextView) holder.getView(R.id.tv_integral));
        // Each bind first puts a no-op listener on the root, so a recycled row drops its old
        // action. The signed branch of case 3 sets no listener of its own and keeps this one.
        holder.getView(com.raldezo.base.R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Only the return codes 1, 2 and 3 are handled; any other code skips all styling below.
        int dateStatus = DateUtil.compareDate(todayText, data.getDate(), "yy-MM-dd");
        switch (dateStatus) {
            case 1:
                // A signed flag of "0" means not signed. Because equals is called on the flag
                // itself, a null flag throws NullPointerException.
                if (data.isSingnin().equals("0")) {
                    statusText.setText("未签到");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9));
                    tvCoin.setBackgroundResource(R.mipmap.ic_coin_not_gain);
                    coinText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_9));
                    holder.getView(com.raldezo.base.R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showShortToastIn(getContext(), "当天才能签到哦");
                        }
                    });
                } else {
                    statusText.setText("已签到");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_3));
                    tvCoin.setBackgroundResource(R.mipmap.ic_coin_gained);
                    coinText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_FF8900));
                    holder.getView(com.raldezo.base.R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showShortToastIn(getContext(), "已签到");
                        }
                    });
                }
                break;
            case 2://当前这天
                // Today's unsigned cell is the only one that can be signed. The tap records
                // tracking properties on the view, then hands the item to the callback if one is
                // set.
                if (data.isSingnin().equals("0")) {
                    statusText.setText("点击签到");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_3));
                    tvCoin.setBackgroundResource(R.mipmap.ic_coin_sign);
                    coinText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_FF8900));
                    holder.getView(com.raldezo.base.R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA4B3C1"));
                            if (callback != null) {
                                callback.onSign(data);
                            }
                        }
                    });
                } else {
                    statusText.setText("已签到");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_3));
                    tvCoin.setBackgroundResource(R.mipmap.ic_coin_gained);
                    coinText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_FF8900));
                    holder.getView(com.raldezo.base.R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showShortToastIn(getContext(), "已签到");
                        }
                    });
                }
                break;
            case 3:
                if (data.isSingnin().equals("0")) {
                    statusText.setText("未签到");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9));
                    tvCoin.setBackgroundResource(R.mipmap.ic_coin_not_gain);
                    coinText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_9));
                    holder.getView(com.raldezo.base.R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtils.showShortToastIn(getContext(), "当天才能签到哦");
                        }
                    });
                } else {
                    statusText.setText("已签到");
                    statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_3));
                    tvCoin.setBackgroundResource(R.mipmap.ic_coin_gained);
                    coinText.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_FF8900));
                }
                break;
        }


    }

    /**
     * Trims the text and maps "1" to "7" to Monday through Sunday labels, so " 3 " gives "周三".
     * Null, empty or any other text gives an empty label.
     */
    private String getDateName(String dateName) {
        if (!TextUtils.isEmpty(dateName)) {
            switch (dateName.trim()) {
                case "1":
                    return "周一";
                case "2":
                    return "周二";
                case "3":
                    return "周三";
                case "4":
                    return "周四";
                case "5":
                    return "周五";
                case "6":
                    return "周六";
                case "7":
                    return "周日";
            }
        }
        return "";
    }

    /**
     * Set by the hosting screen. If it is null, a tap on today's cell only records tracking.
     */
    public Callback callback;

    public interface Callback {
        void onSign(SignData data);
    }
}
