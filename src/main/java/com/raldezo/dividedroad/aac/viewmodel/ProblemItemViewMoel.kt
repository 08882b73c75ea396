/*
 * View model bound to ProblemItemModel, adding nothing beyond BaseViewModel.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

class ProblemItemViewMoel : BaseViewModel<ProblemItemModel>()
