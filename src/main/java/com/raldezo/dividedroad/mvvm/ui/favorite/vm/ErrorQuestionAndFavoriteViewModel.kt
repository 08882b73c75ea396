/*
 * ViewModel that adds nothing to BaseViewModelApp beyond fixing its model type.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.vm

import com.raldezo.dividedroad.base.BaseViewModelApp

class ErrorQuestionAndFavoriteViewModel :
    BaseViewModelApp<ErrorQuestionAndFavoriteModel>()
