/*
 * Holds a single isTarget flag, which stays false until set.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

class StudyTargetBean:Serializable{
    var isTarget=false
}
