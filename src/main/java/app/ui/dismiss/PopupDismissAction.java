/*
 * An RxJava action that dismisses the given popup view, skipping the dismiss when the popup is
 * null or its context is not a live activity.
 */
package app.ui.dismiss;

import android.app.Activity;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.raldezo.dividedroad.base.BaseApplicationApp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.functions.Action;

public final class PopupDismissAction implements Action {
    public final BasePopupView popup;

    public PopupDismissAction(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        IWXAPI wxApi = BaseApplicationApp.wxApi;
        // A null popup makes run a no-op instead of throwing.
        if (popup != null) {
            // A context that is not an Activity also skips the dismiss.
            Context context = popup.getContext();
            // Only dismiss while the hosting activity is still alive
            if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
                popup.dismiss();
            }
        }
    }
}
