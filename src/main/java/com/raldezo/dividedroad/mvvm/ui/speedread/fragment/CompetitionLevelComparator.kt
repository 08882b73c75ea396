/*
 * Orders competition entries by their level, ascending, casting each element to
 * CompetitionHomeResponse.CompetitionList, so any other element type throws ClassCastException.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.entity.CompetitionHomeResponse

/**
 * 排序依据：参加比赛档位（低->高）
 */
class CompetitionLevelComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as CompetitionHomeResponse.CompetitionList).level,
            (o2 as CompetitionHomeResponse.CompetitionList).level
        )
    }
}
