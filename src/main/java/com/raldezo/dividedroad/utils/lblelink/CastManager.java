/*
 * Holds one shared player listener for Lelink casting. All its callbacks do nothing except
 * onError, which shows the error text as a short toast on the main thread. Both public fields
 * refer to that same listener object.
 */
package com.raldezo.dividedroad.utils.lblelink;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.raldezo.base.utils.ToastUtils;

/**
 * 乐播投屏的播放：投屏播放出错时提示原因。
 */
public class CastManager {
    private static final CastManager instance = new CastManager();

    public static CastManager getInstance() {
        return instance;
    }

    private final ILelinkPlayerListener playListener = new ILelinkPlayerListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onError(String message) {
            // The SDK may call this off the main thread, so the toast is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShortToast(message));
        }
    };

    public final ILelinkPlayerListener newPlayListener = playListener;
    public final ILelinkPlayerListener daPlayListener = playListener;
}
