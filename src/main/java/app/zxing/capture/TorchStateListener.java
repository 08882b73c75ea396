/*
 * Keeps the selected state of helper.k equal to the torch state the camera manager reports, so a
 * selected view means the torch is open.
 */
package app.zxing.capture;

import com.king.zxing.CaptureHelper;
import com.king.zxing.camera.CameraManager;

/**
 * utils:控制闪光灯按钮状态
 */
public final class TorchStateListener implements CameraManager.OnTorchListener{
    
    public final CaptureHelper helper;
    
    public TorchStateListener(CaptureHelper helper){
        this.helper = helper;
    }
    
    @Override
    public final void a(boolean isOpen){
        helper.k.setSelected(isOpen);
    }
}
