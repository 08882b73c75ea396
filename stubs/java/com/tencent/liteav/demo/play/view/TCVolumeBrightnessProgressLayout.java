// Stand-in for the video SDK player module's panel for the volume and brightness gestures; not the SDK. The app's
// layouts place it; it shows nothing of its own.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TCVolumeBrightnessProgressLayout extends FrameLayout {

    public TCVolumeBrightnessProgressLayout(Context context) {
        super(context);
    }

    public TCVolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
