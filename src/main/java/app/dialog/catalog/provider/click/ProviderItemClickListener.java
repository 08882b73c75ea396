/*
 * Relays a click on an item built by the dialog's third-level provider to that provider's
 * item-click callback with index 1, skipping the call when none is set, and then tracks the click.
 */
package app.dialog.catalog.provider.click;

import android.view.View;

import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider.DialogThirdProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ProviderItemClickListener implements View.OnClickListener {
    public final DialogThirdProvider provider;

    public ProviderItemClickListener(DialogThirdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        // Fetched through the getter on every click, so a callback registered after construction
        // is honoured.
        DialogThirdProvider.OnItemClickListener listener = provider.getItemClickListener();
        if (listener != null) {
            listener.onItemClick(view, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
