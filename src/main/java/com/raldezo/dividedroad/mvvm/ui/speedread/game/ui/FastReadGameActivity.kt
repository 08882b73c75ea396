/*
 * Runs one speed-reading game session, either a single game built from one GameConfig or a
 * multi-round PK match built from a list of them. The two companion actionStart overloads check
 * the configs and write the Intent extras, and initPage reads those extras back to either show the
 * game fragment at once or begin the round sequence through nextRound. When a game ends,
 * gameFinish branches on isPKMode. Normal mode goes through getFastReadReport, saveReport and a
 * completion dialog. PK mode sends one report per round, collects the requests in pkRequestList,
 * and after the last round goes through getPkReport, savePkReport, the final report dialog and the
 * result dialog. currGameRound, gameRoundNum, gameConfig and isGameCompleted carry state between
 * these steps, and isGameCompleted decides whether leaving the page needs confirmation.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.photo.BaseViewHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadActivityGameBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.event.FastReadBadgeUnlockEvent
import com.raldezo.dividedroad.mvvm.event.FastReadJumpFreeTrainEvent
import com.raldezo.dividedroad.mvvm.event.FastReadNextLevelEvent
import com.raldezo.dividedroad.mvvm.event.FastReadPkFinishEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.speedread.ReadingPracticeActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.ChallengeCompleteDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.FreeExerciseCompleteDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PkFinalReportDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PkResultDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PkRoundReportDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.QuitAnsweringDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.QuitPKDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadBadgeEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfig
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameFinalReportEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GamePkReportRequest
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportRequest
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.SaveReportResponseEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TrainMode
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.verifyGameConfig
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.raldezo.base.utils.ToastUtils

class FastReadGameActivity : RefactorActivity<RefactorViewModel, FastreadActivityGameBinding>(), PageScreenAutoTracker {
    /**
     * Set each time a game or waiting fragment is shown and copied into the toolbar title.
     */
    private lateinit var gameTitle: String
    /**
     * Falls back to "" when the extra is absent; it is sent only in the normal-mode report
     * request.
     */
    private var indexTrainingId: String? = null
    /**
     * The config being played. In normal mode it comes from the Intent; in PK mode nextRound
     * replaces it each round, so reports and events read the current round's trainId.
     */
    private var gameConfig: GameConfig? = null

    /**
     * PK-only fields. matchId and pkScore go into the final PK report, and matchId also goes into
     * quitPk.
     */
    private var matchId: String? = null
    private var pkScore: Int = 0
    /**
     * Not part of any server report; savePkReport copies it into the parsed final report entity.
     */
    private var opponentUserName: String? = null
    /**
     * Holds one request per finished PK round, in round order, and is sent in full by getPkReport.
     */
    private var pkRequestList: MutableList<GameReportRequest> = mutableListOf()

    var isPKMode: Boolean = false
    var gameConfigList: ArrayList<GameConfig>? = null
    /**
     * Counts PK rounds already started, because nextRound increments it after showing a round.
     * While a round is played it equals that round's 1-based number.
     */
    var currGameRound: Int = 0
    /**
     * Equals the size of gameConfigList and stays 0 in normal mode.
     */
    var gameRoundNum: Int = 0
    /**
     * While false, back and the toolbar image open a quit confirmation instead of closing the
     * page. restartGame resets it to false.
     */
    var isGameCompleted: Boolean = false

    /**
     * Kept from saveReport until onDestroy, where it triggers the badge unlock event.
     */
    private var unlockedBadge: FastReadBadgeEntity? = null

    override fun networkException() {}

    override fun finishNetwork() {}

    override fun back() {
        BaseViewHelper.goBack(this)
    }

    /**
     * The no-argument form always passes false as the flag.
     */
    override fun showLoading() {
        showLoading(false)
    }

    override fun hideLoading() {
        getContext()
        ViewLoadingFix.dismiss()
    }

    override fun showLoading(flag: Boolean) {
        BaseViewHelper.showLoadingDialog(this, flag)
    }

    override fun refresh() {}

    override fun showMessage(msg: String?) {
        BaseViewHelper.showToast(this, msg)
    }

    override fun showMessage(@StringRes res: Int, vararg formatArgs: Any) {
        BaseViewHelper.showFormattedToast(this, res, *formatArgs)
    }

    /**
     * The code is discarded and only msg is toasted; the network error handlers use this to show
     * an exception's message.
     */
    override fun showMessageCode(code: Int, msg: String?) {
        showMessage(msg)
    }

    override fun showMessageNotIntercept(msg: String) {
        BaseViewHelper.showCustomToast(this, msg)
    }

    override fun startActivity(intent: Intent, transferCode: Int?, flag: Boolean) {
        BaseViewHelper.navigate(this, intent, transferCode, flag)
    }

    override fun getContext(): Context {
        return BaseViewHelper.resolveContext(this)
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    /**
     * 设置页面布局 id
     */
    override fun setupLayoutId(): Int {
        return R.layout.fastread_activity_game
    }

    /**
     * 是否适配横屏
     */
    override fun hasAdapterLandScape(): Boolean {
        return true
    }

    /**
     * fitsSystemWindows(false) with a transparent status bar lets the content draw under it, which
     * is why initPage pads the toolbar's sub_view in portrait.
     */
    override fun initBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent)
            .init()

        StatusBarUtil.setStatusBarMode(this,true)
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // Only in portrait is the toolbar's sub_view placeholder resized to the status bar height;
        // a reported height of 0 or less keeps the layout's own height.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            val indexSubView = mBinding.toolbarLayout.findViewById<View>(R.id.sub_view)
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
            if (statusBarHeight > 0) {
                indexSubView.layoutParams.height = statusBarHeight //重置高度
            }
        }

        // Absent extras fall back to "", false, 0 and "", so these fields get non-null defaults
        // from these reads.
        indexTrainingId = intent.extras?.getString("indexTrainingId") ?: ""
        isPKMode = intent.extras?.getBoolean("isPKMode") ?: false
        if (isPKMode) {//PK模式
            // The unchecked as? cast yields null when the extra is missing or of another type.
            gameConfigList = intent.extras?.getSerializable("gameConfigList") as? ArrayList<GameConfig>
            matchId = intent.extras?.getString("matchId") ?: ""
            pkScore = intent.extras?.getInt("score") ?: 0
            opponentUserName = intent.extras?.getString("opponentUserName") ?: ""

            // A null or empty list leaves gameRoundNum at 0 and shows no fragment at all.
            if (!gameConfigList.isNullOrEmpty()) {
                gameConfigList?.let {
                    gameRoundNum = it.size
                    nextRound()
                }
            }
        } else {//普通模式
            // A missing or mistyped config likewise leaves the content area empty.
            gameConfig = intent.extras?.getSerializable("gameConfig") as? GameConfig
            gameConfig?.let {
                updateGameFragment(it)
            }
        }

        // The toolbar image goes through the same quit logic as the system back button.
        mBinding.imageView.setOnClickListener {
            quitGamePage()
        }
    }

    companion object {
        /**
         * verifyGameConfig converts the entity. A null entity or a failed conversion only shows a
         * toast, and no activity is started.
         */
        fun actionStart(packageContext: Context, gameConfigInfoEntity: GameConfigInfoEntity?, indexTrainingId: String?) {
            if (gameConfigInfoEntity != null) {
                val gameConfig = verifyGameConfig(gameConfigInfoEntity)

                if (gameConfig != null) {
                    val intent = Intent(packageContext, FastReadGameActivity::class.java)
                    intent.putExtra("gameConfig", gameConfig)
                    intent.putExtra("indexTrainingId", indexTrainingId)
                    packageContext.startActivity(intent)
                } else {
                    ToastUtils.showShortToast("参数错误")
                }
            } else {
                ToastUtils.showShortToast("参数错误")
            }
        }

        /**
         * All or nothing: if any entity fails verifyGameConfig, the launch is aborted with a
         * toast, so the activity never receives a partial round list. Extra keys must match those
         * read in initPage.
         */
        fun actionStart(packageContext: Context, gameConfigInfoEntityList: ArrayList<GameConfigInfoEntity>?, matchId: String?, score: Int, opponentUserName: String? = "") {
            if (gameConfigInfoEntityList == null || gameConfigInfoEntityList.isEmpty()) {
                ToastUtils.showShortToast("参数错误")
            } else {
                val gameConfigList = ArrayList<GameConfig>()
                for (infoEntity in gameConfigInfoEntityList) {
                    val gameConfig = verifyGameConfig(infoEntity)
                    if (gameConfig != null) {
                        gameConfigList.add(gameConfig)
                    } else {
                        ToastUtils.showShortToast("参数错误")
                        return
                    }
                }
                val intent = Intent(packageContext, FastReadGameActivity::class.java)
                intent.putExtra("gameConfigList", gameConfigList)
                intent.putExtra("matchId", matchId)
                intent.putExtra("score", score)
                intent.putExtra("opponentUserName", opponentUserName)
                intent.putExtra("isPKMode", true)
                packageContext.startActivity(intent)
            }
        }
    }

    /**
     * Back never finishes directly; it goes through quitGamePage.
     */
    override fun onBackPressed() {
        quitGamePage()
    }

    /**
     * Runs however the page closes. If a badge was unlocked during this session,
     * ReadingPracticeActivity is closed through ActivityCollector and a FastReadBadgeUnlockEvent
     * carries the badge.
     */
    override fun onDestroy() {
        super.onDestroy()

        unlockedBadge?.let {
            ActivityCollector.finishActivity(ReadingPracticeActivity::class.java.name)
            EventBus.getDefault().post(FastReadBadgeUnlockEvent(it))
        }
    }

    /**
     * 退出答题页面
     */
    private fun quitGamePage() {
        // A completed game closes at once; otherwise the PK dialog leads to quitPk and the normal
        // dialog simply finishes.
        if (isGameCompleted) {
            finish()
        } else {
            if (isPKMode) {
                showQuitPKDialog()
            } else {
                showQuitAnsweringDialog()
            }
        }
    }

    /**
     * Used by the "again" buttons of both completion dialogs. It replays the same config and
     * reopens the quit prompt on back; with a null gameConfig nothing happens.
     */
    private fun restartGame() {
        gameConfig?.let {
            isGameCompleted = false
            updateGameFragment(it)
        }
    }

    /**
     * A duration of 0 is sent as 1, and every other value is kept, for example 45 stays 45.
     */
    fun gameFinish(correct: Int, duration: Int, questionList: List<GameReportRequest.Question>? = null) {
        val correctDuration = if (duration == 0) {
            1
        } else {
            duration
        }

        // nextRound has already incremented currGameRound, so currGameRound == gameRoundNum means
        // the finished round was the last. For example, with 3 rounds the third round ends with 3
        // < 3 false. Both branches send the round report; the last also sets isGameCompleted,
        // which showPkRoundReportDialog checks.
        if (isPKMode) {//PK模式
            if (currGameRound < gameRoundNum) {
                getPkRoundReport(correct, correctDuration, questionList)
            } else {
                isGameCompleted = true
                getPkRoundReport(correct, correctDuration, questionList)
            }
        } else {//普通模式
            // Marked complete before any network call, so back closes the page even while the
            // report is loading.
            isGameCompleted = true

            // EXERCISE and CHALLENGE pass module values 2 and 4 to the same report path.
            // FREE_EXERCISE sends nothing and only shows its dialog. Any other mode, or a null
            // config, just marks the game complete.
            when (gameConfig?.trainMode) {
                TrainMode.EXERCISE -> {//练习模式
                    getFastReadReport(2, correct, correctDuration, questionList)
                }
                TrainMode.FREE_EXERCISE -> {//自由练习
                    showExerciseCompleteDialog()
                }
                TrainMode.CHALLENGE -> {//挑战模式
                    getFastReadReport(4, correct, correctDuration, questionList)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Swaps the current fragment for the article question page, passing the current config and
     * elapsed seconds. isGameCompleted is untouched, so leaving still asks for confirmation.
     */
    fun jumpArticleAnswer(duration: Int) {
        if (isFinishing && isDestroyed) return

        gameConfig?.let {
            try {
                val fragment = AnswerArticleQuestionFragment()
                val bundle = Bundle()
                bundle.putSerializable("gameConfig", it)
                bundle.putInt("elapsedSecond", duration)
                fragment.arguments = bundle

                // commitAllowingStateLoss lets the swap go through even after the activity has
                // saved its state, where a plain commit would throw.
                supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新游戏页面
     */
    internal fun updateGameFragment(gameConfig: GameConfig) {
        if (isFinishing && isDestroyed) return

        try {
            val fragment = getGameFragment(gameConfig)

            val bundle = Bundle()
            bundle.putSerializable("gameConfig", gameConfig)
            fragment.arguments = bundle

            supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss()

            // A config-specific gameName wins, otherwise the type's default name is used.
            // nextRound shows only the type name, so the title can change when a PK round actually
            // begins.
            gameTitle = gameConfig.gameName ?: gameConfig.gameType.gameName
            mBinding.toolbarTitle.text = gameTitle
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The when has no else branch, so it must cover every FastReadType; adding a type will not
     * compile until it is mapped to a fragment here.
     */
    private fun getGameFragment(gameConfig: GameConfig): Fragment {
        return when (gameConfig.gameType) {
            FastReadType.HORIZONTAL_ZHI_ZI_PATH,
            FastReadType.VERTICAL_ZHI_ZI_PATH,
            FastReadType.CIRCLE_CLOCKWISE,
            FastReadType.CIRCLE_ANTICLOCKWISE,
            FastReadType.FOCAL_POINT,
            FastReadType.DIAGONAL_PATH,
            FastReadType.DIAGONAL_REVERSE_PATH,
            FastReadType.DIAGONAL_FLASH,
            FastReadType.STAR_PATH,
            FastReadType.HORIZONTAL_8_PATH,
            FastReadType.VERTICAL_8_PATH,
            FastReadType.ARROW_SPREAD,
            FastReadType.CIRCLE_SPREAD,
            FastReadType.RECT_SPREAD,
            FastReadType.TEXT_SPREAD,
            FastReadType.ENLARGE_CIRCLE,
            FastReadType.ENLARGE_RECT,
            FastReadType.RECT_FLASH_MOVE -> {//路径动画系列
                PathAnimatorFragment()
            }

            FastReadType.NUMBER_GRID_GAME,
            FastReadType.LETTER_GRID_GAME,
            FastReadType.ANCIENT_POETRY_GRID_GAME -> {//方格游戏系列
                GridGameFragment()
            }

            FastReadType.SKIP_READ_TRAIN -> {//跳读训练
                SkipReadTrainFragment()
            }

            FastReadType.NUMBER_FLASH -> {//数字闪现
                NumberFlashFragment()
            }

            FastReadType.ALPHABET_FLASH,
            FastReadType.SYMBOL_FLASH -> {//字母、符号闪现
                CharacterFlashFragment()
            }

            FastReadType.TEN_LINE_READ -> {//十行快读
                TenLineReadFragment()
            }

            FastReadType.PICTURE_FLASH -> {//图片闪现
                PictureFlashFragment()
            }

            FastReadType.SENTENCE_FLASH -> {//句子闪现
                SentenceFlashFragment()
            }

            FastReadType.ARTICLE_PART_READ -> {//文章分步快读
                ArticlePartStepReadFragment()
            }

            FastReadType.ARTICLE_FLASH -> {//文章闪现
                ArticleFlashFragment()
            }

            FastReadType.ARTICLE_TEST -> {//文章测试
                ArticleTestFragment()
            }
        }
    }

    /**************************************************************************
     *  快速阅读-报表
     **************************************************************************/
    private fun getFastReadReport(module: Int, correct: Int, duration: Int, questionList: List<GameReportRequest.Question>?) {
        // The server computes the report JSON and a second service stores it through saveReport.
        // Loading shows on subscribe and hides in onFinish. A false success flag toasts the server
        // message, and null data leads to no further call.
        DataRepository.getMiddlePlatformService()
            .getFastReadReport(
                GameReportRequest(
                    indexTrainingId,
                    gameConfig?.trainId,
                    module,
                    duration,
                    correct,
                    questionList?.toMutableList()
                )
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<JsonObject>>() {
                override fun onSuccess(t: BaseModel<JsonObject>) {
                    if (t.success) {
                        t.data?.let {
                            saveReport(it)
                        } ?: apply { Exception("数据为空") }
                    } else {
                        showMessage(t.message)
                    }
                }

                // Reasons with ordinal 5 go to showMessageCode, which toasts the exception's
                // message; every other reason shows reason.text. The other observers below route
                // errors the same way.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    //按异常类型提示
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onToken(code: Int) {
                    // Delegates to the activity-level onToken, passing this activity.
                    onToken(this@FastReadGameActivity, code)
                }
            })
    }

    /**
     * 保存报表
     */
    internal fun saveReport(report: JsonObject) {
        DataRepository.getService()
            .saveReport(report)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<SaveReportResponseEntity>>() {
                override fun onSuccess(t: BaseModel<SaveReportResponseEntity>) {
                    if (t.success) {
                        t.data?.let {
                            val reportEntity = Gson().fromJson(report, GameReportEntity::class.java)

                            // Only a non-null badge overwrites the field, so a later save without
                            // a badge, for example after "again", keeps an earlier unlock for
                            // onDestroy.
                            if (it.speedreadBadgeVO != null) {
                                unlockedBadge = it.speedreadBadgeVO
                            }

                            showChallengeCompleteDialog(reportEntity, it)
                        } ?: apply { Exception("数据为空") }
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    //按异常类型提示
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(this@FastReadGameActivity, code)
                }
            })
    }

    /**
     * Shown for both EXERCISE and CHALLENGE. The "next" and "free training" buttons finish first
     * and then post their events carrying trainId, or an empty event for free training.
     */
    internal fun showChallengeCompleteDialog(reportEntity: GameReportEntity, saveResponseEntity: SaveReportResponseEntity) {
        val atomDialog = ChallengeCompleteDialog(this, reportEntity, saveResponseEntity)
        atomDialog.listener = object : ChallengeCompleteDialog.OnItemClickListener {
            override fun onClickAgain() {
                restartGame()
            }

            override fun onClickNext() {//下一关
                finish()
                EventBus.getDefault().post(FastReadNextLevelEvent(gameConfig?.trainId))
            }

            override fun onClickGoFree() {
                finish()
                EventBus.getDefault().post(FastReadJumpFreeTrainEvent())
            }
        }

        //显示弹窗
        XPopup.Builder(context)
            .apply {
                popupInfo.hasShadowBg = true
                popupInfo.isDismissOnBackPressed = false
                popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                popupInfo.isDismissOnTouchOutside = false
                asCustom(atomDialog)
            }
        atomDialog.show()
    }

    /**
     * Free exercise sends no report. "Again" replays the same config, and "next" just closes the
     * page without an event.
     */
    private fun showExerciseCompleteDialog() {
        val atomDialog = FreeExerciseCompleteDialog(this)
        atomDialog.listener = object : FreeExerciseCompleteDialog.OnItemClickListener {
            override fun onClickAgain() {
                restartGame()
            }

            override fun onClickNext() {
                finish()
            }
        }

        //显示弹窗
        XPopup.Builder(context)
            .apply {
                popupInfo.hasShadowBg = true
                popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                asCustom(atomDialog)
            }
        atomDialog.show()
    }

    /**************************************************************************
     *  快速阅读-PK模式
     **************************************************************************/

    /**
     * 获取PK每轮报表
     */
    private fun getPkRoundReport(correct: Int, duration: Int, questionList: List<GameReportRequest.Question>?) {
        // trainingLevelId is the current round's trainId. The request is added to pkRequestList
        // before the call, whatever the call's outcome.
        val request = GameReportRequest(trainingLevelId = gameConfig?.trainId, useTime = duration, errorTotal = correct, questions = questionList?.toMutableList())
        pkRequestList.add(request)

        DataRepository.getMiddlePlatformService().getPkRoundReport(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<GameReportEntity>>() {
                override fun onSuccess(t: BaseModel<GameReportEntity>) {
                    if (t.success) {
                        t.data?.let {
                            // Each round's result dialog decides whether to start the next round
                            // or fetch the final report.
                            showPkRoundReportDialog(it)
                        } ?: apply { Exception("数据为空") }
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    //按异常类型提示
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(this@FastReadGameActivity, code)
                }
            })
    }

    /**
     * currGameRound already equals the finished round's 1-based number, so it is passed as is.
     */
    internal fun showPkRoundReportDialog(entity: GameReportEntity) {
        val atomDialog = PkRoundReportDialog(this, entity, currGameRound)
        atomDialog.listener = object : PkRoundReportDialog.OnItemClickListener {
            override fun onConfirm() {
                // isGameCompleted was set by gameFinish only for the last round.
                if (isGameCompleted) {//是否完成所有轮次
                    getPkReport()
                } else {
                    nextRound()
                }
            }
        }

        //显示弹窗
        XPopup.Builder(context)
            .apply {
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.hasShadowBg = true
                asCustom(atomDialog)
            }
        atomDialog.show()
    }

    /**
     * The first guard stops once every config has been shown; for example, with 2 rounds a third
     * call returns early.
     */
    private fun nextRound() {
        if (isFinishing && isDestroyed) return
        if (currGameRound >= gameRoundNum) return

        gameConfigList?.let {
            try {
                // Index currGameRound is the next unplayed round: 0 on the first call and 1 on the
                // second. It is stored in the field so later reports use this round's config.
                val gameConfig = it[currGameRound]
                this.gameConfig = gameConfig

                // A waiting screen shows "round / roundNum" first. Its listener then replaces it
                // with the real game fragment for the captured config.
                val fragment = PKWaitingFragment()
                val bundle = Bundle()
                bundle.putSerializable("gameConfig", this.gameConfig)
                bundle.putSerializable("round", currGameRound + 1)
                bundle.putSerializable("roundNum", gameRoundNum)
                fragment.arguments = bundle
                fragment.onWaitStateListener = {
                    updateGameFragment(gameConfig)
                }

                gameTitle = gameConfig.gameType.gameName
                mBinding.toolbarTitle.text = gameTitle

                supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss()

                // Incremented only after a successful commit. If an exception is thrown earlier,
                // the round is not counted and can be retried.
                currGameRound += 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取PK报表
     */
    private fun getPkReport() {
        // Sends the match id, the starting score and every accumulated round request together. The
        // response JSON is passed unchanged to savePkReport.
        DataRepository.getMiddlePlatformService().getPkReport(GamePkReportRequest(matchId, pkScore, pkRequestList))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<JsonObject>>() {
                override fun onSuccess(t: BaseModel<JsonObject>) {
                    if (t.success) {
                        t.data?.let {
                            savePkReport(it)
                        } ?: apply { Exception("数据为空") }
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    //按异常类型提示
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(this@FastReadGameActivity, code)
                }
            })
    }

    /**
     * 保存PK报表
     */
    internal fun savePkReport(report: JsonObject) {
        // On success the response body is not read; the submitted report JSON is parsed instead,
        // and the opponent name from the launch extras is added.
        DataRepository.getService()
            .savePkReport(report)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onSuccess(data: BaseModel<Any>) {
                    if (data.success) {
                        val reportEntity = Gson().fromJson(report, GameFinalReportEntity::class.java)
                        reportEntity.opponentUserName = opponentUserName
                        showPkFinalReportDialog(reportEntity)
                    } else {
                        showMessage(data.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    //按异常类型提示
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(this@FastReadGameActivity, code)
                }
            })
    }

    /**
     * Confirming leads only to the result dialog; the page stays open until that dialog is
     * confirmed.
     */
    internal fun showPkFinalReportDialog(finalReportEntity: GameFinalReportEntity) {
        val atomDialog = PkFinalReportDialog(this, finalReportEntity)
        atomDialog.listener = object : PkFinalReportDialog.OnItemClickListener {
            override fun onConfirm() {
                showPkResultDialog(finalReportEntity)
            }
        }

        //显示弹窗
        XPopup.Builder(context)
            .apply {
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.hasShadowBg = true
                asCustom(atomDialog)
            }
        atomDialog.show()
    }

    private fun showPkResultDialog(finalReportEntity: GameFinalReportEntity) {
        val atomDialog = PkResultDialog(this, finalReportEntity)
        atomDialog.listener = object : PkResultDialog.OnItemClickListener {
            // The event carrying the upgrade flag is posted before the activity finishes.
            override fun onConfirm() {
                EventBus.getDefault().post(FastReadPkFinishEvent(finalReportEntity.upgrade))
                finish()
            }
        }

        //显示弹窗
        XPopup.Builder(context)
            .apply {
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.hasShadowBg = true
                asCustom(atomDialog)
            }
        atomDialog.show()
    }

    /**
     * Confirming closes the page without sending any report.
     */
    private fun showQuitAnsweringDialog() {
        val atomDialog = QuitAnsweringDialog(this)
        atomDialog.listener = object : QuitAnsweringDialog.OnItemClickListener {
            override fun onConfirm() {
                finish()
            }
        }

        //显示弹窗
        XPopup.Builder(context)
            .apply {
                popupInfo.hasShadowBg = true
                asCustom(atomDialog)
            }
        atomDialog.show()
    }

    /**
     * Confirming calls quitPk, which informs the server before the page closes.
     */
    private fun showQuitPKDialog() {
        val atomDialog = QuitPKDialog(this)
        atomDialog.listener = object : QuitPKDialog.OnItemClickListener {
            override fun onConfirm() {
                quitPk()
            }
        }

        //显示弹窗
        XPopup.Builder(context)
            .apply {
                popupInfo.hasShadowBg = true
                asCustom(atomDialog)
            }
        atomDialog.show()
    }

    private fun quitPk() {
        // onFinish calls finish instead of hideLoading, so closing the page does not depend on
        // data.success; a false result only adds a toast.
        DataRepository.getService().quitPk(matchId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onFinish() {
                    finish()
                }

                override fun onSuccess(data: BaseModel<Any>) {
                    if (!data.success) {
                        showMessage(data.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    //按异常类型提示
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(this@FastReadGameActivity, code)
                }
            })
    }
}
