/*
 * Handles a decoded scan result. It calls helper.e.b(), then, while holding the BeepManager's
 * lock, starts its MediaPlayer when beepManager.c is set and vibrates for 200 ms when
 * beepManager.d is set. Finally it passes the Result to helper.f.
 */
package app.zxing.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.google.zxing.Result;
import com.king.zxing.BeepManager;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureListener;

/**
 *  扫码结果回调：按BeepManager的设置播放提示音和震动，然后交给CaptureHelper处理结果
 */
public final class CaptureResultListener implements OnCaptureListener{
    
    public final CaptureHelper helper;
    
    public CaptureResultListener(CaptureHelper helper){
        this.helper = helper;
    }
    
    @Override
    public final void a(final Result result, final Bitmap bitmap, final float scaleFactor) {
        helper.e.b();
        BeepManager beepManager = helper.f;
        // The lock covers only the sound and the vibration; the result is handed on after it is
        // released.
        synchronized (beepManager) {
            //播放提示音
            if (beepManager.c) {
                MediaPlayer mediaPlayer = beepManager.b;
                // When the player is null, no sound plays, but the vibration check below still
                // runs.
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
            
            //震动
            if (beepManager.d) {
                Vibrator vibrator = (Vibrator) beepManager.a.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(200L);
            }
        }
        helper.f(result);
    }
    
    
}
