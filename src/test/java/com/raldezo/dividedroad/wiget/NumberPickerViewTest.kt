/*
 * Drives NumberPickerView by tapping its minus and plus children, recording the listener callback
 * fired by each refused step. The picker starts at 1 with stock 3 and max 2, so the first round
 * hits the minimum and then the max. Raising the max to 100 leaves the stock as the limit.
 */
package com.raldezo.dividedroad.wiget

import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** The order quantity stepper: steps stay within 1..min(stock, max), and each bound that stops a step is reported. */
@RunWith(RobolectricTestRunner::class)
class NumberPickerViewTest {

    @Test
    fun stepsStopAtEachBoundAndReportIt() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val picker = NumberPickerView(activity).also { activity.setContentView(it) }
        val stops = mutableListOf<String>()
        picker.onClickInputListener = object : NumberPickerView.OnClickInputListener {
            override fun onStockShortage(i: Int) { stops.add("stock $i") }
            override fun onBelowMinimum(i: Int) { stops.add("min $i") }
            override fun onAboveMaximum(i: Int) { stops.add("max $i") }
        }
        // The test takes children 0 and 2 as the minus and plus buttons.
        val minus = picker.getChildAt(0)
        val plus = picker.getChildAt(2)
        picker.setCurrentNumbers("1")
        picker.stockNum = 3
        picker.maxNumber = 2

        // Starting from 1: minus is refused at the minimum (min 1), plus goes to 2, and the second
        // plus is refused by max 2.
        minus.tap()
        plus.tap()
        plus.tap()
        assertEquals("2", picker.etNumber.text.toString())
        assertEquals(listOf("min 1", "max 2"), stops)

        picker.maxNumber = 100
        // With max 100 the stock of 3 binds: the first plus reaches 3 and the second is refused as
        // stock 3.
        plus.tap()
        plus.tap()
        assertEquals(3, picker.currentNumber)
        assertEquals(listOf("min 1", "max 2", "stock 3"), stops)
    }
}
