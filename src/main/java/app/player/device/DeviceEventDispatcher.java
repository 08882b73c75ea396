package app.player.device;

import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.device.DeviceListener;

/**
 * Default no-op handlers for device listener events.
 */
public final class DeviceEventDispatcher {

    /**
     * Default handling of a device info change; does nothing.
     *
     * @param deviceListener The listener.
     * @param deviceInfo The device info.
     */
    public static void dispatchDeviceInfoChanged(DeviceListener deviceListener, DeviceInfo deviceInfo) {
    }

    /**
     * Default handling of a device volume change; does nothing.
     *
     * @param deviceListener The listener.
     * @param volume The device volume.
     * @param muted Whether the device volume is muted.
     */
    public static void dispatchDeviceVolumeChanged(
            DeviceListener deviceListener, int volume, boolean muted) {
    }
}
