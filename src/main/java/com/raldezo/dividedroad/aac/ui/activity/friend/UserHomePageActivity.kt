/*
 * Shows the signed-in user's home page and lets them rename themselves. When the views are set up,
 * the page requests the friend profile, fills labels, avatars, outfit image, level progress and
 * item text from the reply, and keeps the reply in friendBean. Click handlers then read friendBean
 * to prefill the nickname editor and to open the saved outfit page. Both network calls add their
 * subscriptions to one CompositeDisposable, which is cleared when the activity is destroyed.
 * Loading indicators are shown on subscribe and dismissed in the observers.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.aac.viewmodel.UserViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.wiget.ZcoolFontTextView
import io.reactivex.disposables.CompositeDisposable

class UserHomePageActivity : BaseCustomActivity<BaseViewModel<*>, ViewDataBinding>(), View.OnClickListener, Observer<UserModel> {
    /**
     * Created in initViews and reused for every nickname edit, so its title, hint, limit and
     * confirm action are set again on each click.
     */
    lateinit var editDialog: EditDialog
    /**
     * Stays null until the profile request succeeds with non-null data; the click handlers use
     * safe calls, so they do nothing that depends on it before then.
     */
    var friendBean: FriendBean? = null
    /**
     * Holds the profile and nickname subscriptions so onDestroy can dispose both together.
     */
    var disposables = CompositeDisposable()


    /**
     * Returns a UserViewModel scoped to this activity through ViewModelProviders.
     */
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this)[UserViewModel::class.java]
    }


    /**
     * Click listeners are attached before the profile arrives, so clicks that need friendBean
     * quietly skip their profile-dependent steps until the data has loaded.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.tv_nickName).setOnClickListener(this@UserHomePageActivity)
        findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(this@UserHomePageActivity)
        findViewById<ImageView>(R.id.iv_cloth_tip).setOnClickListener(this@UserHomePageActivity)
        findViewById<ZcoolFontTextView>(R.id.tv_level_up_title).setOnClickListener(this)

        editDialog = EditDialog(context)

        // The result goes through RetrofitUtils.handleResult before the app observer, and
        // doOnSubscribe both records the disposable and shows the loading view as soon as the
        // request starts.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFriendInfo()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<FriendBean>>() {
                // Dismisses the loading view when the stream ends; onSuccess also dismisses it.
                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onToken(loginState: Int) {
                    onToken(this@UserHomePageActivity, loginState)
                }

                // A failed business result shows the server message, and a successful reply with
                // null data leaves every view and friendBean unchanged.
                override fun onSuccess(model: BaseModel<FriendBean>) {
                    ViewLoadingFix.dismiss()
                    if (model.success) {
                        when (val data = model.data) {
                            null -> {}
                            else -> {
                                friendBean = data
                                findViewById<TextView>(R.id.tv_nickName).apply {
                                    text = "昵称：${data.nickname}"
                                }
                                findViewById<ZcoolFontTextView>(R.id.tv_level_curr).apply {
                                    text = "当前等级: ${data.level}"
                                }
                                findViewById<TextView>(R.id.tv_level).apply {
                                    text = data.level.toString()
                                }
                                findViewById<TextView>(R.id.tv_exp).apply {
                                    // Puts the current experience and the remaining experience
                                    // into one label, e.g. 120 and 30 give "经验值120距离升级还差30".
                                    text = "经验值${data.paradiseExpValue}距离升级还差${data.nextParadiseExpValue}"
                                }
                                findViewById<ProgressBar>(R.id.progress_bar).apply {
                                    progress = data.progress
                                }
                                val thisDressImgUrl = data.thisDressImgUrl
                                val gender = data.sex
                                // With no outfit URL, the view uses a selector drawable whose
                                // state comes from isSelected, so sex 2 picks the selected variant
                                // and any other value the unselected one. Otherwise the remote
                                // image is loaded with fit-XY scaling.
                                if (thisDressImgUrl.isNullOrEmpty()) {
                                    findViewById<ImageView>(R.id.iv_cloth).apply {
                                        isSelected = gender == 2
                                    }
                                    findViewById<ImageView>(R.id.iv_cloth)
                                        .setImageResource(R.drawable.selector_boy_or_girl)
                                } else {
                                    ImageUtil.loadFitXY(
                                        this@UserHomePageActivity,
                                        thisDressImgUrl,
                                        findViewById(R.id.iv_cloth),
                                        false
                                    )
                                }

                                // Sex 2 gives the girl avatar with the gender logo selected, and
                                // sex 1 gives the boy avatar with the logo unselected. Any other
                                // value, such as 0, gives the boy avatar and leaves iv_gender as
                                // the layout defines it.
                                if (gender == 2) {
                                    findViewById<ImageView>(R.id.iv_avatar)
                                        .setImageResource(R.drawable.icon_avatar_girl_default)
                                    findViewById<ImageView>(R.id.iv_gender)
                                        .setImageResource(R.drawable.selector_gender_logo)
                                    findViewById<ImageView>(R.id.iv_gender)
                                        .apply { isSelected = true }
                                } else if (gender == 1) {
                                    findViewById<ImageView>(R.id.iv_avatar)
                                        .setImageResource(R.drawable.icon_avatar_boy_default)
                                    findViewById<ImageView>(R.id.iv_gender)
                                        .setImageResource(R.drawable.selector_gender_logo)
                                    findViewById<ImageView>(R.id.iv_gender)
                                        .apply { isSelected = false }
                                } else {
                                    findViewById<ImageView>(R.id.iv_avatar)
                                        .setImageResource(R.drawable.icon_avatar_boy_default)
                                }
                                findViewById<TextView>(R.id.tv_account_id).apply {
                                    text = data.account
                                }
                                findViewById<ZcoolFontTextView>(R.id.tv_fenbi).apply {
                                    text = "分币: ${data.intraegl}"
                                }
                                val propTitle = data.propTitle
                                // The item row is hidden when there is no item title and otherwise
                                // shown with the title after the "物品: " prefix.
                                if (propTitle.isNullOrEmpty()) {
                                    findViewById<ZcoolFontTextView>(R.id.tv_wupin).apply {
                                        visibility = View.GONE
                                    }
                                } else {
                                    findViewById<TextView>(R.id.tv_wupin).apply {
                                        visibility = View.VISIBLE
                                        text =
                                            "物品: $propTitle"
                                    }
                                }
                            }
                        }
                    } else {
                        showMessage(model.message)
                    }
                }

                // An unknown error shows the throwable's own message, and every other reason shows
                // the text the reason carries.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                        else -> showMessage(reason.text)
                    }
                }
            })
    }

    override fun onChanged(t: UserModel) {
        // Bind the user model to the layout variable and refresh the views
        binding.setVariable(BR.dataBean, t)
        binding.executePendingBindings()
    }

    /**
     * Handles the four views registered in initViews, and clicks from any other view fall through
     * to the empty branch.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_level_up_title -> {
                // Builds a tip dialog with a fixed title, the level description text from
                // application resources and an explanatory image made visible.
                val dialog = TipNoteDialog(this)
                dialog.binding.tvTitle.text = "等级说明"
                val des: CharSequence =
                    BaseApplication.getInstance().getResources().getText(R.string.level_up_des)
                dialog.binding.tvContent.text = des
                dialog.binding.ivContent.visibility = View.VISIBLE
                dialog.binding.ivContent.setImageResource(R.drawable.pic_friend_level_form)
                dialog.show()
            }
            R.id.iv_cloth_tip -> {
                // The negative button only closes the dialog. The positive button closes it and,
                // when both friendBean and its paradiseUrl exist, parses that JSON string into
                // ModelElementData and hands it to the route helper.
                val confirmDialog = FriendsConfirmDialog(this)
                confirmDialog.setDialogMessage("在装扮页中保存到橱窗的搭配会显示\u0003在个人主页哦~\n")
                confirmDialog.setNegativeButton(
                    "我知道了"
                ) { confirmDialog.dismiss() }
                confirmDialog.setPositiveButton(
                    "去保存"
                ) {
                    confirmDialog.dismiss()
                    friendBean?.let { friendBean ->
                        friendBean.paradiseUrl?.let {
                            val fromJson = Gson().fromJson(it, ModelElementData::class.java)
                            RouteSkipPageHelper.skip(
                                this@UserHomePageActivity, fromJson
                            )
                        }
                    }
                }
                confirmDialog.show()
            }
            R.id.tv_nickName -> {
                // Prefills the editor only when a nickname is known, so before the profile loads
                // the dialog keeps whatever text it last held.
                friendBean?.nickname?.let {
                    editDialog.setInputText(it)
                }
                editDialog.apply {
                    setDialogTitle("修改昵称")
                    setHintText("8字")
                    // Limits input to 8 characters, which matches the hint.
                    setMaxLength(8)
                    setPositiveButton(
                        "确认"
                    ) {
                        // Reads the text when confirm is pressed and sends it unchanged under the
                        // "nickname" key, so empty input is submitted as an empty string.
                        val nickName = editDialog.getInputText().toString()
                        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                            .saveParadiseInfo(hashMapOf("nickname" to nickName.toString()))
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe {
                                disposables.add(it)
                                showLoading(false)
                            }
                            .subscribe(object : DefaultObserverApp<BaseModel<Any?>>() {
                                override fun onFinish() {
                                    ViewLoadingFix.dismiss()
                                }

                                override fun onToken(loginState: Int) {
                                    onToken(this@UserHomePageActivity, loginState)
                                }

                                // On success the label and the cached friendBean are both updated,
                                // so the next edit prefills the new name. On failure the old name
                                // stays in both places.
                                override fun onSuccess(model: BaseModel<Any?>) {
                                    ViewLoadingFix.dismiss()
                                    if (model.success) {
                                        findViewById<TextView>(R.id.tv_nickName).apply {
                                            text = "昵称：$nickName"
                                        }
                                        friendBean?.nickname = nickName.toString()
                                    } else {
                                        showMessage(model.message)
                                    }
                                }

                                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                    when (reason) {
                                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                                        else -> showMessage(reason.text)
                                    }

                                }
                            })
                        // Runs right after the asynchronous request is started, so the dialog
                        // closes without waiting for the result, and errors are reported through
                        // messages instead.
                        editDialog.dismiss()
                    }
                }.show()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Clearing disposes both requests, so their observers receive no further callbacks that
        // would touch this activity's views after it is torn down.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Supplies the layout the base activity inflates, which holds every view id looked up above.
     */
    override fun getContentLayout() = R.layout.activity_user_home_page
}
