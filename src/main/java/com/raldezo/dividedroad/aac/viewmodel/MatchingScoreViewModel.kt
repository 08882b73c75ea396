package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

/**
 * 描述： 纸笔本本评分
 */
class MatchingScoreViewModel : BaseViewModel<MatchingScoreModel>()
