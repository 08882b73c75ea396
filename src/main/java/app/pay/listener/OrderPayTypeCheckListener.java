/*
 * When cb_qq or cb_wechat becomes checked in the watched radio group, rbRightCoin in the
 * fragment's LayoutOrderBinding is unchecked; every change, those ids or any other, is then
 * reported to SensorsDataAutoTrackHelper.
 */
package app.pay.listener;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderCreateFragment;
import com.raldezo.dividedroad.databinding.LayoutOrderBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OrderPayTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    @NonNull
    public final OrderCreateFragment orderFragment;

    public OrderPayTypeCheckListener(@NonNull OrderCreateFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 from a cleared group, leaves rbRightCoin as it is.
        if (checkedId == R.id.cb_qq || checkedId == R.id.cb_wechat) {
            ((LayoutOrderBinding) orderFragment.getBinding()).rbRightCoin.setChecked(false);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
}
