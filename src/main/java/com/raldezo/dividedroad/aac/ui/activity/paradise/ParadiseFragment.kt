/*
 * Shows the user's learning-image upgrade screen: it binds upgrade data from an activity-scoped
 * IntegralDetailsViewModel and sends clicks to dialogs, view-model requests or other activities.
 * initData has to run first, because it sets the view model's model before observing its LiveData,
 * and it registers the fragment with EventBus. After that, each onResume while visible and each
 * un-hide ask the view model to reload the upgrade data, and the observers redraw the binding. The
 * view model's LiveData results come back to open dialogs or the web game screen. onDestroy closes
 * the dialog, unregisters from EventBus and cancels pending requests.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo
import com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendUserInfoEditActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.web.GameH5Activity
import com.raldezo.dividedroad.aac.ui.dialog.MakeFenbiDialog
import com.raldezo.dividedroad.aac.ui.dialog.NewParadiseGuideDialog
import com.raldezo.dividedroad.aac.viewmodel.IntegralDetailsViewModel
import com.raldezo.dividedroad.aac.viewmodel.IntegralDtailsModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentParadiseLayoutBinding
import com.raldezo.dividedroad.event.ShowEarnFbEvent
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.wiget.ParadiseDescDialog
import com.raldezo.dividedroad.wiget.ZcoolFontTextView
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ParadiseFragment : BaseFragment<FragmentParadiseLayoutBinding>() {
    companion object {
        const val defaultValue = 0
    }
    /**
     * The view model is scoped to the host activity, so every call here returns the same instance
     * while that activity lives. The cast throws if the fragment is not attached.
     */
    fun getIntegralViewModel(): IntegralDetailsViewModel =
        ViewModelProviders.of(activity as FragmentActivity).get(IntegralDetailsViewModel::class.java)
    override fun initData() {
        // The status-bar spacer is given the system status bar's height, so the content below it
        // starts under the bar.
        val tv_status_bar = this.requireView().findViewById<View>(R.id.tv_status_bar)
        val params = tv_status_bar.layoutParams
        params.height = DisplayUtil.getStatusBarHeight(context)
        tv_status_bar.layoutParams = params
        binding.ivTitle.setOnClickListener { onViewClick(it) }
        binding.ivIntegralDetails.setOnClickListener {
            onViewClick(it)
        }
        binding.llUpgrade.setOnClickListener {
            onViewClick(it)
        }
        binding.ivLearningImage.setOnClickListener {
            onViewClick(it)
        }
        binding.ivNextStyle.setOnClickListener {
            onViewClick(it)
        }
        binding.ivUpgradeButton.setOnClickListener {
            onViewClick(it)
        }
        binding.ivEarnPoints.setOnClickListener { onViewClick(it) }
        // The model must be set before the observers below, because they reach its LiveData
        // through model?. With a null model, the upgrade observer would simply never be
        // registered.
        getIntegralViewModel().model = IntegralDtailsModel()
        getIntegralViewModel().setView(this)
        // Views bound to the layout's listener variable go to the same onViewClick dispatcher as
        // the explicit listeners above.
        binding.setVariable(BR.listener, View.OnClickListener { onViewClick(it) })

        getIntegralViewModel().model?.findUserStyleUpgradeData?.observe(
            this,
            Observer {
                // The nullable cast lets a null value reach the binding. executePendingBindings
                // applies the new data now instead of on the next frame.
                binding.setUpgradeResponse(it as FindUserStyleUpgradeResponse?)
                binding.executePendingBindings()
            })
        getIntegralViewModel().highestLevel.observe(this, androidx.lifecycle.Observer {
            // The description dialog is built once and reused on later highest-level emissions.
            if (descDialog == null)
                descDialog = ParadiseDescDialog(activity, "还有其他学习形象升级，敬请期待")
            descDialog?.showSafely()
        })
        getIntegralViewModel().noFenbi.observe(this, androidx.lifecycle.Observer {
            // A dialog that is still showing is dismissed before a new one replaces it, so only
            // one is on screen. A non-showing instance is just overwritten.
            if (goParadiseDialog != null) {
                if (goParadiseDialog!!.isShowing) {
                    goParadiseDialog?.dismissIfShowing()
                    goParadiseDialog = null
                }
            }
            goParadiseDialog = activity?.let {
                GoParadiseDialog(it)
            }
            goParadiseDialog?.showSafely()
        })
        // Both game URL streams open the same web activity, passing the URL under the "h5url"
        // extra.
        getIntegralViewModel().pintuGameH5Url.observe(this, androidx.lifecycle.Observer {
            val intent = Intent(requireContext(), GameH5Activity::class.java)
            intent.putExtra("h5url", it as String?)
            startActivity(intent)
        })
        getIntegralViewModel().lingdiGameH5Url.observe(this, androidx.lifecycle.Observer {
            val intent = Intent(requireContext(), GameH5Activity::class.java)
            intent.putExtra("h5url", it as String?)
            startActivity(intent)
        })

        // EventBus rejects registering a subscriber twice, so this check keeps a repeated initData
        // from throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Reloads the paradise info. The subscription goes into disposables and the loading view
        // appears at subscribe time. onFinish hides the loading view, and a successful result with
        // data opens the new-guide dialog.
        binding.ivNewParadiseGuide.setOnClickListener {
            RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .reloadParadise()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    disposables.add(it)
                    showLoading(false)
                }.subscribe(object : DefaultObserverApp<BaseModel<ParadiseUpdateInfo>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // Unknown errors show the exception's own message; every other reason
                        // shows that reason's text.
                        when (reason) {
                            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                                showMessage(e.message)
                            }
                            else -> {
                                showMessage(reason.text)
                            }
                        }
                    }

                    override fun onFinish() {
                        ViewLoadingFix.dismiss()
                    }

                    override fun onSuccess(response: BaseModel<ParadiseUpdateInfo>) {
                        if (response.success) {
                            val data = response.data
                            // A successful response with null data shows nothing.
                            if (data != null) {
                                NewParadiseGuideDialog.show(requireActivity(), data)
                            }
                        } else {
                            showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(requireActivity(), code)
                    }

                })
        }

        // Hides the new-guide panel for the current view only.
        requireView().findViewById<TextView>(R.id.tv_old_version).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_new_paradise_guide).visibility = View.GONE
        }

        requireView().findViewById<ZcoolFontTextView>(R.id.tv_enter_new_paradise).setOnClickListener {
            startActivity(Intent(activity, FriendUserInfoEditActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Holds the latest onHiddenChanged value, so onResume skips the refresh while the fragment is
     * hidden behind a sibling.
     */
    var hidden = false
    /**
     * Becoming visible reloads the upgrade data. Together with onResume, this covers both
     * switching back to this fragment and returning from another activity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (hidden == false) {
            getIntegralViewModel().findUserStyleUpgrade(null)
        }
    }

    override fun onResume() {
        super.onResume()
        if(!hidden)
            getIntegralViewModel().findUserStyleUpgrade(null)
    }

    /**
     * Clearing disposables cancels a pending reloadParadise request, so its callbacks cannot run
     * on a destroyed fragment. clear, unlike dispose, leaves the container usable.
     */
    override fun onDestroy() {
        goParadiseDialog?.dismissIfShowing()
        goParadiseDialog = null
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var descDialog: ParadiseDescDialog? = null
    var goParadiseDialog: GoParadiseDialog? = null
    /**
     * Dispatches by view id; a null view matches no branch and does nothing.
     */
    fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.iv_integral_details -> {
                var intent = Intent(context, IntegralDetailsActivity::class.java)
                context?.startActivity(intent)
            }
            R.id.iv_earn_points -> {
                MakeFenbiDialog.createAndShow(requireActivity())
            }
            R.id.tv_shop_city -> {
                startActivity(Intent(context, MallHomeActivity::class.java))
            }
            // The exchange row and the upgrade button start the same exchange request.
            R.id.ll_exchange, R.id.iv_upgrade_button -> {
                getIntegralViewModel().exchangeIntegral()
            }
            R.id.tv_sign -> {
                getIntegralViewModel().integralToday()
            }
            // Closing the selection dialog reloads the upgrade data, so a newly chosen image shows
            // on screen.
            R.id.tv_please_selet_boy_gril -> {
                if (activity != null) {
                    val dialog = LearnImgDialog(activity!!)
                    dialog.show()
                    dialog.setOnDismissListener {
                        getIntegralViewModel().findUserStyleUpgrade(null)
                    }
                }
            }
            R.id.tv_pintu_h5game -> {
                getIntegralViewModel().findpintuH5Url()
            }
            R.id.tv_lingdi_h5game -> {
                getIntegralViewModel().findManorTrainUrl()
            }
            R.id.iv_learning_image -> {
                if (activity != null) {
                    // If the latest upgrade data has status 1, the selection dialog opens, as with
                    // tv_please_selet_boy_gril, and the method returns. With any other status, or
                    // no data loaded yet, the level screen opens instead; for example, status 0
                    // leads to LearningImageLevelActivity.
                    if (getIntegralViewModel().model?.findUserStyleUpgradeData?.getValue() != null && (getIntegralViewModel().model?.findUserStyleUpgradeData?.getValue() as FindUserStyleUpgradeResponse).status == 1) {
                        if (activity != null) {
                            val dialog = LearnImgDialog(activity!!)
                            dialog.show()
                            dialog.setOnDismissListener {
                                getIntegralViewModel().findUserStyleUpgrade(null)
                            }
                        }
                        return
                    }
                    startActivity(Intent(activity, LearningImageLevelActivity::class.java))
                }
            }
        }
    }

    /**
     * Collects the Rx subscriptions started by the guide reload so onDestroy can cancel them.
     */
    var disposables = CompositeDisposable()
    override fun onLayout(): Int {
        return R.layout.fragment_paradise_layout
    }

    /**
     * Delivered on the main thread because it shows a dialog. Nothing is shown while the activity
     * is finishing, and the cast requires the host to be HomeActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowEarnFbEvent) {
        if (!requireActivity().isFinishing) {
            MakeFenbiDialog.createAndShow((activity as HomeActivity))
        }

    }
}
