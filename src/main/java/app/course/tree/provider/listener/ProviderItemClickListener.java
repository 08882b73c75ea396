/*
 * Sends a click on a ThirdProvider item to the provider's item-click callback with the fixed
 * second argument 1. The callback is fetched through the getter on every click, and clicks with no
 * callback set are only tracked for analytics.
 */
package app.course.tree.provider.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider.ThirdProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ProviderItemClickListener implements View.OnClickListener {
    public final ThirdProvider provider;

    public ProviderItemClickListener(ThirdProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(View view) {
        ThirdProvider.OnItemClickListener listener = provider.getItemClickListener();
        if (listener != null) {
            listener.onItemClick(view, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
