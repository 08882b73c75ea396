/*
 * Copies each item the wheel picker selects into the SelectModel. A non-IModel item throws
 * ClassCastException, and the position argument is ignored.
 */
package app.wheel;

import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.base.IModel;
import com.raldezo.base.wiget.wheelpicker.WheelPicker;

public final class WheelSelectionListener implements WheelPicker.OnItemSelectedListener {
    public final SelectModel selectModel;

    public WheelSelectionListener(SelectModel selectModel) {
        this.selectModel = selectModel;
    }

    @Override
    public final void onItemSelected(WheelPicker picker, Object item, int position) {
        this.selectModel.setSelect((IModel) item);
    }
}
