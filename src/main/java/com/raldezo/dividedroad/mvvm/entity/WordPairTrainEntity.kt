/*
 * Holds the words for a round next to a separate list of translations, with no field linking a
 * translation to a word.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class WordPairTrainEntity : Serializable {
    var words: List<Words>? = null
    var translates: List<Translates>? = null

    class Words : Serializable {
        var id: String? = null
        var name: String? = null
        var wordMatchLevelId: String? = null
    }

    class Translates : Serializable {
        var translate: String? = null
    }

}
