/*
 * Binds StudyDataDetailModel to BaseViewModelApp without adding any behaviour of its own.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.vm

import com.raldezo.dividedroad.base.BaseViewModelApp

class StudyDataDetailViewModel : BaseViewModelApp<StudyDataDetailModel>() {
}
