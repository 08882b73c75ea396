package com.raldezo.dividedroad.mvvm.base

import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel

/**
 * 重构后页面（RefactorActivity）的 ViewModel 基类；页面按泛型参数创建它并绑定到布局。
 */
open class RefactorViewModel : BaseViewModel<IModel>()
