/*
 * Ties the projection-screen model type to the app's shared view-model base without adding
 * behaviour.
 */
package com.raldezo.dividedroad.aac.ui.activity.projectionscreen.viewmodel

import com.raldezo.dividedroad.aac.ui.activity.projectionscreen.model.ProjectionScreenModel
import com.raldezo.dividedroad.base.BaseViewModelApp

class ProjectionScreenViewModel : BaseViewModelApp<ProjectionScreenModel>() {

}
