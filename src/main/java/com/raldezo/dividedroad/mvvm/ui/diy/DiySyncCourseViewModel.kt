/*
 * Binds DiySyncCourseModel to the app's base view model and adds nothing of its own.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import com.raldezo.dividedroad.base.BaseViewModelApp

class DiySyncCourseViewModel : BaseViewModelApp<DiySyncCourseModel>() {

}
