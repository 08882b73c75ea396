/*
 * Binds TvScreenServiceManageRenewalModel to BaseViewModel and adds no members of its own.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import com.raldezo.base.base.BaseViewModel

class TvScreenServiceManageRenewalViewModel : BaseViewModel<TvScreenServiceManageRenewalModel>() {

}
