/*
 * Backs a learning-reminder calendar screen by fetching, saving and deleting reminders through the
 * service API and reporting outcomes to the attached view. Every request follows one pattern:
 * handleResult is applied, the subscription is registered with addDispose and loading is shown
 * when it starts, and loading is hidden in onFinish. Results reach the screen through the two
 * LiveData fields or through the onSuccess lambdas callers pass in. Save and delete post a
 * RemindUpdateEvent on EventBus and then finish the view. Server failures show the server's
 * message, and token callbacks receive the view's context as an Activity, or null when it is not
 * one.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.app.Activity
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.CalendarUtils
import com.raldezo.dividedroad.aac.bean.RemindBean
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.RemindEntity
import com.raldezo.dividedroad.mvvm.entity.TodayRemindEntity
import com.raldezo.dividedroad.mvvm.event.RemindUpdateEvent
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DateUtil
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class RemindCalendarViewModel : BaseViewModelApp<IModel>() {
    /**
     * Filled only by getLearnRemindList; a response with no data sets it to null rather than to an
     * empty list.
     */
    var reminderList: MutableLiveData<List<RemindBean>> = MutableLiveData()
    /**
     * Filled only by getLearnRemindDetail, just before that method's callback runs, so an observer
     * and the callback see the same entity.
     */
    var remindDetail: MutableLiveData<RemindEntity> = MutableLiveData()

    /**
     * Listener for calendar-write results: a success does nothing, and an error shows its status
     * inside a message.
     */
    private val remindEventCallback = object : CalendarUtils.onCalendarRemindListener {
        override fun onSuccess(event: String?) {

        }

        override fun onError(status: CalendarUtils.onCalendarRemindListener.Status?) {
            iView?.showMessage("修改日历出错：$status")
        }
    }

    /**
     * Only the id is sent to the server; oldBean is not used. Success runs onSuccess (the caller
     * cancels the reminder's alarm there) and finishes the view.
     */
    fun deleteLearnRemind(oldBean: RemindEntity?, id: String, onSuccess: () -> Unit) {
        // The request carries just this one key.
        val params = HashMap<String, String>()
        params["id"] = id
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .deleteLearnTip(params)
                .compose(RetrofitUtils.handleResult<Any>())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any?) {
                        // The response body must be a BaseModel; a null or differently typed body
                        // makes this cast throw before any message is shown.
                        o as BaseModel<*>
                        if (o.success) {
                            iView?.showMessage("删除成功")
                            // The caller's callback runs before the update event and before
                            // finish, so its work on the reminder happens while the view is still
                            // open.
                            onSuccess.invoke()

                            EventBus.getDefault().post(RemindUpdateEvent())

                            iView?.finish()
                        } else {
                            iView?.showMessage(o.message)
                        }
                    }

                    override fun onToken(i: Int) {
                        onToken(iView?.context as? Activity, i)
                    }
                })
    }

    /**
     * The default callback does nothing, so a caller may observe remindDetail alone.
     */
    fun getLearnRemindDetail(id: String, onSuccess: (entity: RemindEntity?) -> Unit = {}) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchRemindInfo(id)
                .compose(RetrofitUtils.handleResult<Any>())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any?) {
                        o as BaseModel<*>
                        if (o.success) {
                            (o.data as RemindEntity?).let {
                                // The plain let (not ?.let) runs even when data is null, so both
                                // remindDetail and the callback can receive null.
                                remindDetail.value = it

                                onSuccess.invoke(it)
                            }
                        } else {
                            iView?.showMessage(o.message)
                        }
                    }

                    override fun onToken(i: Int) {
                        onToken(iView?.context as? Activity, i)
                    }
                })
    }

    /**
     * The date string goes to the server unchanged; its format is whatever the caller passes.
     */
    fun getLearnRemindList(date: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchRemindList(date)
                .compose(RetrofitUtils.handleResult<Any>())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    @Suppress("UNCHECKED_CAST")
                    override fun onSuccess(o: Any?) {
                        // The generic type is unchecked at runtime; a list holding other element
                        // types only fails later, when an item is read as RemindBean.
                        o as BaseModel<List<RemindBean>>
                        if (o.success) {
                            // Replacing the value notifies observers even when the new list equals
                            // the old one.
                            reminderList.value = o.data as List<RemindBean>?
                        } else {
                            iView?.showMessage(o.message)
                        }
                    }

                    override fun onToken(i: Int) {
                        onToken(iView?.context as? Activity, i)
                    }
                })
    }

    /**
     * The userId goes out with a fixed second argument of "0"; the result is handed only to the
     * callback and is not stored in a field.
     */
    fun getTodayLearnRemind(userId: String, onSuccess: (list: List<TodayRemindEntity>?) -> Unit) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchTodayRemindList(userId, "0")
                .compose(RetrofitUtils.handleResult<Any>())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    @Suppress("UNCHECKED_CAST")
                    override fun onSuccess(o: Any?) {
                        o as BaseModel<*>
                        if (o.success) {
                            (o.data as List<TodayRemindEntity>?).let {
                                // The callback is invoked with null when the server sends no data.
                                onSuccess.invoke(it)
                            }
                        } else {
                            iView?.showMessage(o.message)
                        }
                    }

                    override fun onToken(i: Int) {
                        onToken(iView?.context as? Activity, i)
                    }
                })
    }

    /**
     * The year and month strings are sent unchanged; the dates returned come back only through the
     * callback and may be null.
     */
    fun queryLearnRemindDate(year: String, month: String, onSuccess: (list: List<String>?) -> Unit) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchMonthTips(year, month)
                .compose(RetrofitUtils.handleResult<Any>())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    @Suppress("UNCHECKED_CAST")
                    override fun onSuccess(o: Any?) {
                        o as BaseModel<*>
                        if (o.success) {
                            (o.data as List<String>?).let {
                                onSuccess.invoke(it)
                            }
                        } else {
                            iView?.showMessage(o.message)
                        }
                    }

                    override fun onToken(i: Int) {
                        onToken(iView?.context as? Activity, i)
                    }
                })
    }

    /**
     * Serves both adding and editing: the params come from bean, while oldBean only selects the
     * success message.
     */
    fun saveLearnRemind(oldBean: RemindEntity?, bean: RemindEntity, onSuccess: (id: String) -> Unit) {
        // The params map is filled from the non-null fields before validation, so a failed check
        // leaves it unsent.
        val params = HashMap<String, String>()
        bean.id?.let {
            params["id"] = it
        }
        bean.content?.let { params["content"] = it }
        bean.courseId?.let {
            params["courseId"] = it
        }
        bean.learnTime?.let {
            params["learnTime"] = it
        }
        bean.startTime?.let {
            params["startTime"] = it
        }
        bean.endTime?.let {
            params["endTime"] = it
        }
        bean.tip?.let {
            params["tip"] = it
        }

        // Every field except learnTime must be non-blank; learnTime only has to be non-empty, so
        // an all-space time passes this check and later fails to parse.
        if (bean.content.isNullOrBlank() || bean.startTime.isNullOrBlank() ||
                (bean.learnTime.isNullOrEmpty()) || bean.endTime.isNullOrBlank()
                || bean.tip.isNullOrBlank()) {
            iView?.showMessage("要先填写提醒内容哦~")

            return
        }

        // Only the day parts are compared, in yyyy/MM/dd form; learnTime does not take part in the
        // comparison.
        val c = DateUtil.compareDate(bean.startTime, bean.endTime, "yyyy/MM/dd")

        // Result 1 is a start date after the end date, 0 a date that could not be read.
        if (c == 0 || c == 1) {
            iView?.showMessage("结束时间要大于开始时间哦~")

            return
        }

        // Combines the start day with learnTime, e.g. "yyyy/MM/dd" followed by a space and
        // "HH:mm", to get the first reminder moment.
        val newDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

        // A string that does not match the pattern yields null here instead of throwing.
        val dateStartTime = try {
            newDateFormat.parse("${bean.startTime} ${bean.learnTime}")
        } catch (e: Exception) {
            null
        }

        // Casting a null date throws, so an unparsable start falls back to the current time.
        val startTimeMillis = try {
            (dateStartTime as Date).time
        } catch (e: Exception) {
            System.currentTimeMillis()
        }

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .addLearnTip(params)
                .compose(RetrofitUtils.handleResult<Any>())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any?) {
                        o as BaseModel<*>
                        if (o.success) {
                            if (oldBean == null) {
                                iView?.showMessage("添加成功")
                            } else {
                                iView?.showMessage("修改成功")
                            }

                            // The server data is taken as the reminder's id; null becomes an empty
                            // string, so the callback always gets a non-null String.
                            onSuccess.invoke((o.data as String?)?:"")

                            EventBus.getDefault().post(RemindUpdateEvent())

                            // Handler() binds to the looper of the thread running this callback,
                            // and finish happens 500 ms after the success message is shown.
                            Handler().postDelayed({
                                iView?.finish()
                            }, 500)
                        } else {
                            iView?.showMessage(o.message)
                        }
                    }

                    override fun onToken(i: Int) {
                        onToken(iView?.context as? Activity, i)
                    }
                })
    }
}
