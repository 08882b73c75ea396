/*
 * Stateless model for reading competition: onDestroy does nothing, dataType returns 0 and getData
 * returns an empty CharSequence.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class ReadingCompetitionModel: BaseObservable(), IModel {

    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
}
