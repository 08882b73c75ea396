/*
 * Pairs PracticeDataDetailModel with BaseViewModelApp without adding any members.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.vm

import com.raldezo.dividedroad.base.BaseViewModelApp

class PracticeDataDetailViewModel: BaseViewModelApp<PracticeDataDetailModel>() {
}
