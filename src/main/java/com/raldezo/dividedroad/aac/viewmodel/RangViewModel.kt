/*
 * View model bound to RangModel, adding nothing beyond BaseViewModel.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

class RangViewModel : BaseViewModel<RangModel>()
