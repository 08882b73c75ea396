/*
 * Implements IModel with empty data, type 0 and a no-op onDestroy for TvScreenAgreeViewModel.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import com.raldezo.base.base.IModel

class TvScreenAgreeModel : IModel {

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
