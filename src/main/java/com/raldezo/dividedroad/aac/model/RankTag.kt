/*
 * Ranking scope choices, each carrying the string resource for its label.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class RankTag(val text:Int){
    Grade(R.string.rank_grade2),City(R.string.rank_city), Country(R.string.rank_country)
}
