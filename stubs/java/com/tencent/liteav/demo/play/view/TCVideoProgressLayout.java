// Stand-in for the video SDK player module's panel for the seek gesture; not the SDK. The app's
// layouts place it; it shows nothing of its own.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TCVideoProgressLayout extends FrameLayout {

    public TCVideoProgressLayout(Context context) {
        super(context);
    }

    public TCVideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
