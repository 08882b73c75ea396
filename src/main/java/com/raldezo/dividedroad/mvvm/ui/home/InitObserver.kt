/*
 * Forwards each new province list from the view model to LocationFragment.bindListModel, which
 * rebinds the lists and reselects the stored city.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import androidx.lifecycle.Observer

import com.raldezo.dividedroad.aac.viewmodel.ListModel

class InitObserver(private val fragment: LocationFragment) : Observer<ListModel?> {
    override fun onChanged(model: ListModel?) {
        fragment.bindListModel(model)
    }
}
