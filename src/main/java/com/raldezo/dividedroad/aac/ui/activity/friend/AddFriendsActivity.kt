/*
 * Runs the add-friends screen. It shares the user's own QR code image to WeChat or QQ, opens a
 * scanner after a camera permission check, shows the code in a dialog, and sends typed or picked
 * phone numbers to the friend search screen. It also shows a short friend rank list. The view
 * model's model holds the QR code info that the share buttons, the dialog and data binding all
 * read. The rank list comes from a direct Retrofit call whose subscription is kept in a
 * CompositeDisposable and cleared in onDestroy.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.UriUtils
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.FileUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.ui.adapter.AddFriendRankListAdapter
import com.raldezo.dividedroad.aac.ui.fragment.user.NewScaleActivity
import com.raldezo.dividedroad.aac.viewmodel.FriendsModel
import com.raldezo.dividedroad.aac.viewmodel.FriendsViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.databinding.ActivityAddFriendsBinding
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.ShareUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_add_friends.*

import pub.devrel.easypermissions.AppSettingsDialog

class AddFriendsActivity : BaseCustomActivity<FriendsViewModel, ActivityAddFriendsBinding>() {


    companion object {
        /**
         * Type value passed to QRCodeDialog when the user's own code is shown.
         */
        const val DEFAULT_TYPE = 0
    }

    private lateinit var adapter: AddFriendRankListAdapter
    /**
     * Holds the rank list request subscription so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lazy, so RxPermissions is built only on the first scan tap, after the activity exists.
     */
    private val rxPermission: RxPermissions by lazy {
        RxPermissions(this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_add_friends
    }

    /**
     * Pushes the current qrCodeInfo into the layout's dataBean variable; binding?.run skips this
     * when there is no binding, and a null model or qrCodeInfo binds null.
     */
    override fun finishNetwork() {
        binding?.run {
            setVariable(BR.dataBean, this@AddFriendsActivity.viewModel.model?.qrCodeInfo)
        }
    }

    override fun initViews() {
        setTitleIconByType(1)
        binding.listener = View.OnClickListener {
            when (it.id) {
                R.id.lay_send2wechat -> {
                    FZDLogUtil.logDebug("\u9080\u8bf7\u5fae\u4fe1\u597d\u53cb")
                    // qrCode is expected in data URI form such as data:image/png;base64,AAAA; the
                    // second comma-separated part is Base64-decoded into a bitmap. Nothing happens
                    // when model, qrCodeInfo or qrCode is null.
                    this.viewModel.model?.qrCodeInfo?.qrCode?.run {
                        val decodeByte = Base64.decode(
                            this.split(",")[1],
                            Base64.DEFAULT
                        )
                        ShareUtil.shareBitmapToWechat(
                            this@AddFriendsActivity,
                            0,
                            BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
                        )
                    }
                }
                R.id.lay_send2qq -> {
                    FZDLogUtil.logDebug("\u9080\u8bf7qq\u597d\u53cb")
                    this.viewModel.model?.qrCodeInfo?.qrCode?.run {
                        val decodeByte = Base64.decode(
                            this.split(",")[1],
                            Base64.DEFAULT
                        )
                        // QQ sharing takes a file Uri rather than a bitmap, so the decoded image
                        // is first saved to pictures under the user id, for example userId 42
                        // gives 42.jpg, then converted with UriUtils.file2Uri.
                        ShareUtil.shareImageToQQ(
                            this@AddFriendsActivity,
                            UriUtils.file2Uri(
                                FileUtils.saveBitmapToPictures(
                                    this@AddFriendsActivity,
                                    BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size),
                                    "${viewModel.model!!.qrCodeInfo?.userId}.jpg"
                                )
                            ),
                            null
                        )
                    }

                }
                R.id.lay_send2contact -> {
                    FZDLogUtil.logDebug("\u9080\u8bf7\u901a\u8baf\u5f55\u597d\u53cb")
                }
                R.id.lay_scan -> {
                    FZDLogUtil.logDebug("\u626b\u4e00\u626b")
                    // Each tap asks for CAMERA. When it is granted, the scanner opens with index
                    // extra 1. Otherwise a settings dialog with request code 10001 lets the user
                    // go grant it.
                    rxPermission.request(
                            Manifest.permission.CAMERA
                        )
                        .subscribe { grant: Boolean ->
                            if (grant) {
                                val intent =
                                    Intent(this@AddFriendsActivity, NewScaleActivity::class.java)
                                intent.putExtra("index", 1)
                                this@AddFriendsActivity.startActivity(intent)
                            } else {
                                AppSettingsDialog.Builder(this@AddFriendsActivity)
                                    .setThemeResId(R.style.Alterdialog)
                                    .setTitle("\u76f8\u673a\u6743\u9650\u5df2\u7ecf\u88ab\u60a8\u62d2\u7edd")
                                    .setRationale("\u5982\u679c\u4e0d\u6253\u5f00\u6743\u9650\u5219\u65e0\u6cd5\u4f7f\u7528\u8be5\u529f\u80fd,\u70b9\u51fb\u786e\u5b9a\u53bb\u6253\u5f00\u6743\u9650")
                                    .setRequestCode(10001)
                                    .build().show()
                            }
                        }
                }
                // Both the QR image and its label open the same dialog with the current
                // qrCodeInfo.
                R.id.iv_mine_qrcode,
                R.id.tv_mine -> {
                    this.viewModel.model?.qrCodeInfo?.run {
                        QRCodeDialog(this@AddFriendsActivity, this, DEFAULT_TYPE).showSafely()
                    }
                }
                else -> {
                }
            }
            // Runs after every branch, including unmatched ids, so each click is reported to the
            // Sensors analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //输入框获得焦点时隐藏提示
        binding.etSearch.setOnFocusChangeListener { _: View?, b: Boolean ->
            if (b) {
                binding.tvHint.visibility = View.GONE
            } else {
                binding.tvHint.visibility = View.VISIBLE
            }
        }
        // Only the search action starts a search, using the raw field text. Returning true
        // consumes every editor action, so other actions do nothing further.
        binding.etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val mobile = binding.etSearch.text.toString()
                    FriendSearchListActivity.start(
                        this@AddFriendsActivity,
                        mobile
                    )
                }
            }
            true
        }
        binding.searchImage.setOnClickListener {
            val mobile = binding.etSearch.text.toString()
            FriendSearchListActivity.start(this@AddFriendsActivity, mobile)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //好友排行
        rv_rank_list.layoutManager = GridLayoutManager(this, 5, RecyclerView.HORIZONTAL, false)
        // A horizontal grid with 5 rows fills column by column, so the 10-item cap below gives two
        // full columns.
        adapter = AddFriendRankListAdapter()
        rv_rank_list.adapter = adapter
        ll_rank_list.setOnClickListener {
            this.startActivity(
                Intent(
                    this,
                    FriendRankListActivity::class.java
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Any item tap opens the full rank list, the same as the header; the position is not used.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.startActivity(
                Intent(
                    this,
                    FriendRankListActivity::class.java
                )
            )
        }
        // The view and a fresh FriendsModel are set before getMyQrcode, and the click handlers
        // read qrCodeInfo from this model.
        viewModel.setView(this)
        viewModel.model = FriendsModel()

        this.viewModel.getMyQrcode()


        // Fetches the rank list directly through Retrofit. doOnSubscribe registers the Disposable
        // and shows the loading view before the request runs.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFriendLevelSort("20", "1")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d: Disposable ->
                this.disposables.add(
                    d
                )
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                // The observer hands back Any, so the result is cast unchecked to a BaseModel
                // wrapping a list page of FriendBean.
                override fun onSuccess(o: Any) {
                    val baseModel: BaseModel<BaseListModel<MutableList<FriendBean>>?> =
                        (o as BaseModel<BaseListModel<MutableList<FriendBean>>?>)
                    if (baseModel.success) {
                        var listData: MutableList<FriendBean>? =
                            baseModel.data?.list
                        if (listData != null) {
                            // Caps the shown list at 10: 14 entries become a subList view of
                            // entries 0 through 9, while 7 entries stay as they are. A null list
                            // leaves the adapter unchanged.
                            if (listData.size > 10) {
                                listData = listData.subList(0, 10)
                            }
                            adapter.setList(listData)
                        }
                    } else {
                        showMessage(baseModel.message)
                    }
                }

                // Dismisses the loading view opened in doOnSubscribe.
                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                // Only unknown errors add the exception message to the shown text; other reasons
                // show their own text.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(reason.text, e.message)
                        else -> showMessage(reason.text)
                    }
                }

                // Forwards token codes to the two-argument onToken with this activity.
                override fun onToken(code: Int) {
                    onToken(this@AddFriendsActivity, code)
                }
            })
    }

    /**
     * ViewModelProviders scopes the FriendsViewModel to this activity, so the same instance
     * survives configuration changes.
     */
    override fun getViewModel(): FriendsViewModel {
        return ViewModelProviders.of(this)[FriendsViewModel::class.java]
    }

    /**
     * 好友联系人过来的数据处理
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) { //回调
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 2002 is handled. The picked contact's Uri is
        // queried for its name, its _id and its has_phone_number flag.
        if (resultCode == RESULT_OK && requestCode == 2002) {
            var contactsName: String? = null
            var phoneNumber = ""
            if (data != null) {
                val uri: Uri? = data.data //联系人URI
                if (uri != null) {
                    val cursor = this@AddFriendsActivity.contentResolver
                        .query(uri, null, null, null, null)
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            contactsName =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                            //取出联系人cursor
                            val contactId = cursor.getString(cursor.getColumnIndex("_id"));

                            //查询当前联系人是否有电话
                            val hasPhoneNmber = cursor.getString(
                                cursor.getColumnIndex(
                                    "has_phone_number"
                                )
                            )
                            // Phone numbers live in the Phone data table, so a second query
                            // filters by CONTACT_ID. With several numbers, the loop keeps only the
                            // last one, stripped of dashes and spaces; for example, 138-0000 1111
                            // becomes 13800001111.
                            if (hasPhoneNmber == "1") {
                                //根据联系人的Id获取此人的电话号码
                                val phones = this@AddFriendsActivity.contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                                    null, null
                                )
                                while (null != phones && phones.moveToNext()) {
                                    phoneNumber =
                                        phones.getString(phones.getColumnIndex("data1")) //电话号码
                                    phoneNumber = phoneNumber.replace("-", "")
                                    phoneNumber = phoneNumber.replace(" ", "")
                                }
                                phones?.close()
                            }
                        }
                        cursor.close()
                    }
                }
                FZDLogUtil.logDebug("$contactsName:$phoneNumber")
                // The search starts whenever data is non-null, even if no number was found, in
                // which case phoneNumber stays empty.
                FriendSearchListActivity.start(this, phoneNumber)
            }

        }
    }

    override  fun onDestroy() {
        // Disposes the rank request before the activity goes away, so its callbacks do not reach a
        // destroyed view. clear also keeps the container usable.
        disposables.clear()
        super.onDestroy()
    }
}
