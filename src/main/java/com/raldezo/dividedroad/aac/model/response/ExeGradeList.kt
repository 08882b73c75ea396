/*
 * A serializable titled group that holds a list of Grade entries.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class ExeGradeList(
        var title:String,
        var gradeList:List<Grade>
):Serializable{

}
