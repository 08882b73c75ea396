/*
 * Holds a course id with its version id and name, each defaulting to empty.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class Course :Serializable{
    var courseId = ""			//课程id
    var versionId = ""			//版本id
    var versionName = ""		//版本名称
}
