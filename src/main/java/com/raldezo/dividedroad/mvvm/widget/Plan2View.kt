package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import com.raldezo.dividedroad.wiget.PlanView

/**
 * The study-data screens' progress bar: the same bar as PlanView, placed from the mvvm layouts.
 */
class Plan2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PlanView(context, attrs)
