/*
 * Reacts to a city being chosen on a wheel picker by loading that city's entries into the picker's
 * provider and moving the provider's selection back to its first entry.
 */
package app.area.picker;

import com.raldezo.base.aac.model.response.AreaCityResponse;
import com.raldezo.base.wiget.wheelpicker.WheelPicker;
import com.raldezo.base.wiget.wheelpicker.widgets.WheelAreaPicker;

public final class AreaPickerItemListener implements WheelPicker.OnItemSelectedListener {
    public final WheelAreaPicker picker;

    public AreaPickerItemListener(WheelAreaPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
        // The cast assumes the selected item data is an AreaCityResponse; any other type throws
        // ClassCastException here.
        picker.provider.setData((AreaCityResponse) data);//地市选项
        picker.provider.setSelectedItemPosition(0, false);//默认选中区县的第一项
    }
}
