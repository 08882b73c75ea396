/*
 * Builds the request objects sent to the server through a Koin module, with one factory per
 * request type. Each factory gets its arguments from the caller when the type is looked up and
 * makes a fresh object on every lookup. It copies those arguments into the object's fields. A few
 * factories derive fields instead of copying them: they split comma-joined id strings into lists,
 * fill profile fields from an earlier UserRequest with fallbacks, or flatten a QQ or WeChat
 * profile response.
 */
package com.raldezo.dividedroad.aac.model.request

import com.raldezo.base.utils.AppUtil
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.raldezo.dividedroad.aac.model.response.WeChatResponse
import java.util.Date
import org.koin.dsl.module

@JvmField
val requestModule = module {
    factory {//用户id
        (id: String) ->
        val tmp = IdRequest()
        tmp.id = id
        tmp
    }
    factory {//代理id
        (agentId: String) ->
        val tmp = AgentIdRequest()
        tmp.agentId = agentId
        tmp
    }
    factory {//用户ids
        (ids: String) ->
        val tmp = IdsRequest()
        tmp.ids = ids
        tmp
    }
    factory {//手机
        (phone: String) ->
        val tmp = PhoneRequest()
        tmp.phone = phone
        tmp
    }
    factory {//答题
        (exerciseLibId: String, userTrainingId: String, userAnswerIds: String, useTime: String, levelId: String) ->
        val tmp = TrainRequest()
        tmp.exerciseLibId = exerciseLibId
        tmp.userTrainingId = userTrainingId
        tmp.userAnswerIds = userAnswerIds
        tmp.useTime = useTime
        tmp.levelId = levelId
        tmp
    }
    factory {//挑战答题
        (libId: String, userTrainingId: String, userAnswerIds: String, useTime: String) ->
        val tmp = ChallengeRequest()
        tmp.libId = libId
        tmp.userTrainingId = userTrainingId
        tmp.userAnswerIds = userAnswerIds
        tmp.useTime = useTime
        tmp
    }
    factory {//问题练习
        (gradeId: String, volumeId: String, subjectId: String, versionId: String, levelId: String) ->
        val tmp = SelectTrainRequest()
        tmp.gradeId = gradeId
        tmp.volumeId = volumeId
        tmp.subjectId = subjectId
        tmp.versionId = versionId
        tmp.levelId = levelId
        tmp
    }
    factory {//问题反馈
        (questionId: String, feedbackContent: String) ->
        val tmp = ProblemRequest()
        tmp.questionId = questionId
        tmp.feedbackContent = feedbackContent
        tmp
    }
    factory {//意见反馈
        (feedbackContent: String, feedbackPhone: String) ->
        val tmp = FeedbackRequest()
        tmp.feedbackContent = feedbackContent
        tmp.feedbackPhone = feedbackPhone
        tmp
    }
    factory {//修改用户信息
        (nickname: String?, sex: Int?, birthdayMillis: Long?, gradeId: String?) ->
        UserRequest().apply {
            this.nickname = nickname
            this.sex = sex
            // The birthday is set only when millis are given, so null keeps the UserRequest
            // default. For example, 0L gives the epoch instant.
            birthdayMillis?.let { birthday = Date(it) }
            this.gradeId = gradeId
        }
    }
    factory {//修改用户信息
        (userRequest: UserRequest?, account: String?, password: String?, headimgUrl: String?, district: String?) ->
        SubUserRequest().apply {
            nickname = userRequest?.nickname
            // With no UserRequest or no sex, this falls back to 0. Nickname and gradeId stay null
            // instead.
            sex = userRequest?.sex ?: 0
            // A missing birthday becomes Date(0), the epoch instant, rather than null.
            birthday = userRequest?.birthday ?: Date(0)
            gradeId = userRequest?.gradeId
            this.account = account
            this.password = password
            this.headimgUrl = headimgUrl
            this.district = district
        }
    }
    factory {//登录
        (account: String?, code: String?, openid: String?, qqid: String?) ->
        LoginRequest().apply {
            this.account = account
            this.code = code
            this.openid = openid
            this.qqid = qqid
            // The app version is read from AppUtil each time the object is made, not supplied by
            // the caller.
            appVersionNumber = AppUtil.getVersionName()
        }
    }
    factory {//登录
        (account: String?, password: String?) ->
        SubLoginRequest().apply {
            this.account = account
            this.password = password
        }
    }
    factory {//商品
        (addressId: String, goodsId: String) ->
        GoodRequest().apply {
            this.addressId = addressId
            this.goodsId = goodsId
        }
    }
    factory {//分配课程
        (courseId: String?, toUserId: String?, opeatePassword: String?) ->
        AssignRequest().apply {
            this.courseId = courseId
            this.toUserId = toUserId
            this.opeatePassword = opeatePassword
        }
    }
    factory {//接收分配
        (receivingId: String?) ->
        AssignIdRequest().apply {
            this.receivingId = receivingId
        }
    }
    factory {//登录
        (account: String?, qqid: String?, response: QQResponse?, code: String?) ->
        QQRequest().apply {
            this.account = account
            this.qqid = qqid
            this.code = code
            nickname = response?.nickname
            // The avatar comes from figureurl_qq_1 in the response.
            headImgUrl = response?.figureurl_qq_1
            // A null response or null sex leaves sex null.
            sex = response?.sex?.toString()
            province = response?.province
            city = response?.city
        }
    }
    factory {//登录
        (account: String?, openid: String?, unionid: String?, response: WeChatResponse?, code: String?) ->
        WeChatRequest().apply {
            this.account = account
            this.openid = openid
            this.unionid = unionid
            this.code = code
            nickname = response?.nickname
            headImgUrl = response?.headimgurl
            // A null response or null sex leaves sex null, as in the QQ request.
            sex = response?.sex?.toString()
            province = response?.province
            city = response?.city
        }
    }
    factory {//修改密码
        (phone: String?, opeatePassword: String?, code: String?) ->
        PasswordRequest().apply {
            this.phone = phone
            this.opeatePassword = opeatePassword
            this.code = code
        }
    }
    factory {//选择课程
        (courseId: String?) ->
        CourseIdRequest().apply {
            this.courseId = courseId
        }
    }
    factory {//添加订单
        (joinedCourseIds: String?, buyType: String?) ->
        OrderRequest().apply {
            // Course ids arrive as one comma-joined string. For example, "a,b" becomes ["a", "b"]
            // and "a," becomes ["a", ""]. Null stays null.
            courseId = joinedCourseIds?.split(",")
            this.buyType = buyType
        }
    }
    factory {//订单支付
        (joinedCourseIds: String?, cardIds: List<String>?, couponIds: List<String>?, payType: String?, buyType: String?) ->
        OrderPayRequest().apply {
            courseId = joinedCourseIds?.split(",")
            // Card ids are passed through as the caller's list, without splitting.
            cardId = cardIds
            // Only the first coupon id is sent. An empty or null list leaves it null.
            userCouponId = couponIds?.getOrNull(0)
            this.payType = payType
            this.buyType = buyType
        }
    }
    factory {//优惠券
        (joinedCourseIds: String?, id: String?) ->
        CouponRequest().apply {
            // Course ids are split the same way as in the order factories.
            courseIds = joinedCourseIds?.split(",")
            this.id = id
        }
    }
    factory {//提现
        (cashType: String?, rbstring: String?, accountId: String?, opeatePassword: String?) ->
        WithdrawRequest().apply {
            this.cashType = cashType
            this.rbstring = rbstring
            this.accountId = accountId
            this.opeatePassword = opeatePassword
        }
    }
    factory {//支付宝授权
        (userId: String?, appAuthCode: String?) ->
        AlipayRequest().apply {
            this.userId = userId
            this.appAuthCode = appAuthCode
        }
    }
}
