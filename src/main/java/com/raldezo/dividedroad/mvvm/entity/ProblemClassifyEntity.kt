/*
 * Pairs the help-center problem categories with a list of hot problems. Both lists are null until
 * they are filled.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.aac.model.response.FzdProblem
import java.io.Serializable

class ProblemClassifyEntity : Serializable {
    var problemClassify: MutableList<ClassifyItem>? = null
    var hotProblems: MutableList<FzdProblem>? = null
}
