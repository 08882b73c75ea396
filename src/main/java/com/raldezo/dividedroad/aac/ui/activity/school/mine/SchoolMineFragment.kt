/*
 * Shows the signed-in user's classroom study statistics. loadUserInfo fetches a user info record
 * with the global token on initData, on resume while visible and on being unhidden. Each figure
 * goes into its bound view with a unit suffix, and the share button opens
 * ShareClassroomStudyDialog with that same record. Every request subscription goes into a
 * CompositeDisposable that onDestroy clears. The loading indicator appears on subscribe and is
 * dismissed in onFinish.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.mine

import com.bumptech.glide.Glide
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassroomUserInfo
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentSchoolMineBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.core.context.GlobalContext
import java.util.HashMap

class SchoolMineFragment : BaseFragment<FragmentSchoolMineBinding>() {

    companion object {
        const val UNSET = 0
    }

    /**
     * Keeps the last value passed to onHiddenChanged, so onResume can skip a reload while the
     * fragment is hidden.
     */
    private var hidden = false
    /**
     * Collects each in-flight request from loadUserInfo so onDestroy can cancel them. clear,
     * unlike dispose, leaves the container usable for later adds.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun onLayout(): Int {
        return R.layout.fragment_school_mine
    }


    /**
     * Every call starts a new request. A successful response rewrites all the statistic views and
     * replaces the share listener with one bound to the fresh record.
     */
    private fun loadUserInfo() {
        val parms: Map<String, Any> = HashMap()
        val retrofitHelper = RetrofitHelper.getInstance()
        retrofitHelper.getStudyPortApiService(ServiceApi::class.java)
            .fetchClassroomUserInfo(GlobalVar.token)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                compositeDisposable.add(
                    disposable
                )
                // The loading indicator appears as soon as the subscription starts. onFinish below
                // closes it through ViewLoadingFix.
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ClassroomUserInfo?>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // An unknown error shows the throwable's own message. Any other reason shows
                    // that reason's text.
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            showMessage(e.message)
                        }
                        else -> {
                            showMessage(reason.text)
                        }
                    }
                }

                override fun onToken(code: Int) {
                    // Forwards the code to the two-argument onToken together with the host
                    // activity.
                    onToken(activity, code)
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onSuccess(response: BaseModel<ClassroomUserInfo?>) {
                    // Code 200 passes whether or not data is present, but code 0 passes only with
                    // non-null data. For example, code 0 with null data reaches the else branch
                    // and shows response.message. Code 200 with null data shows nothing and leaves
                    // the views unchanged.
                    if (response.code == 200 || (response.code == 0 && response.data != null)) {
                        val userInfo = response.data
                        userInfo?.also {
                            val viewModel: LoginModel = GlobalContext.get().koin.get()
                            Glide.with(requireActivity()).load(EmptyUtil.nullToEmpty(GlobalVar.userName))
                                .circleCrop()
                                .placeholder(R.mipmap.ic_default_avatar)
                                .error(R.mipmap.ic_default_avatar)
                                .fallback(R.mipmap.ic_default_avatar)
                                .into(binding.ivMineHead)
                            binding.tvNickName.text =
                                StringBuilder().append(GlobalVar.schoolId).toString()
                            // A null device id shows as an empty string.
                            binding.tvAccountId.text = GlobalVar.deviceId ?: ""
                            // Counts are appended to a StringBuilder and followed by their unit
                            // character. For example, 5 becomes "5天".
                            binding.tvWatchVideoDays.text =
                                StringBuilder().append(userInfo.watchVideoCourseDays)
                                    .append('天').toString()
                            binding.tvWatchVideoCount.text =
                                StringBuilder().append(userInfo.watchVideoCourseTotals)
                                    .append('个').toString()
                            binding.tvJoinFzdMins.text =
                                StringBuilder().append(userInfo.howLongToJoin).append('天')
                                    .toString()
                            binding.tvAllMins.text =
                                StringBuilder().append(userInfo.watchVideoCourseDuration)
                                    .append("分钟").toString()
                            binding.tvWatchVideoCountToday.text =
                                StringBuilder().append(userInfo.studyNumberVideosToday)
                                    .append('个').toString()
                            binding.tvWatchVideoTodayMins.text =
                                StringBuilder().append(userInfo.studyDurationVideosToday)
                                    .append("分钟").toString()
                            binding.tvShareCount.text =
                                StringBuilder().append(userInfo.punchingCardShare).append('次')
                                    .toString()
                            binding.tvStudySubject.text =
                                StringBuilder().append(userInfo.punchingCardTotalDays)
                                    .append('天').toString()
                            binding.tvShareMax.text =
                                StringBuilder().append(userInfo.maxPunchingCard).append('天')
                                    .toString()
                            // The subject fields use a safe call, so a null subject shows as an
                            // empty string.
                            binding.tvSubjectMax.text = userInfo.maxStudySubjects?.toString() ?: ""
                            binding.tvSubjectMin.text = userInfo.minStudySubjects?.toString() ?: ""
                            binding.tvSubjectMaxDays.text =
                                StringBuilder().append(userInfo.maxStudySubjectsDuration)
                                    .append('天').toString()
                            // The listener captures this response's record, so the dialog always
                            // shows data from the latest successful load.
                            binding.tvShare.setOnClickListener {
                                // While the fragment is detached, activity is null and the click
                                // does nothing.
                                activity?.let {
                                    val dialogShare =
                                        ShareClassroomStudyDialog(it, userInfo)
                                    dialogShare.showSafely()
                                }
                            }
                        }
                    } else {
                        showMessage(response.message)
                    }
                }
            })
    }


    override fun initData() {
        // The back button finishes, and then the first load is triggered.
        binding.ivBack.setOnClickListener {
            finish()
        }
        loadUserInfo()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any pending request, so its callbacks no longer run against this
        // fragment's binding after destroy.
        compositeDisposable.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The flag is stored before reloading so that a later onResume respects the current
        // visibility.
        this.hidden = hidden
        if (!hidden) {
            loadUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden, because onHiddenChanged(false) reloads when the fragment is shown
        // again.
        if (!hidden) {
            loadUserInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
