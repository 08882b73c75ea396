/*
 * Shows a centered popup for an earned badge. onCreate parses the element's markId as JSON into a
 * BadgeBean and fills the name, task, colour image and integral text from it. It then wires the
 * dismiss and go buttons to listeners that each receive this popup. getImplLayoutId supplies the
 * layout whose views onCreate looks up by id.
 */
package com.raldezo.dividedroad.global;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.click.BadgeObtainClickListener;
import app.popup.click.BadgeObtainDismissClickListener;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.BadgeBean;
import com.raldezo.dividedroad.mvvm.entity.ModelElementData;
import com.raldezo.dividedroad.mvvm.utils.ImageUtil;

/**
 * 获得徽章弹窗
 */
public class BadgeObtainPopup extends CenterPopupView {

    public ModelElementData elementData;
    /**
     * Kept for the image loader call in onCreate.
     */
    public Context context;

    public BadgeObtainPopup(@NonNull Context context, ModelElementData elementData) {
        super(context);
        this.elementData = elementData;
        this.context = context;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ImageView iv_badge = findViewById(R.id.iv_badge);
        ImageView iv_dismiss = findViewById(R.id.iv_dismiss);
        TextView tv_badge_name = findViewById(R.id.tv_badge_name);
        TextView tv_badge_task = findViewById(R.id.tv_badge_task);
        TextView tv_badge_integral = findViewById(R.id.tv_badge_integral);
        TextView tv_go = findViewById(R.id.tv_go);

        //markId 是徽章信息的 JSON
        String markId = elementData.getMarkId();
        // markId must hold badge JSON. Gson returns null for a null or empty string, which makes
        // the getter calls below throw, and it throws JsonSyntaxException for malformed text.
        BadgeBean badgeBean = new Gson().fromJson(markId, BadgeBean.class);


        String name = badgeBean.getName();
        String taskName = badgeBean.getTaskName();
        String colourfulImgUrl = badgeBean.getColourfulImgUrl();
        int taskIntegral = badgeBean.getTaskIntegral();

        tv_badge_name.setText(name);
        tv_badge_task.setText(taskName);
        ImageUtil.INSTANCE.loadFitXY(context, colourfulImgUrl, iv_badge, false);
        // Plain int concatenation, so a taskIntegral of 20 shows as 20分币.
        tv_badge_integral.setText(taskIntegral + "分币");

        //点击关闭弹窗
        iv_dismiss.setOnClickListener(new BadgeObtainDismissClickListener(this));

        //点击去领取
        tv_go.setOnClickListener(new BadgeObtainClickListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_badge_obtain;
    }
}
