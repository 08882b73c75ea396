/*
 * Search result categories, each holding the string resource id of its label.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.dividedroad.R

enum class SearchResultTag(val text: Int) {
    MIXING(R.string.search_status0),
    VIDEOS(R.string.search_status2),
    GOODS(R.string.search_status3),
    COURSE_PACKS(R.string.search_status4);


}
