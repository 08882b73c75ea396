/*
 * Drives a calendar reminder screen: it styles the title bar, tracks edit and add mode in the
 * shared model, and writes, updates or deletes events in the system calendar. setReminder or
 * clearReminder loads the model first. submit and delete then read eventId to choose between
 * updating an existing calendar event and inserting a new one. On success the reminder is mirrored
 * into the local database through DbManager. New reminders also make a server call, and end()
 * shows success and navigates back. Calendar errors are only printed, so the screen stays open
 * without a message.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.AppUtil
import com.raldezo.base.utils.CalendarUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.RemindBean
import com.raldezo.dividedroad.aac.ui.fragment.calendar.RemindFragment
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DbManager
import java.util.TimeZone
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

class CalendarViewModel : BaseViewModelApp<CalendarModel>() {

    /**
     * Takes the TitleModel from a Koin scope whose id is this class's simple name and sets a fixed
     * white-on-calendar-background style for the activity title.
     */
    override fun getActivityTitle(): TitleModel {
            val titleModel =
                GlobalContext.get().koin.getOrCreateScope(CalendarViewModel::class.java.simpleName, StringQualifier("title"))
                    .get<TitleModel>()

            titleModel.title = BaseApplication.getInstance().getString(R.string.remind_cal)
            titleModel.color = R.color.white
            titleModel.bar = false
            titleModel.barColor = R.color.color_backgroud_canlender
            titleModel.back = R.drawable.btn_back_white
            titleModel.id = CalendarViewModel::class.java.simpleName
            return titleModel
        }

    /**
     * Styling follows model.edit: in edit mode it uses dark text, a dark back icon and a white
     * bar, otherwise white text and icon on the calendar background. bar copies model?.edit, so it
     * is null when there is no model.
     */
    val reminderTitle: TitleModel
        get() {
            val titleModel =
                GlobalContext.get().koin.getOrCreateScope(RemindFragment::class.java.simpleName, StringQualifier("title"))
                    .get<TitleModel>(TitleModel::class.java)
            titleModel.title = BaseApplication.getInstance().getString(R.string.remind_title)
            titleModel.color = if (model?.edit == true) R.color.color_3 else R.color.white
            titleModel.back = if (model?.edit == true) R.drawable.btn_back else R.drawable.btn_back_white
            titleModel.barColor = if (model?.edit == true) R.color.white else R.color.color_backgroud_canlender
            titleModel.bar = model?.edit
            titleModel.id = RemindFragment::class.java.simpleName
            return titleModel
        }

    /**
     * The title is reassigned after edit changes so the bar picks up the edit styling; if the view
     * is not a BaseActivity, only the flag changes.
     */
    fun startEdit() {
        model?.edit = true
        (iView as? BaseActivity<*, *>)?.titleViewModel?.model = reminderTitle
    }

    /**
     * Back is consumed only while editing an existing reminder (edit true, add false): edit mode
     * is left and the title restyled. When adding, or when not editing, it returns false so the
     * caller handles back normally.
     */
    override fun back(): Boolean {
        if (model?.edit == true) {
            if (model?.add == false) {
                model?.edit = false
                (iView as? BaseActivity<*, *>)?.titleViewModel?.model = reminderTitle
                return true
            }
        }
        return false
    }

    /**
     * A null reminder means add mode. For example, with reminder null and timeStamp 1000,
     * startTimeStamp becomes 1000, add becomes true and eventId becomes "". An empty eventId later
     * sends submit down the insert path and makes delete do nothing.
     */
    fun setReminder(reminder: RemindBean?, edit: Boolean) {
        model?.edit = edit
        model?.add = reminder == null
        model?.startTimeStamp = reminder?.startTime?.time ?: model?.timeStamp ?: 0L
        model?.endTimeStamp = reminder?.endTime?.time ?: 0L
        model?.title = reminder?.title ?: ""
        model?.minute = reminder?.minutes ?: 0
        model?.eventId = reminder?.id ?: ""
    }

    /**
     * Resets the model to a blank new reminder that is always in edit mode, starting at
     * model.timeStamp (or 0).
     */
    fun clearReminder() {
        model?.edit = true
        model?.add = true
        model?.startTimeStamp = model?.timeStamp ?: 0L
        model?.endTimeStamp = 0L
        model?.title = ""
        model?.minute = 0
        model?.eventId = ""
    }

    /**
     * Without an eventId there is no calendar event to remove, so nothing happens and no callback
     * fires.
     */
    fun delete() {
        if (AppUtil.isNullOrEmpty(model?.eventId)) {
            return
        }
        val context = BaseApplication.getInstance()
        val eventId = model?.eventId
        // On success the local record with the same id is deleted, add is set so back() no longer
        // consumes the press, and the view navigates back.
        val listener = object : CalendarUtils.onCalendarRemindListener {
            override fun onSuccess(result: String) {
                iView?.showMessage(R.string.success)
                val bean = RemindBean(model?.eventId, null, 0L, 0L, 0)
                DbManager.getDaoSession()!!.delete(bean)
                model?.add = true
                iView?.back()
            }

            override fun onError(status: CalendarUtils.onCalendarRemindListener.Status?) {
                println("onFailed=>$status")
            }

        }
        val calendarUri: String
        calendarUri = CalendarUtils.calendarsUri
        // A non-numeric id such as "abc" parses to -1 and skips deletion silently; "42" deletes
        // the event at the events URI with /42 appended.
        if (!eventId!!.isEmpty()) {
            var parsedId: Int
            try {
                parsedId = eventId.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                parsedId = -1
            }
            if (parsedId != -1) {
                val uri = ContentUris.withAppendedId(Uri.parse(CalendarUtils.eventsUri), eventId.toInt().toLong())
                val deleted = context.contentResolver.delete(uri, null, null)
                // Only -1 goes to onError; a count of 0 rows still reaches onSuccess.
                if (deleted == -1) {
                    listener.onError(CalendarUtils.onCalendarRemindListener.Status._EVENT_ERROR)
                } else {
                    listener.onSuccess("" + deleted)
                }
            }
        }
    }

    /**
     * Setting add to true before iView.back() makes this view model's back() return false, so the
     * press is not consumed as "leave edit mode".
     */
    fun end() {
        iView?.showMessage(R.string.success)
        model?.add = true
        iView?.back()
    }

    fun submit() {
        // iView.context is force-unwrapped, so a missing view or context throws here before any
        // check runs.
        if (ContextCompat.checkSelfPermission(
                iView?.context!!,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            iView?.showMessage(R.string.remind_permission)
            return
        }
        if (AppUtil.isNullOrEmpty(model?.title)) {
            iView?.showMessage(R.string.remind_title_hint)
            return
        }
        // A non-empty eventId means the reminder already has a calendar event, so it is updated in
        // place and no server call is made.
        if (!AppUtil.isNullOrEmpty(model?.eventId)) {
            val context = BaseApplication.getInstance()
            val reminderId = model?.eventId!!
            val title = model?.title
            val rRule = model?.rRule
            val customAppUri = model?.title
            val startTimeStamp = model?.startTimeStamp ?: 0L
            val minute = model?.minute ?: 0
            // On success the local record is saved under the model's eventId and end() closes the
            // screen; errors are only printed.
            val listener = object : CalendarUtils.onCalendarRemindListener {
                override fun onSuccess(s: String) {
                    val bean = RemindBean(
                        model?.eventId,
                        model?.title,
                        model?.startTimeStamp ?: 0L,
                        model?.endTimeStamp ?: 0L,
                        model?.minute ?: 0
                    )
                    DbManager.saveReminder(bean)
                    end()
                }

                override fun onError(status: CalendarUtils.onCalendarRemindListener.Status?) {
                    println("onFailed=>$status")
                }

            }
            // A negative calendar id means no calendar could be found or created.
            val calendarId: Long = CalendarUtils.getOrCreateCalendarId(context).toLong()
            if (calendarId < 0) {
                listener.onError(CalendarUtils.onCalendarRemindListener.Status._EVENT_ERROR)
                return
            }
            // startTimeStamp is passed for both of the last two time arguments; the title doubles
            // as customAppUri.
            val updatedEvents: Int = CalendarUtils.updateEvent(
                context, reminderId, calendarId, title,
                "", rRule, customAppUri, startTimeStamp,
                startTimeStamp
            )
            if (updatedEvents <= 0) {
                listener.onError(CalendarUtils.onCalendarRemindListener.Status._EVENT_ERROR)
                return
            }
            // Updates the event's existing reminder row; method 1 is CalendarContract's
            // METHOD_ALERT. If the event has no reminder row, 0 rows change and _REMIND_ERROR is
            // reported.
            val values = ContentValues()
            values.put("event_id", reminderId)
            values.put("minutes", minute)
            values.put("method", 1)
            val updatedRows = context.contentResolver.update(
                Uri.parse(CalendarUtils.remindersUri),
                values,
                "event_id=?",
                arrayOf(reminderId)
            )
            if (updatedRows <= 0) {
                listener.onError(CalendarUtils.onCalendarRemindListener.Status._REMIND_ERROR)
                return
            }
            listener.onSuccess("" + updatedEvents)
            return
        }
        // Insert path for a reminder without a calendar event yet.
        val context = BaseApplication.getInstance()
        val title = model?.title ?: ""
        val rRule = model?.rRule
        val customAppUri = model?.title
        val startTimeStamp = model?.startTimeStamp ?: 0L
        // The end time is taken from startTimeStamp, so dtend equals dtstart and the Instances
        // query below spans a single instant.
        val endTimeStamp = model?.startTimeStamp ?: 0L
        val minute = model?.minute ?: 0
        // On success the local record is saved under the calendar event id, then the server call
        // runs; the screen closes only after that call succeeds.
        val listener = object : CalendarUtils.onCalendarRemindListener {
            override fun onSuccess(eventId: String) {
                val bean = RemindBean(
                    eventId,
                    model?.title,
                    model?.startTimeStamp ?: 0L,
                    model?.endTimeStamp ?: 0L,
                    model?.minute ?: 0
                )
                DbManager.saveReminder(bean)
                addLearningReminderIntegral()
            }

            override fun onError(status: CalendarUtils.onCalendarRemindListener.Status?) {
                println("onFailed=>$status")
            }

        }
        val calendarId = CalendarUtils.getOrCreateCalendarId(context).toLong()
        if (calendarId < 0) {
            listener.onError(CalendarUtils.onCalendarRemindListener.Status._CALENDAR_ERROR)
            return
        }
        // Look for an event with the same title, calendar and start time to reuse
        var existingEventId: String? = ""
        if (calendarId >= 0) {
            // Instances URIs take begin and end millis as path segments, so this lists instances
            // touching startTimeStamp in every calendar; the loop filters them.
            val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            ContentUris.appendId(builder, startTimeStamp)
            ContentUris.appendId(builder, endTimeStamp)
            // A null cursor throws here.
            val cursor: Cursor = context.contentResolver.query(builder.build(), null, null, null, null)!!
            if (cursor.moveToFirst()) {
                do {
                    val eventTitle = cursor.getString(cursor.getColumnIndex("title"))
                    val description = cursor.getString(cursor.getColumnIndex("description"))
                    val eventCalendarId = cursor.getLong(cursor.getColumnIndex("calendar_id"))
                    val dtStart = cursor.getLong(cursor.getColumnIndex("dtstart"))
                    // An existing event is reused only if title, empty description, calendar id
                    // and exact dtstart all match; the first match wins.
                    if (TextUtils.equals(title, eventTitle) && TextUtils.equals("", description)
                        && calendarId == eventCalendarId && dtStart == startTimeStamp
                    ) {
                        // Instances rows carry their parent event's id in event_id, and that id is
                        // what gets reused.
                        existingEventId = cursor.getString(cursor.getColumnIndex("event_id"))
                        break
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        // No matching event, so a new one is inserted with an alarm flag, the app package and the
        // title as customAppUri.
        if (TextUtils.isEmpty(existingEventId)) {
            val values = ContentValues()
            values.put("calendar_id", calendarId)
            values.put("title", title)
            values.put("description", "")
            values.put("dtstart", startTimeStamp)
            values.put("dtend", endTimeStamp)
            values.put("hasAlarm", 1)
            values.put("customAppPackage", context.packageName)
            values.put("customAppUri", customAppUri)
            // rrule is only written when the model has one, which leaves a one-off event
            // otherwise.
            if (rRule != null) {
                values.put("rrule", rRule)
            }
            // The calendar provider requires a timezone when inserting an event, so the device
            // default is used.
            values.put("eventTimezone", TimeZone.getDefault().id)
            val uri = context.contentResolver.insert(Uri.parse(CalendarUtils.eventsUri), values)
            if (uri == null) {
                listener.onError(CalendarUtils.onCalendarRemindListener.Status._EVENT_ERROR)
            } else {
                val id: String
                // The new event id is the last path segment of the returned URI; for example,
                // …/events/57 gives "57".
                id = "" + ContentUris.parseId(uri)
                val reminderValues = ContentValues()
                reminderValues.put("event_id", id)
                reminderValues.put("minutes", minute)
                reminderValues.put("method", 1)
                // A null insert result means the reminder row was not created, although the event
                // itself stays inserted.
                if (context.contentResolver.insert(Uri.parse(CalendarUtils.remindersUri), reminderValues) == null) {
                    listener.onError(CalendarUtils.onCalendarRemindListener.Status._REMIND_ERROR)
                } else {
                    listener.onSuccess("" + id)
                }
            }
        } else {
            // Reuses the matched event by rewriting its fields instead of creating a duplicate.
            val updatedEvents = CalendarUtils.updateEvent(
                context, existingEventId, calendarId, title,
                "", rRule, customAppUri, startTimeStamp, endTimeStamp
            )
            // A failed update reports an error; otherwise onSuccess receives the matched event id
            // and saves it in the local record.
            if (updatedEvents <= 0) {
                listener.onError(CalendarUtils.onCalendarRemindListener.Status._EVENT_ERROR)
            } else {
                listener.onSuccess("" + existingEventId)
            }
        }
    }

    /**
     * Calls the server's addLearningReminderIntegral endpoint after a new reminder is stored. The
     * observer closes the screen through end() on success and shows the server message otherwise.
     * By then the calendar event and local record are already saved, whatever the outcome.
     */
    fun addLearningReminderIntegral() {
        val disposable: DefaultObserver<BaseModel<String>> = object : DefaultObserverApp<BaseModel<String>>() {
            override fun onToken(type: Int) {
                // Forwards to the two-argument onToken with the view's context as an Activity, or
                // null if it is not one.
                onToken(iView?.context as? Activity, type)
            }

            override fun onException(
                e: Throwable,
                reason: DefaultObserver.ExceptionReason
            ) {
                onException(e, reason, iView)
            }

            override fun onSuccess(response: BaseModel<String>) {
                if (response.success) {
                    end()
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onFinish() {
                // Pairs with showLoading in doOnSubscribe, so the loading indicator is hidden
                // after success, failure or error.
                iView?.hideLoading()
            }

        }
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .addLearningReminderIntegral()
            .compose(RetrofitUtils.handleResult<BaseModel<String>>())
            .doOnSubscribe { disposable1 ->
                addDispose(
                    disposable1
                )
                // The subscription is registered through addDispose, and loading is shown only
                // once the request is actually subscribed.
                iView?.showLoading()
            }.subscribe(disposable)
    }

}
