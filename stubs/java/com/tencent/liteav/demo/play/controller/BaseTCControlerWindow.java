// Stand-in for the video SDK player module's controller window base; not the SDK.
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;

import java.util.List;

public abstract class BaseTCControlerWindow extends RelativeLayout {

    public BaseTCControlerWindow(Context context) {
        super(context);
    }

    public BaseTCControlerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTCControlerWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void show();

    public abstract void hide();

    public abstract void setCallback(IControllerCallback callback);

    public abstract void setVideoQualityList(List<TCVideoQuality> list);

    public abstract void updateVideoQuality(TCVideoQuality quality);

    public abstract void updateTitle(String title);

    public abstract void updateVideoProgress(long current, long duration);

    public abstract void updatePlayState(int state);

    public abstract void updatePlayType(int type);

    public abstract void setBackground(Bitmap bitmap);

    public abstract void showBackground();

    public abstract void hideBackground();

    public abstract void setWatermark(Bitmap bitmap, float x, float y);

    public abstract void updateImageSpriteInfo(TCPlayImageSpriteInfo info);

    public abstract void updateKeyFrameDescInfo(List<TCPlayKeyFrameDescInfo> list);

    public abstract void release();
}
