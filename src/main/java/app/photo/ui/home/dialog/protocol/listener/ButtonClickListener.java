package app.photo.ui.home.dialog.protocol.listener;

import android.view.View;

import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogProtocol;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * The protocol dialog's confirm button: tells the agree listener, closes the dialog (which lets
 * the dialog chain go on) and reports the click.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DialogProtocol protocol;

    public ButtonClickListener(DialogProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void onClick(View v) {
        if (protocol.agreeListener != null) {
            protocol.agreeListener.onAgree();
        }
        protocol.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
