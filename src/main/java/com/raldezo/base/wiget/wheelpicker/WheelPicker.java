/*
 * Wraps NumberPicker so that its values 0 to n-1 index a list of items, with the items' labels as
 * the displayed strings. setItems replaces the list and the displayed array together and resets
 * the wheel to the first item. User turns go to the item listener, while setValue calls from code
 * do not fire it. An empty list still has one blank position, which maps to no item.
 */
package com.raldezo.base.wiget.wheelpicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the items of a list, each shown by its text (IModel.getData()), on the framework's
 * NumberPicker. Turning the wheel reports the item at its centre.
 */
public class WheelPicker extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Items in wheel order; a position is valid only when it is below this size.
     */
    private final List<Object> items = new ArrayList<>();

    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The wheel stops at both ends instead of wrapping from the last item to the first.
        setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so tapping it does not start text
        // editing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            // Guards the single blank value of an empty wheel, which has no item.
            if (listener != null && newValue < items.size()) {
                listener.onItemSelected(this, items.get(newValue), newValue);
            }
        });
    }

    public void setData(IList list) {
        List<Object> data = new ArrayList<>();
        // A null list gives an empty wheel.
        int count = list == null ? 0 : list.getDataCount();
        for (int i = 0; i < count; i++) {
            data.add(list.getData(i));
        }
        setItems(data);
    }

    /**
     * Shows these items, the first one at the centre.
     */
    public void setItems(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // At least one label is kept so the range 0 to 0 stays valid when the list is empty; that
        // label is "" and is overwritten whenever there is a first item.
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = label(items.get(i));
        }
        // Clearing the old array first keeps it from being paired with the new range while min and
        // max change.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        // setValue does not fire the value listener, so callers who need the new first item must
        // read it themselves.
        setValue(0);
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        // Positions outside the items are ignored.
        if (position >= 0 && position < items.size()) {
            setValue(position);
        }
    }

    public int getCurrentItemPosition() {
        // On an empty wheel this returns 0, though there is no item at that position.
        return getValue();
    }

    /**
     * The item at the centre, or null while the wheel is empty.
     */
    public Object getCurrentItem() {
        return getValue() < items.size() ? items.get(getValue()) : null;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private static String label(Object item) {
        // A model with non-empty data shows that text. Anything else, including a model with empty
        // data, shows String.valueOf, which is "null" for a null item.
        if (item instanceof IModel && !TextUtils.isEmpty(((IModel) item).getData())) {
            return ((IModel) item).getData().toString();
        }
        return String.valueOf(item);
    }
}
