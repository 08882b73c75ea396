/*
 * Registers a Koin scope named "calendar" whose scoped CalendarModel starts at the current year
 * and zero-based month from Calendar.
 */
package com.raldezo.dividedroad.aac.viewmodel

import java.util.Calendar

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val calendarModule: Module = module {
    scope(named("calendar")) {
        scoped {
            CalendarModel().apply {
                val calendar = Calendar.getInstance()
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)
            }
        }
    }
}
