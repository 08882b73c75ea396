// Stand-in for zxing-lite 1.x's scan feedback settings; not the library. Field names are the ones
// the app reads: the context, the beep player (none here), and whether to beep and to vibrate.
package com.king.zxing;

import android.content.Context;
import android.media.MediaPlayer;

public class BeepManager {

    public final Context a;
    public MediaPlayer b;
    public boolean c;
    public boolean d;

    public BeepManager(Context context) {
        a = context;
    }
}
