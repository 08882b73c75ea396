/*
 * Request body holding record card ids; @Expose keeps the field when Gson excludes unannotated
 * fields.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class LearnCardIdsRequest : Serializable {
    @Expose
    var recordCards: ArrayList<String>? = null;
}
