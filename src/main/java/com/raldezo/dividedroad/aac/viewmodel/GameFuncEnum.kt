package com.raldezo.dividedroad.aac.viewmodel

/**
 * Operations the game side can ask the app to perform. The constant names are lowercase, so name
 * and valueOf depend on this exact spelling.
 */
enum class GameFuncEnum {
    /**
     * 获取Token
     */
    getToken,

    /**
     * 触发主动退出游戏
     */
    quit,

    /**
     * 获取Host
     */
    getHost,

    /**
     * 获取游戏安全区域
     */
    getSafearea,

    /**
     * 路由跳转
     */
    routeSkip,

    /**
     * Toast
     */
    showToast,

    /**
     * 获取账号Id
     */
    getAccountId,

    /**
     * 游戏分享图片
     */
    shareImage,

    /**
     * 游戏分享网页
     */
    shareWebPage,

    /**
     * 刷新游戏好友信息
     */
    edenReloadFriendInfo,

    /**
     * 刷新游戏装扮数据
     */
    edenReloadDressUp,

    /**
     * 刷新游戏用户信息信息
     */
    edenReloadUserInfo,

    /**
     * 提醒升级弹框
     */
    update,

    /**
     * 判断是否可以进入游戏
     */
    canPlayGame,

    /**
     * The semicolon ends the constant list, so members can be added after it.
     */
    ;
}
