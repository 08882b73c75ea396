/*
 * View model for answer feedback that adds nothing to BaseViewModel beyond its model type.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

class AnswersFragmentFeekBackViewModel : BaseViewModel<AnswersFragmentFeekBackModel>()
