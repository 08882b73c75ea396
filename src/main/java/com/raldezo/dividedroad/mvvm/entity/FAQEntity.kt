/*
 * Serializable FAQ category carrying its id, its name and a nullable list of its problems.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.aac.model.response.FzdProblem
import java.io.Serializable

class FAQEntity : Serializable{
    var faqClassifyId: String=""//id
    var faqClassifyName: String=""//name
    var problems: List<FzdProblem>?=null //data
}
