/*
 * Serializable screen-casting profile for a user: avatar, nickname, expiry time, several Int
 * status codes, user level and two nested TvScreenServiceEntity values. Every constructor
 * parameter has a default, so the object can be built with no arguments, and the init block copies
 * each parameter into a same-named mutable property.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * 电视屏信息
 */
class TvScreenInfoEntity(
        headimgUrl: String = "",
        nickname: String = "",
        projectionExpireTime: String = "",
        tvStatus: Int = 0,
        whetherMain: Int = 0,
        validNum: Int = 0,
        status: Int = 0,
        userLevel: Int = 0,
        fzdProjectionIncrement: TvScreenServiceEntity? = null,
        thisPojection: TvScreenServiceEntity? = null,
        firstStatus: Int = 0


) : Serializable {

    /**
     * 头像地址
     */
    var headimgUrl: String

    /***
     * 暱称
     */
    var nickname: String

    /**
     * 电视屏到期时间
     */
    var projectionExpireTime: String

    /***
     * 投屏状态 1==申请中 2=审核通过  3=审核未通过 4=取消电视屏 5=未申请，申请不通过  6=已取消
     */
    var tvStatus: Int

    /**
     * 是否主要投屏 0否 1是
     */
    var whetherMain: Int

    /**
     * 个人投屏终端数量
     */
    var validNum: Int

    /**
     * 投屏状态 状态 1=使用中 2=已取消使用  3=已申请并且正常使用
     */
    var status: Int

    /**
     * 用户等级
     */
    var userLevel: Int

    /**
     * 电视屏信息 FZD收益
     */
    var fzdProjectionIncrement: TvScreenServiceEntity?

    /**
     * 电视屏信息 本期业绩
     */
    var thisPojection: TvScreenServiceEntity?

    /**
     * 使用状态 0用户一直未申请 1用户已经申请过
     */
    var firstStatus: Int


    /**
     * The properties have no initializers, so Kotlin requires this block to assign all eleven of
     * them.
     */
    init {
        this.headimgUrl = headimgUrl
        this.nickname = nickname
        this.projectionExpireTime = projectionExpireTime
        this.tvStatus = tvStatus
        this.whetherMain = whetherMain
        this.validNum = validNum
        this.status = status
        this.userLevel = userLevel
        // Both nested values default to null, so readers must handle a missing block.
        this.fzdProjectionIncrement = fzdProjectionIncrement
        this.thisPojection = thisPojection
        this.firstStatus = firstStatus
    }


}
