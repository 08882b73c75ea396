/*
 * Empty listener shell: the builder keeps nothing from its context, and onDismiss does nothing
 * when a popup closes.
 */
package com.pedaily.yc.ycdialoglib.popup;

import android.content.Context;
import android.widget.PopupWindow;

public class CustomPopupWindow implements PopupWindow.OnDismissListener {

    /**
     * 构建Builder
     */
    public static class PopupWindowBuilder {
        public PopupWindowBuilder(Context context) {
        }
    }

    @Override
    public void onDismiss() {

    }
}
