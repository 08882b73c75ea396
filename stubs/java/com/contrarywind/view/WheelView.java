// Stand-in for Android-PickerView's WheelView (not the library): a scrolling wheel of its adapter's
// numbers, each followed by the label, on the framework's NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;

public class WheelView extends NumberPicker {
    private NumericWheelAdapter adapter;
    private String label = "";

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public NumericWheelAdapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's items; the item at the same index stays chosen where there is one. */
    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        int count = Math.max(1, adapter.getItemsCount());
        String[] items = new String[count];
        for (int index = 0; index < count; index++) items[index] = adapter.getItem(index) + label;
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(items);
        setValue(Math.min(current, count - 1));
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        if (adapter != null) setAdapter(adapter);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }
}
