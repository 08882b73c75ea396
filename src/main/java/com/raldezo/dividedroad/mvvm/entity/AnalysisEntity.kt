/*
 * Serializable holder for a topic's analysis, answer and video ids with URLs; only
 * solveProblemsVideoIdUrl is non-null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class AnalysisEntity(var topicId: String?, var analysis: String?, var answer: String?,
   var knowledgeVideoId: String?, var knowledgeVideoIdUrl: String?,
var solveProblemsVideoId: String?,
                     var solveProblemsVideoIdUrl: String
) : Serializable {
}
