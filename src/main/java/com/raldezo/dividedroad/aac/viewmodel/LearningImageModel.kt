/*
 * Stateless IModel: dataType returns 0, getData returns empty text and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class LearningImageModel : IModel {
    override fun dataType(): Int =0
    override fun getData(): CharSequence = ""

    override fun onDestroy() {
    }


}
