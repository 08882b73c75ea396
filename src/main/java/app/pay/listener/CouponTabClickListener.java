/*
 * Click handler for a coupon category tab. It switches the fragment's pager to this tab's fixed
 * index, then reports the click to the analytics auto-tracker.
 */
package app.pay.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponFragment;
import com.raldezo.dividedroad.databinding.LayoutTagsFillBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * 优惠券 标签点击监听器
 */
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
@AllArgsConstructor
public final class CouponTabClickListener implements View.OnClickListener {
    CouponFragment fragment;
    /**
     * The pager page this tab selects, fixed at construction.
     */
    int index;

    @Override
    public void onClick(View view) {
        ((LayoutTagsFillBinding) fragment.binding).pager.setCurrentItem(index);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
