/*
 * Switches the study card pager: a click sets vipgCouser in the fragment's binding to the position
 * fixed at construction, then reports the click to SensorsDataAutoTrackHelper.
 */
package app.pay.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardFragment;
import com.raldezo.dividedroad.databinding.FragmentStudyCardLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class StudyCardTabClickListener implements View.OnClickListener {

    @NonNull
    public final StudyCardFragment fragment;
    /**
     * Fixed per listener, so one instance always selects the same page.
     */
    public final int position;

    public StudyCardTabClickListener(@NonNull StudyCardFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        ((FragmentStudyCardLayoutBinding) fragment.binding).vipgCouser.setCurrentItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
