package com.raldezo.dividedroad.aac.viewmodel

/**
 * getToken 回给 H5 游戏的参数：登录 token 与接口地址（host）
 */
data class GameTokenModel(val game_token: String?, val domain: String?)
