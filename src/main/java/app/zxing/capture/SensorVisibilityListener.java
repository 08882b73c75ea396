/*
 * Shows or hides the view in helper.k based on two camera light flags, with a middle band where
 * its state is left unchanged.
 */
package app.zxing.capture;

import android.view.View;

import com.king.zxing.CaptureHelper;
import com.king.zxing.camera.CameraManager;

/**
 * CameraManager.OnSensorListener
 * utils:内部处理了闪光灯的显示隐藏
 *
 */
public final class SensorVisibilityListener implements CameraManager.OnSensorListener{
    
    public final CaptureHelper helper;
    
    public SensorVisibilityListener(CaptureHelper helper){
        this.helper = helper;
    }
    
    @Override
    public final void a(boolean tooDark2Low, boolean dark1Low, float lightLux){
        // Example: dark1Low true makes the view visible, both flags false hide it, and tooDark2Low
        // true with dark1Low false changes nothing.
        if (dark1Low) {
            if (helper.k.getVisibility() != View.VISIBLE) {
                helper.k.setVisibility(View.VISIBLE);
            }
        } else if (!tooDark2Low) {
            if (helper.k.getVisibility() == View.VISIBLE) {
                helper.k.setVisibility(View.INVISIBLE);
            }
        }
    }
}
