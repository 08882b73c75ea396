/*
 * Clicks are dispatched by view id first and only then by the type of the view's tag, so the close
 * button closes the dialog even if it carries a tag. A province tap refreshes the city list inside
 * the same dialog. A city tap always ends it.
 */
package app.location.dialog.click;

import android.view.View;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;
import com.raldezo.dividedroad.event.LocationChangeEvent;
import com.raldezo.dividedroad.utils.PreferenceUtil;
import com.raldezo.dividedroad.wiget.SelectLocationDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地区弹窗的点击：关闭按钮关闭；点省份（条目的 tag）显示它的城市；点城市保存为课程城市、通知地区变化后关闭。
 */
public final class LocationClickHandler implements View.OnClickListener {
    public final SelectLocationDialog dialog;

    public LocationClickHandler(SelectLocationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (view.getId() == R.id.close_button) {
            dialog.dismissIfShowing();
        } else if (tag instanceof SelectLocationResponse) {
            dialog.selectCity((SelectLocationResponse) tag, null);
        } else if (tag instanceof SelectLocationResponse.FzdBsCityVOListBean) {
            SelectLocationResponse.FzdBsCityVOListBean city = (SelectLocationResponse.FzdBsCityVOListBean) tag;
            // With persistSelection false, the city is neither stored nor broadcast, but the
            // dialog still closes below.
            if (dialog.persistSelection) {
                // The preference is written before the event is posted, so a subscriber that reads
                // the stored city when the event arrives gets the new one.
                PreferenceUtil.putObject("course_city", city);
                EventBus.getDefault().post(new LocationChangeEvent());
                dialog.getHomeViewModel().getModel().setSelectLocation(city);
            }
            dialog.dismissIfShowing();
        }
        // Every click is reported, including one that matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
