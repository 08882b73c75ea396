/*
 * Pairs a subject name and colour with its top-level expandable groups.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

data class Info(var color:String,var list:List<FirstGroup>,var subjectName:String):Serializable
