/*
 * Tab click handler that moves the given ViewPager2 to its fixed index, then reports the click to
 * the analytics auto-tracker, with no tie to a particular fragment.
 */
package app.pay.listener;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 标签点击监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class PagerTabClickListener implements View.OnClickListener {
    ViewPager2 pager;
    int index;
    @Override
    public void onClick(View view) {
        pager.setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
