/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, where each method maps to one
 * GET or POST path and returns an RxJava Observable of a BaseModel envelope. DataRepository turns
 * it into a working client through getService or getMiddlePlatformService, each of which builds a
 * new Retrofit instance from RetrofitUtils and creates a fresh implementation on every call.
 * DataRepository's helpers also pack their arguments into the maps or multipart parts these
 * methods take. Every path starts with "/", so Retrofit resolves it against the host of the base
 * URL and drops any path the base URL carries. Three speed-read report calls sit under
 * /gl-speedread, and the rest sit under /boot-app.
 */
package com.raldezo.dividedroad.mvvm.net

import com.google.gson.JsonObject
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo
import com.raldezo.dividedroad.aac.bean.StudyTargetBean
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse
import com.raldezo.dividedroad.mvvm.entity.AvatarInfo
import com.raldezo.dividedroad.mvvm.entity.CoinsTransactionRecord
import com.raldezo.dividedroad.mvvm.entity.ComplaintHistoryEntity
import com.raldezo.dividedroad.mvvm.entity.ComplaintRootReasonEntity
import com.raldezo.dividedroad.mvvm.entity.CreateDiyCourseRequest
import com.raldezo.dividedroad.mvvm.entity.DiyCourseDetail
import com.raldezo.dividedroad.mvvm.entity.DiySubjectBean
import com.raldezo.dividedroad.mvvm.entity.FreeCourseTab
import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.raldezo.dividedroad.mvvm.entity.LearnCardIdsRequest
import com.raldezo.dividedroad.mvvm.entity.LearningDataHomeInfo
import com.raldezo.dividedroad.mvvm.entity.LearningPlanHomeInfo
import com.raldezo.dividedroad.mvvm.entity.MemberShipBean
import com.raldezo.dividedroad.mvvm.entity.MemberShipBenefit
import com.raldezo.dividedroad.mvvm.entity.MinePunchPrizeEntity
import com.raldezo.dividedroad.mvvm.entity.MineStudyAccountEntity
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.entity.TrainRandomEntity
import com.raldezo.dividedroad.mvvm.entity.TrainResultInfo
import com.raldezo.dividedroad.mvvm.entity.TrainResultQuestionInfo
import com.raldezo.dividedroad.mvvm.entity.UserCenterTask
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GamePkReportRequest
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportRequest
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.SaveReportResponseEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface NetService {


    /**
     * 获取个人中心今日任务
     */
    @GET("/boot-app/api/v2/app/appIndex/myIndexTask")
    fun taskList(): Observable<BaseModel<List<UserCenterTask>>>

    /**
     * 获取个人中心数据
     */
    @GET("/boot-app/api/v2/app/appIndex/myIndexData")
    fun getStudyAccountList(): Observable<BaseModel<MineStudyAccountEntity>>

    /**
     * 获取积分流水记录
     */
    @GET("/boot-app/api/v2/app/fzdUserCoinRecord/list")
    fun getTransactionRecords(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("recordState") recordState: Int
    ): Observable<BaseModel<BaseListModel<List<CoinsTransactionRecord>>>>

    /**
     * 获取用户已授权会员
     */
    @GET("/boot-app/api/v2/app/fzdUser/openHistroy")
    fun memberShipHistory(): Observable<BaseModel<List<MemberShipBean>>>

    /**
     * 获取所有年级
     */
    @GET("/boot-app/api/v2/app/fzdGrade/findAllGradeOfArray")
    fun getGradeList(): Observable<BaseModel<List<Grade>>>

    /**
     * 获取所有的章节分类
     */
    @GET("/boot-app/api/v2/app/diyCourse/chapterCats")
    fun getDiySubjectVersionList(
        @Query("gradeId") gradeId: String?,
        @Query("volumeIds") volumeIds: String?,
        @Query("subjectIds") subjectIds: String?
    ): Observable<BaseModel<List<DiySubjectBean>>>

    /**
     * 获取所有的科目
     */
    @GET("/boot-app/api/v2/app/diyCourse/subject")
    fun getSubjectList(
        @Query("gradeId") gradeId: String?,
        @Query("volumeIds") volumeIds: String?
    ): Observable<BaseModel<List<DiySubjectBean>>>

    /**
     * 获取自定义课包卡片
     */
    @POST("/boot-app/api/v2/app/diyCourse/generate/coursePack")
    fun createDiyCourse(@Body request: CreateDiyCourseRequest): Observable<BaseModel<DiyCourseDetail>>

    /**
     * 保存自定义菜单
     */
    @POST("/boot-app/api/v2/app/appIndex/customizeMenus")
    fun saveCustomizeMenus(@Body request: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 获取赛段奖励
     */
    @GET("/boot-app/api/v2/app/userParadise/reloading")
    fun reloadParadise(): Observable<BaseModel<ParadiseUpdateInfo>>

    /**
     * 获取主页方案
     */
    @GET("/boot-app/api/v2/app/fzdUserLearn/collect/{userId}")
    fun getLearningDataInfo(@Path("userId") userId: String?): Observable<BaseModel<LearningDataHomeInfo>>

    /**
     * 获取题卡方案
     */
    @GET("/boot-app/api/v2/app/fzdUserLearn/studyPlan")
    fun getLearningPlanInfo(@Query("userId") userId: String?): Observable<BaseModel<LearningPlanHomeInfo>>

    /**
     * 获取用户权限
     */
    @POST("/boot-app/api/v2/app/appIndex/index")
    fun getIndexPage(): Observable<BaseModel<HomePageInfo>>

    /**
     * 提交试题评判
     */
    @POST("/boot-app/api/v2/app/fzdExerciseFeedback/savaProblem")
    fun commitQuestionFeedback(@Body request: Map<String, String?>): Observable<BaseModel<Any>>

    /**
     * 获取用户积分
     */
    @GET("/boot-app/api/v2/app/fzdUserCoin/getByUserId")
    fun getCoinNum(): Observable<BaseModel<String>>

    /**
     *根据章节类别id生成试题
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLibs/generate")
    fun getTrainQuestion(@Query("courseChapterCatsId") courseChapterCatsId: String): Observable<BaseModel<ArrayList<TrainQuestion>>>

    /**
     * Looks up one training result by its id. The response type differs from
     * getTrainResultQuestionInfo, which is keyed by userTrainingId instead.
     */
    @GET("/boot-app/api/v2/app/fzdUserTraining/findByUserTraining")
    fun getTrainResult(@Query("id") id: String): Observable<BaseModel<TrainResultInfo>>

    /**
     * 获取考试习题中答题信息
     */
    @POST("/boot-app/api/v2/app/fzdExerciseLibs/findByLibId")
    fun commitQuestion(
        @Query("id") id: String?,
        @Query("userTrainingId") userTrainingId: String?,
        @Query("userAnswerIds") userAnswerIds: String?,
        @Query("useTime") useTime: String?,
        @Query("levelId") levelId: String?
    ): Observable<BaseModel<AnswersResponse2>>

    /**
     *根据id查询用户考试记录
     */
    @GET("/boot-app/api/v2/app/fzdUserTrainingExercise/findByUserTrainingExercise")
    fun getTrainResultQuestionInfo(@Query("userTrainingId") userTrainingId: String): Observable<BaseModel<TrainResultQuestionInfo>>

    /**
     * 提交后续章节的训练数据
     */
    @POST("/boot-app/api/v2/app/fzdExerciseLibs/save/subsequentTraining")
    fun confirmTrainRandom(@Body map: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 获取后续章节的试题
     */
    @GET("/boot-app/api/v2/app/fzdExerciseLibs/get/subsequentTraining")
    fun queryConfirmTrainRandom(@Query("courseChapterCatsId") courseChapterCatsId: String): Observable<BaseModel<TrainRandomEntity>>

    /**
     * 批量删除试卷
     */
    @POST("/boot-app/api/v2/app/fzdUserTrainingExercise/batchDelete")
    fun batchDeleteTrainingExercises(@Body map: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 积分兑换代理授权码
     */
    @POST("/boot-app/api/v2/app/fzdUserCoin/coinRecharge")
    fun rechargeCoins(@Body request: LearnCardIdsRequest): Observable<BaseModel<Any>>

    /**
     * 获取学习目标
     */
    @GET("/boot-app/api/v2/app/learningTarget/getIsTarget")
    fun queryStudyTarget(@Query("userId") userId: String?): Observable<BaseModel<StudyTargetBean>>

    /**
     * 保存学习目标
     */
    @POST("/boot-app/api/v2/app/learningTarget/save")
    fun saveLearningTarget(@Body params: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 获取会员权益
     */
    @GET("/boot-app/api/v2/app/fzdUser/memberBenefits")
    fun memberShipIntro(): Observable<BaseModel<List<MemberShipBenefit>>>

    /**
     * 获取知识试听课分类树
     */
    @GET("/boot-app/api/v2/app/trialClass/classify/tree")
    fun getHomeFreeCourseTab(): Observable<BaseModel<List<FreeCourseTab>>>

    /**
     * 分类下获取试听课
     */
    @GET("/boot-app/api/v2/app/trialClass/classify/video")
    fun getFreeVideoList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("classifyTreeId") classifyTreeId: String
    ): Observable<BaseModel<BaseListModel<List<CourseFreeResponse>>>>

    /**
     * 上报匹配结果
     */
    @POST("/gl-speedread/api/v1/speedread/index/match/level/report")
    fun getPkRoundReport(@Body request: GameReportRequest): Observable<BaseModel<GameReportEntity>>

    /**
     * 结束匹配
     */
    @POST("/gl-speedread/api/v1/speedread/index/match/level/final/report")
    fun getPkReport(@Body request: GamePkReportRequest): Observable<BaseModel<JsonObject>>

    /**
     * 上报训练结果
     */
    @POST("/gl-speedread/api/v1/speedread/index/training/level/report")
    fun getFastReadReport(@Body request: GameReportRequest): Observable<BaseModel<JsonObject>>

    /**
     * 获取查询信息分类列表
     */
    @GET("/boot-app/api/v2/app/trialClass/classify/search")
    fun getFreeCourseSearch(@Query("search") search: String?): Observable<BaseModel<List<FreeCourseTab>>>

    /**
     * 发送验证码
     */
    @POST("/boot-app/api/v2/app/sendSms")
    fun sendSmsCode(@Body params: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 校验老门店手机号
     */
    @POST("/boot-app/api/v2/app/fzdUser/checkShopOldPhone")
    fun checkOldPhone(@Body params: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 获取头像列表
     */
    @POST("/boot-app/api/v2/app/fzdUser/headPortrait/pageList")
    fun getAvatarProtraits(@Body params: Map<String, Int>): Observable<BaseModel<BaseListModel<List<AvatarInfo>>>>

    /**
     * 绑定手机号
     */
    @POST("/boot-app/api/v2/app/fzdUser/shopVipBindPhone")
    fun bindPhone(@Body params: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 校验代理手机号
     */
    @POST("/boot-app/api/v2/app/fzdUser/chechAgentPhone")
    fun checkAgentPhone(@Body params: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 设置支付密码
     */
    @POST("/boot-app/api/v2/app/fzdUser/updateShopVipPassword")
    fun updatePassword(@Body params: Map<String, String>): Observable<BaseModel<String>>

    /**
     * 卡列表
     */
    @GET("/boot-app/api/v2/app/fzdCardStore/findCardByPage")
    fun getStudyCardList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cardStatusList") cardStatusList: Int
    ): Observable<BaseModel<BaseListModel<List<StudyCardResponse>>>>

    /**
     * 每日奖励
     */
    @POST("/boot-app/api/v2/app/fzdPunchPrize/receive")
    fun receivePrize(@Body params: Map<String, String?>): Observable<BaseModel<Void>>

    /**
     * 匹配退出
     */
    @GET("/boot-app/api/v2/app/speedread/competition/outTourney")
    fun quitPk(@Query("id") id: String?): Observable<BaseModel<Any>>

    /**
     * 保存试题记录
     */
    @POST("/boot-app/api/v1/speedreadUser/saveUserTrainingRecord")
    fun saveReport(@Body params: JsonObject): Observable<BaseModel<SaveReportResponseEntity>>

    /**
     * Takes a raw JsonObject as the whole request body, with no typed request class. Field names
     * and shapes are checked only by the server. It returns no typed payload, unlike
     * saveReport.
     */
    @POST("/boot-app/api/v1/speedreadUser/saveUserTrainingRecordAllData")
    fun savePkReport(@Body params: JsonObject): Observable<BaseModel<Any>>


    /**
     * 获取每日奖励
     */
    @GET("/boot-app/api/v2/app/appIndex/myPunchPrize")
    fun getPunchPrizeList(@Query("userId") userId: String?): Observable<BaseModel<MinePunchPrizeEntity>>


    /**
     * Each parameter is a complete MultipartBody.Part, so Retrofit takes the form field name from
     * the part and not from the Kotlin parameter name, and a caller may put any named field in any
     * slot. The four single parts are always sent. Retrofit adds every element of images as its
     * own part, in list order, so an empty list adds no image parts and the request still carries
     * the four fields.
     */
    @Multipart
    @POST("/boot-app/api/v2/app/complaint/add")
    fun addComplaint(
        @Part userTrainingId: MultipartBody.Part,
        @Part questionId: MultipartBody.Part,
        @Part rootReasonId: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part  images: List<MultipartBody.Part>
    ): Observable<BaseModel<Any>>

    /**
     * 获取反馈记录
     */
    @GET("/boot-app/api/v2/app/complaint/history")
    fun getComplaintHistoryList(@Query("status") status :String): Observable<BaseModel<List<ComplaintHistoryEntity>>>

    /**
     * 获取反馈信息列表
     */
    @GET("/boot-app/api/v2/app/complaint/list")
    fun getReasonList(): Observable<BaseModel<List<ComplaintRootReasonEntity>>>
}
