/*
 * Drives a NumberPicker from a list. setData turns each item into a label and resets the range.
 * The value-change listener maps the wheel's position back to the item at that index for the
 * registered listener.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity

/**
 * A wheel of textbook versions: shows each version's name (other items by toString) and reports the
 * item that comes to rest at the centre.
 */
class WheelPickerVersion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs), IWheelPickerVersion {

    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelPickerVersion, data: Any?, position: Int)
    }

    private var data: List<*> = emptyList<Any>()
    private var onItemSelectedListener: OnItemSelectedListener? = null

    init {
        wrapSelectorWheel = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        // getOrNull gives null for the blank placeholder row that an empty list gets.
        setOnValueChangedListener { _, _, position ->
            onItemSelectedListener?.onItemSelected(this, data.getOrNull(position), position)
        }
    }

    fun setData(data: List<*>) {
        this.data = data
        // An empty list still gets one blank label, so maxValue becomes 0 rather than -1, which
        // would be below minValue.
        val labels = data.map { (it as? TrainSelectVersionEntity)?.verName ?: it.toString() }
            .ifEmpty { listOf("") }
        // The old labels are cleared first so that a larger new range is never drawn against a
        // shorter old array. With three versions the range becomes 0..2.
        displayedValues = null
        minValue = 0
        maxValue = labels.size - 1
        displayedValues = labels.toTypedArray()
        value = 0
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }
}
