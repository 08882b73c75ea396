/*
 * Groups reports under dated records, and Record and Report give themselves item types 0 and 1 so
 * one multi-type list adapter can show both.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class WordPairRecordEntity : Serializable {
    var hasBefore: String? = null
    var beforeDate: String? = null
    var records: List<Record>? = null

    class Record : Serializable, MultiItemEntity {
        var recordDate: String? = null

        /**
         * Fixed at 0 for every Record, which keeps it apart from Report's type 1.
         */
        override val itemType = 0

        var reports: List<Report>? = null
    }

    class Report : Serializable, MultiItemEntity {
        var id: String? = null
        var levelName: String? = null
        var gradeName: String? = null
        var score: String? = null
        var pass: String? = null

        override val itemType = 1
    }
}
