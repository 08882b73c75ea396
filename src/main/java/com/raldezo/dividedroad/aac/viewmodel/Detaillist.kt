/*
 * Mutable data holder whose fields are nullable except index and correctAnswer, which default to 0
 * and false so they need no null checks; getData returns an empty string and dataType returns 0.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class Detaillist : IModel {
    var updateBy: String? = null
    var enName: String? = null
    var status: Int? = null
    var cnName: String? = null
    var catsId: String? = null
    var id: String? = null
    var hard: Int? = null
    var voice: String? = null
    var imageUrl: String? = null
    var soundmark: String? = null
    var vodTxId: String? = null
    var wordEnExample: String? = null
    var wordCnExample:String? = null
    var createBy:String? = null
    var index: Int=0
    var correctAnswer: Boolean = false

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
