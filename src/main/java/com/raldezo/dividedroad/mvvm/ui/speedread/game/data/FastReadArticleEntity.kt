/*
 * Serializable article whose fields are public to read but have private setters, and nothing in
 * the class assigns them.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

class FastReadArticleEntity : Serializable {
    var contents: String? = null
        private set

    /**
     * Shares its question type with ArticleTrainData.
     */
    var questions: List<com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleQuestionEntity>? =
        null
        private set

    var source: String? = null
        private set

    var title: String? = null
        private set

    var words = 0
        private set
}
