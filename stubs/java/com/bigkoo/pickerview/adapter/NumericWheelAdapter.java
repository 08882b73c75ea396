// Stand-in for Android-PickerView's NumericWheelAdapter (not the library): the whole numbers from
// minValue to maxValue, as a wheel's items.
package com.bigkoo.pickerview.adapter;

public class NumericWheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    public Integer getItem(int index) {
        return minValue + index;
    }

    /** Index of value, kept within the items. */
    public int indexOf(int value) {
        return Math.max(0, Math.min(value - minValue, getItemsCount() - 1));
    }
}
