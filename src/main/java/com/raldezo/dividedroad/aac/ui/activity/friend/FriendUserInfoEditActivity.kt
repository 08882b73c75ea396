/*
 * Runs a two-page form that collects a gender and then a nickname, sends both to the server and
 * then moves on to FriendAndTaskActivity. One click handler moves a step counter between the
 * gender page and the nickname page, and showStep redraws the title, panels and button labels for
 * the current step. The gender choice is kept only in view selection states, which are copied into
 * iv_gender_select's selected flag when page two opens. The nickname is copied into the
 * UserViewModel on every edit. On submit, two requests run in order, save info and then
 * transition, and only after both succeed is the updated LoginModel cached and this screen
 * replaced.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.databinding.ViewDataBinding
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendAndTaskActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.UserViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.wiget.ZcoolFontEditText
import com.raldezo.dividedroad.wiget.ZcoolFontTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext

/**
 * Handles every click itself as the View.OnClickListener set on six views in initViews, so onClick
 * tells them apart by view id.
 */
class FriendUserInfoEditActivity : BaseCustomActivity<BaseViewModel<*>, ViewDataBinding>(), View.OnClickListener {


    override fun getContentLayout(): Int {
        return R.layout.activity_friend_user_info_edit
    }

    /**
     * Both request subscriptions are added here as they start, so onDestroy can dispose them
     * together and a late response is not delivered to an observer of a destroyed screen.
     */
    private val disposables = CompositeDisposable()

    /**
     * Supplies the activity-scoped UserViewModel. afterTextChanged asks the same provider again
     * and gets this same instance back for this activity.
     */
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    /**
     * Current page: 1 shows gender selection and any other value shows nickname entry. Only
     * onClick changes it, and showStep reads it.
     */
    var step:Int = 1

    override fun initViews() {
        findViewById<ZcoolFontTextView>(R.id.tv_last_step).setOnClickListener(this)
        findViewById<ZcoolFontTextView>(R.id.tv_next_step).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_girl).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_boy).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_clear_nickName_edit).setOnClickListener(this)
        findViewById<ZcoolFontTextView>(R.id.tv_enter).setOnClickListener(this)
        // Every text change, typed or set in code, passes through afterTextChanged below.
        findViewById<ZcoolFontEditText>(R.id.tv_nickName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit writes the whole text into the view model's nickname, and the write is
                // skipped while model is null. The clear button's setText("") also comes through
                // here, leaving an empty nickname.
                val userViewModel=ViewModelProviders.of(this@FriendUserInfoEditActivity)[UserViewModel::class.java]
                userViewModel.model?.nickname=s.toString()
                // The clear icon is shown only while there is text, so the clear button hides
                // itself again through this callback.
                if (s.toString().isNullOrEmpty()){
                    findViewById<ImageView>(R.id.iv_clear_nickName_edit).visibility=View.GONE
                }else{
                    findViewById<ImageView>(R.id.iv_clear_nickName_edit).visibility=View.VISIBLE
                }
            }

        })
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Every branch only adjusts views or starts requests. Ids with no branch fall through to
        // the tracking call at the end.
        when (v.id) {
            // Picking girl marks the girl image and tag and unmarks the boy ones. It tilts the
            // arrow to -30 degrees, shows the tip with its selected state true, and reveals the
            // next-step button so the user can continue.
            R.id.iv_girl -> {
                findViewById<ImageView>(R.id.iv_girl).isSelected=true
                findViewById<ImageView>(R.id.iv_gender_girl_tag).isSelected=true
                findViewById<ImageView>(R.id.iv_select_gender_tip).isSelected=false
                findViewById<ImageView>(R.id.iv_boy).isSelected=false
                findViewById<ImageView>(R.id.iv_gender_boy_tag).isSelected=false
                findViewById<ImageView>(R.id.iv_select_gender_arrow).rotation=-30f
                findViewById<ImageView>(R.id.iv_gender_select_tip_bg).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.iv_select_gender_tip).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.iv_select_gender_tip).isSelected=true
                findViewById<ZcoolFontTextView>(R.id.tv_next_step).visibility=View.VISIBLE
            }
            // Mirror of the girl branch: the boy views are marked, the arrow tilts to 30 degrees
            // and the tip is shown unselected.
            R.id.iv_boy -> {
                findViewById<ImageView>(R.id.iv_girl).isSelected=false
                findViewById<ImageView>(R.id.iv_gender_girl_tag).isSelected=false
                findViewById<ImageView>(R.id.iv_select_gender_tip).isSelected=false
                findViewById<ImageView>(R.id.iv_boy).isSelected=true
                findViewById<ImageView>(R.id.iv_gender_boy_tag).isSelected=true
                findViewById<ImageView>(R.id.iv_select_gender_arrow).rotation=30f
                findViewById<ImageView>(R.id.iv_gender_select_tip_bg).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.iv_select_gender_tip).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.iv_select_gender_tip).isSelected=false
                findViewById<ZcoolFontTextView>(R.id.tv_next_step).visibility=View.VISIBLE
            }
            R.id.tv_next_step -> {
                // On page 1 the button only advances to the nickname page. On page 2 the same
                // button validates and submits.
                if (step==1){
                    step=2
                    showStep()
                }else{
                    //需要进行判空
                    //数据提交
                    val nickname=findViewById<AppCompatEditText>(R.id.tv_nickName).text
                    // Blank includes whitespace-only text, so a nickname of "  " shows the
                    // please-enter-nickname toast and no request is sent.
                    if (nickname.isNullOrBlank()){
                        ToastUtils.showShortToast("请输入昵称！")
                    }else{
                        // The sex code comes from iv_gender_select, which showStep copied from
                        // iv_girl. Tapping girl leads to "2" and tapping boy leads to "1".
                        val gender:String=if (findViewById<ImageView>(R.id.iv_gender_select).isSelected){
                            "2"
                        }else{
                            "1"
                        }
                        // The nickname is sent exactly as typed, without trimming, because only
                        // the blank check looks at whitespace.
                        val params=hashMapOf("nickname" to nickname.toString(), "sex" to gender)
                        // RetrofitUtils.handleResult is composed in before subscribing, and its
                        // result reaches the DefaultObserverApp callbacks below.
                        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                            .saveParadiseInfo(params)
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe {
                                // Runs as the request starts: the subscription is registered for
                                // disposal in onDestroy and a loading indicator is shown.
                                disposables.add(it)
                                showLoading(false)
                            }.subscribe(object:DefaultObserverApp<BaseModel<*>>(){
                                override fun onSuccess(response: BaseModel<*>) {
                                    // Loading is dismissed here as well as in onFinish, because
                                    // the second request below shows its own indicator when it
                                    // starts.
                                    ViewLoadingFix.dismiss()
                                    if (response.success){
                                        // The transition request is sent only after the save
                                        // reports success, so the server receives the two calls in
                                        // this order.
                                        this@FriendUserInfoEditActivity.let { activity ->
                                            RetrofitHelper.getInstance()
                                                .getApiService(ServiceApi::class.java)
                                                .transitionParadise()
                                                .compose(RetrofitUtils.handleResult())
                                                .doOnSubscribe {
                                                    disposables.add(it)
                                                    showLoading(false)
                                                }.subscribe(object: DefaultObserverApp<BaseModel<*>>() {
                                                    override fun onSuccess(response: BaseModel<*>) {
                                                        // The second request can also fail at the server
                                                        // level. Then only its message is shown, nothing is
                                                        // cached and the screen stays open.
                                                        if (response.success) {
                                                            // Updates the LoginModel held by Koin, then saves
                                                            // the whole object as JSON under LoginModel.tag, so
                                                            // a later read of that cache sees newParadise set to
                                                            // true.
                                                            GlobalContext.get().koin.get<LoginModel>().run {
                                                                newParadise=true
                                                                //写入缓存
                                                                val sharedPreferencesUtils =SharedPreferencesUtils.getInstance(BaseApplication.getInstance())
                                                                sharedPreferencesUtils.putString(
                                                                    LoginModel.tag,
                                                                    Gson().toJson(this)
                                                                )

                                                                // The next screen starts first, and then this
                                                                // activity finishes, so pressing back does not
                                                                // return to this form.
                                                                activity.startActivity(Intent(
                                                                    activity,
                                                                    FriendAndTaskActivity::class.java
                                                                ))
                                                                finish()
                                                            }
                                                        } else {
                                                            activity.showMessage(response.message)
                                                        }

                                                    }

                                                    // Token callbacks are passed to the two-argument
                                                    // onToken with this activity and the code received.
                                                    override fun onToken(authorization: Int) {
                                                        onToken(activity, authorization)
                                                    }

                                                    override fun onException(
                                                        e: Throwable,
                                                        reason: DefaultObserver.ExceptionReason
                                                    ) {
                                                        // An UNKNOWN_ERROR shows the throwable's own
                                                        // message. Every other reason shows that reason's
                                                        // text.
                                                        when (reason) {
                                                            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> this@FriendUserInfoEditActivity.showMessage(
                                                                e.message
                                                            )
                                                            else -> {
                                                                this@FriendUserInfoEditActivity.showMessage(
                                                                    reason.text
                                                                )
                                                            }
                                                        }
                                                    }

                                                    // Clears the loading shown when the transition
                                                    // request started. This runs after success, failure
                                                    // or exception alike.
                                                    override fun onFinish() {
                                                        ViewLoadingFix.dismiss()
                                                    }

                                                })
                                        }

                                    }else{
                                        // If the save fails at the server level, its message is
                                        // shown and the transition request is never sent.
                                        showMessage(response.message)
                                    }
                                }

                                // Same token forwarding as the inner observer, for the save
                                // request.
                                override fun onToken(authorization: Int) {
                                    onToken(this@FriendUserInfoEditActivity, authorization)
                                }

                                override fun onException(
                                    e: Throwable,
                                    reason: DefaultObserver.ExceptionReason
                                ) {
                                    // Same error-to-message mapping as the transition request
                                    // uses.
                                    when (reason) {
                                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(
                                            e.message
                                        )
                                        else -> {
                                            showMessage(reason.text)
                                        }
                                    }
                                }

                                // Clears the save request's loading indicator after it finishes.
                                override fun onFinish() {
                                    ViewLoadingFix.dismiss()
                                }

                            })
                    }
                }
            }
            // Going back only resets the page. The gender views keep their selection, so the
            // earlier choice is still marked.
            R.id.tv_last_step -> {
                step=1
                showStep()
            }
            // Emptying the field fires afterTextChanged, which clears the view model nickname and
            // hides this button.
            R.id.iv_clear_nickName_edit -> {
                findViewById<ZcoolFontEditText>(R.id.tv_nickName).setText("")
            }
            // Hides the guide overlay and reveals the form content underneath it.
            R.id.tv_enter -> {
                findViewById<View>(R.id.include_guide).visibility=View.GONE
                findViewById<ConstraintLayout>(R.id.cl_content).visibility=View.VISIBLE
            }
        }
        // Reached after every branch, including ids no branch handles, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    /**
     * Redraws the page for the current step: the title, which panel is visible, whether the back
     * button shows, and the next button's label ("Next" on page 1, "Done" on page 2).
     */
    fun showStep() {
        //判断流程显示文字和性别
        if (step == 1) {
            findViewById<ZcoolFontTextView>(R.id.tv_title).text = "请选择性别"
            findViewById<ConstraintLayout>(R.id.cl_gender_select).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_info_edit).visibility = View.GONE
            findViewById<ZcoolFontTextView>(R.id.tv_last_step).visibility = View.GONE
            findViewById<ZcoolFontTextView>(R.id.tv_next_step).setText("下一步")
        } else {
            findViewById<ZcoolFontTextView>(R.id.tv_title).text = "请输入昵称"
            findViewById<ConstraintLayout>(R.id.cl_gender_select).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_info_edit).visibility = View.VISIBLE
            findViewById<ZcoolFontTextView>(R.id.tv_last_step).visibility = View.VISIBLE
            // Copies the gender choice into iv_gender_select each time page two opens, so submit
            // reads the latest choice even after going back and changing it.
            findViewById<ImageView>(R.id.iv_gender_select).isSelected=findViewById<ImageView>(R.id.iv_girl).isSelected
            findViewById<ZcoolFontTextView>(R.id.tv_next_step).setText("完成")
        }
    }

    /**
     * Runs before the base class teardown.
     */
    override fun onDestroy() {
        // Disposes any request still in flight so its callbacks no longer touch this finished
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

}
