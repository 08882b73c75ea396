package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

/**
 * 描述： 商城搜索
 */
class MallSearchViewModel : BaseViewModel<MallSearchModel>()
