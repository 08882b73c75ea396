/*
 * Keeps three equal-width wheels in a chain. The province wheel's current item is the list that
 * fills the city wheel, and the city wheel's current item fills the district wheel. Filling or
 * turning a wheel from code never fires its listener, so every method that changes an earlier
 * wheel refills the later ones itself. User turns on the province wheel go through showCities, and
 * city turns go to an AreaPickerItemListener built with this view.
 */
package com.raldezo.base.wiget.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.area.picker.AreaPickerItemListener;

import com.raldezo.base.aac.model.response.AreaCityResponse;
import com.raldezo.base.aac.model.response.AreaProvinceResponse;
import com.raldezo.base.aac.model.response.AreaRegionResponse;
import com.raldezo.base.aac.model.response.AreaSelectResponse;
import com.raldezo.base.base.IModel;
import com.raldezo.base.wiget.wheelpicker.WheelPicker;

import java.util.List;

/**
 * Three wheels: province, its cities, and the districts of the city (provider). Turning a wheel
 * refills the ones after it.
 */
public class WheelAreaPicker extends LinearLayout {

    private final WheelPicker provincePicker;
    private final WheelPicker cityPicker;
    /** The district wheel. */
    public final WheelPicker provider;

    public WheelAreaPicker(Context context) {
        this(context, null);
    }

    public WheelAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        provincePicker = addWheel(context);
        cityPicker = addWheel(context);
        provider = addWheel(context);
        // Each province item is cast, so the items passed to setProvince must be
        // AreaProvinceResponse.
        provincePicker.setOnItemSelectedListener((picker, data, position) -> showCities((AreaProvinceResponse) data));
        cityPicker.setOnItemSelectedListener(new AreaPickerItemListener(this));
    }

    private WheelPicker addWheel(Context context) {
        WheelPicker picker = new WheelPicker(context);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setProvince(List<IModel> provinces) {
        // Setting items does not fire the listener, so the cities of the first province are filled
        // here explicitly.
        provincePicker.setItems(provinces);
        showCities((AreaProvinceResponse) provincePicker.getCurrentItem());
    }

    /**
     * Turns the wheels to the province, city and district of the selection.
     */
    public void setSelectedItemPosition(AreaSelectResponse select) {
        // Order matters: each wheel must be refilled for the item just chosen before the next
        // wheel can be turned to its entry.
        turnTo(provincePicker, select.getProvince());
        showCities(getProvince());
        turnTo(cityPicker, select.getCity());
        provider.setData(getCity());
        turnTo(provider, select.getRegion());
    }

    public AreaProvinceResponse getProvince() {
        return (AreaProvinceResponse) provincePicker.getCurrentItem();
    }

    public AreaCityResponse getCity() {
        return (AreaCityResponse) cityPicker.getCurrentItem();
    }

    public AreaRegionResponse getArea() {
        return (AreaRegionResponse) provider.getCurrentItem();
    }

    /**
     * The province itself is handed to setData as the list of its cities; a null province empties
     * both later wheels.
     */
    private void showCities(AreaProvinceResponse province) {
        cityPicker.setData(province);
        // Districts come from the city now at the centre, which is the first city after a refill.
        provider.setData(getCity());
    }

    private static void turnTo(WheelPicker picker, Object item) {
        // A null target leaves the wheel where it is.
        if (item == null) {
            return;
        }
        // Scans each position and compares it with equals; since setValue fires no listener, the
        // scan triggers no refills. An item that is not found sends the wheel back to 0.
        for (int i = 0; i <= picker.getMaxValue(); i++) {
            picker.setValue(i);
            if (item.equals(picker.getCurrentItem())) {
                return;
            }
        }
        picker.setValue(0);
    }
}
