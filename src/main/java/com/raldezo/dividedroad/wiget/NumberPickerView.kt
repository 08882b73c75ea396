/*
 * Builds a horizontal quantity stepper in code from a minus button, a numeric EditText and a plus
 * button. The buttons call step, which checks bounds and writes the new value into the field. The
 * field's watcher then parses the text into currentNumber and forwards each change to
 * onInputNumberListener. So currentNumber follows the field's text, and only the buttons check the
 * bounds; a typed value is taken as it is.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A quantity stepper: "-", the number field and "+". The number stays from 1 up to the smaller of
 * stockNum and maxNumber; a step past a bound leaves the number and tells onClickInputListener
 * which bound stopped it. Every edit of the field is handed to onInputNumberListener.
 */
class NumberPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnClickInputListener {
        fun onStockShortage(stock: Int)

        fun onBelowMinimum(minimum: Int)

        fun onAboveMaximum(maximum: Int)
    }

    interface OnInputNumberListener {
        fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int)

        fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int)

        fun afterTextChanged(editable: Editable?)
    }

    /**
     * Starts at 1 even though the field starts empty; changes only when the field's text parses as
     * an Int.
     */
    var currentNumber = 1
    var maxNumber = Int.MAX_VALUE
    /**
     * Checked before maxNumber, so a shortage wins when both are exceeded.
     */
    var stockNum = Int.MAX_VALUE
    var onClickInputListener: OnClickInputListener? = null
    var onInputNumberListener: OnInputNumberListener? = null
    /**
     * Typed as TextView so setCurrentNumbers and step can assign text directly.
     */
    val etNumber: TextView = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        minEms = 2
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(TextView(context).apply {
            text = "-"
            gravity = Gravity.CENTER
            setOnClickListener { step(-1) }
        })
        addView(etNumber)
        addView(TextView(context).apply {
            text = "+"
            gravity = Gravity.CENTER
            setOnClickListener { step(1) }
        })
        etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                onInputNumberListener?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onInputNumberListener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text, or text past Int range (toIntOrNull gives null), leaves
                // currentNumber at its last value.
                s?.toString()?.toIntOrNull()?.let { currentNumber = it }
                onInputNumberListener?.afterTextChanged(s)
            }
        })
    }

    fun setCurrentNumbers(number: String) {
        // Goes through the watcher like a button step; a non-numeric string changes the text but
        // not currentNumber.
        etNumber.text = number
    }

    private fun step(by: Int) {
        // The new value is only written as text; the watcher, not this method, updates
        // currentNumber.
        val next = currentNumber + by
        when {
            // Order matters: with current 5, stock 5 and max 10, plus gives 6 > 5 and reports
            // onStockShortage(5); with stock 8 and max 5 it reports onAboveMaximum(5). At 1, minus
            // reports onBelowMinimum(1).
            next < 1 -> onClickInputListener?.onBelowMinimum(1)
            next > stockNum -> onClickInputListener?.onStockShortage(stockNum)
            next > maxNumber -> onClickInputListener?.onAboveMaximum(maxNumber)
            else -> etNumber.text = next.toString()
        }
    }
}
