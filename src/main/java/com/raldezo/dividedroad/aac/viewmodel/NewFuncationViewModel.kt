/*
 * View model for NewFuncationModel that adds nothing to BaseViewModel.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

class NewFuncationViewModel : BaseViewModel<NewFuncationModel>() {
}
