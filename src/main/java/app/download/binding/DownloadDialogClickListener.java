/*
 * Handles taps inside the download dialog. The cancel button closes the fragment's download view
 * model and then navigates back, and the OK button only navigates back. Any other view id does
 * neither, and every tap is then reported to the Sensors Data click tracker.
 */
package app.download.binding;

import android.view.View;

import com.raldezo.base.R;
import com.raldezo.base.aac.ui.fragment.DownloadFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;

    public DownloadDialogClickListener(DownloadFragment baseDownloadFragment) {
        this.fragment = baseDownloadFragment;
    }

    @Override
    public final void onClick(View view) {
        DownloadFragment fragment = this.fragment;

        int defaultCode = DownloadFragment.defaultCode;
        // A null fragment fails here with a NullPointerException before any view id is checked.
        Objects.requireNonNull(fragment);
        int viewId = view.getId();
        if (viewId == R.id.cancel_view) {
            fragment.getDownloadViewModel().close();
            fragment.back();
        } else if (viewId == R.id.ok_view) {
            fragment.back();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
