/*
 * Binds PracticeRecordsModel to the app's base view model without adding any members.
 */
package com.raldezo.dividedroad.mvvm.ui.records.vm

import com.raldezo.dividedroad.base.BaseViewModelApp

class PracticeRecordsViewModel : BaseViewModelApp<PracticeRecordsModel>()
