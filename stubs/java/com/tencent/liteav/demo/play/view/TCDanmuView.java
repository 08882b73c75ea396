// Stand-in for the video SDK player module's danmaku (bullet comment) view; not the SDK. It draws no
// comments: it is prepared once laid out, and pause hides it.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.view.View;

public class TCDanmuView extends View {
    public TCDanmuView(Context context) {
        super(context);
    }

    public boolean isPrepared() {
        return isLaidOut();
    }

    public void pause() {
        setVisibility(INVISIBLE);
    }
}
