package com.raldezo.dividedroad.base

import com.raldezo.base.base.IModel

/**
 * 首页与其它页共用的 ViewModel 基类：字典、协议、缓存等请求都取自 [BaseViewModelApp]
 */
abstract class BaseShareViewModelApp<T : IModel> : BaseViewModelApp<T>()
