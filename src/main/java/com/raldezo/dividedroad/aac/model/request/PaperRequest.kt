/*
 * Describes a paper: title, name, grade, subject, location, score, age and image URLs, all
 * optional.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class PaperRequest(
    @Expose
    var title: String? = null,
    @Expose
    var name: String? = null,
    @Expose
    var gradeName: String? = null,
    @Expose
    var subjectName: String? = null,
    @Expose
    var province: String? = null,
    @Expose
    var city: String? = null,
    @Expose
    var score: Double? = null,
    @Expose
    var region: String? = null,
    @Expose
    var imageUrls: String? = null,
    @Expose
    var age: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
