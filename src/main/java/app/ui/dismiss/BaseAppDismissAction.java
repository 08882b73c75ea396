/*
 * An RxJava action that closes the application's network-unavailable popup, if one exists, but
 * only while its context is an activity that has not been destroyed.
 */
package app.ui.dismiss;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.raldezo.dividedroad.base.BaseApplicationApp;

import io.reactivex.functions.Action;

public final class BaseAppDismissAction implements Action {
    public final BaseApplicationApp app;

    public BaseAppDismissAction(BaseApplicationApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        // When no popup is present, run does nothing.
        FrameLayout netUnavailablePopup = app.netUnavailablePopup;
        if (netUnavailablePopup != null) {
            // A context that is not an Activity, such as the application context, also causes the
            // dismiss to be skipped.
            Context context = netUnavailablePopup.getContext();
            // Only dismiss while the hosting activity is still alive
            if (context != null && context instanceof Activity && !((Activity) context).isDestroyed()) {
                app.netUnavailablePopup.dismiss();
            }
        }
    }
}
