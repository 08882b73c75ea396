/*
 * A serializable titled group that holds a list of Grade.VolumeBean entries.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class ExeGradeVolumeList(
        var title:String,
        var gradeVolumeList:List<Grade.VolumeBean>
):Serializable{

}
