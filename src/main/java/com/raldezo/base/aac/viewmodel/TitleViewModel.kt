/*
 * Binds BaseViewModel to TitleModel and adds no members.
 */
package com.raldezo.base.aac.viewmodel

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseViewModel

class TitleViewModel : BaseViewModel<TitleModel>() {
}
