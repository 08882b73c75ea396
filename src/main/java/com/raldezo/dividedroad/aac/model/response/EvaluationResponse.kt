/*
 * A serializable data class for one evaluation record, with equals, hashCode and copy generated
 * from its six nullable fields.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

data class EvaluationResponse (
	 var id: String? = null,
	 var titleName: String? = null,
	 var versionsInfo: String? = null,
	 var accuracy: Int? = null,
	 var date: String? = null,
	 var level: String? = null):Serializable
