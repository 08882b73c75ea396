/*
 * Sorts learn-time entities by descending duration, so the longest comes first.
 */
package com.raldezo.dividedroad.mvvm.comparator

import com.raldezo.dividedroad.mvvm.entity.ExeLearnTimeEntity

import java.util.Comparator

class ExeLearnTimeComparator : Comparator<ExeLearnTimeEntity> {
    override fun compare(o1: ExeLearnTimeEntity, o2: ExeLearnTimeEntity): Int {
        // Durations 30 and 10 give -20, so o1 sorts first.
        return o2.duration-o1.duration
    }
}
