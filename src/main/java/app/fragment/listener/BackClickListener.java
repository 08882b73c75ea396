/*
 * Click handler that pops the top entry off the support fragment back stack of the settings
 * fragment's activity, then reports the click to the SensorsData auto-track helper.
 */
package app.fragment.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BackClickListener implements View.OnClickListener
{
    public final SetFragment fragment;

    public BackClickListener(SetFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.getActivity().getSupportFragmentManager().popBackStack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
