/*
 * Reads and writes the device calendar through the CalendarContract content provider, which needs
 * the calendar read and write permissions. getOrCreateCalendarId asks queryCalendarId for an
 * existing calendar and inserts a local calendar account only when none is found, then queries
 * again for the id. hasEvent and updateEvent act on single rows of the events table selected by
 * _id. The static names come from BaseApplication when the class is first loaded, so the
 * application instance must exist before that.
 */
package com.raldezo.base.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.raldezo.base.R;
import com.raldezo.base.base.BaseApplication;

import java.util.TimeZone;

public class CalendarUtils {
    public static String packageName = BaseApplication.getInstance().getPackageName();
    public static String accountName = "calendar.account@mail.example";
    public static String appName = BaseApplication.getInstance().getString(R.string.app_name);
    public static String calendarsUri = "content://com.android.calendar/calendars";
    public static String eventsUri = "content://com.android.calendar/events";
    public static String remindersUri = "content://com.android.calendar/reminders";


    /**
     * 查询获取CALENDAR_ID，没有则创建
     * @param context
     * @return CALENDAR_ID,-1为失败
     */
    public static int getOrCreateCalendarId(Context context) {
        // Any id of 0 or above counts as found, so an existing calendar is reused and nothing is
        // inserted.
        int calId = queryCalendarId(context);
        if (calId >= 0) {
            return calId;
        }

        //获取默认时区
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        // 1).使用自己的应用包名作为名称
        value.put(CalendarContract.Calendars.NAME, packageName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        // 2).用户可见的应用名
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, appName);
        // 3).设置账号为可见状态
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        // 4).设置同步开关
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // 5).设置颜色
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        // 6).访问级别
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        // 7).持有者账号，与 ACCOUNT_NAME 相同
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        // 8).此账号的日历时区
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        // 9).不需要对出席者采取任何处理行为，所以赋值为0
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(calendarsUri);
        // Only a sync adapter may insert into the calendars table, so the uri carries
        // CALLER_IS_SYNCADAPTER plus the same account name and type as the values.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);

        // A null result from insert becomes -1; otherwise the new row id is parsed from the end of
        // the returned uri.
        long id = result == null ? -1 : ContentUris.parseId(result);

        // On success the id is read again through queryCalendarId rather than taken from the
        // insert, so the result follows that method's choice of row.
        if (id >= 0) {
            //插入成功后，再次查询取得该账号的CALENDAR_ID
            calId = queryCalendarId(context);
        } else {
            calId = -1;
        }
        return calId;
    }

    /**
     * 查询日历账户，获得CALENDAR_ID
     * @return CALENDAR_ID或-1
     */
    public static int queryCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();

        int calendarId = -1;//存放日历账号的id，即CALENDAR_ID

        // The query has no selection, so it returns every calendar on the device, sorted by
        // CALENDAR_ACCESS_LEVEL ascending.
        Cursor cursor = resolver.query(Uri.parse(calendarsUri),
                null,
                null,
                null,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " ASC ");

        // The resolver returns a null cursor when the query can't run, and that case gives -1.
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        try {
            // moveToLast picks the highest access level: with a CAL_ACCESS_READ row and a
            // CAL_ACCESS_OWNER row, the owner row's _ID is returned. With no rows the result stays
            // -1.
            if (cursor.getCount() > 0) {
                //如果存在日历账号，将指针移到最后一个账号上
                cursor.moveToLast();
                //获取日历账号的id
                calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return calendarId;//返回calendarId
    }

    /**
     * 查询有无日程信息
     * @param context
     * @param eventId
     * @return
     */
    public static boolean hasEvent(Context context, String eventId) {
        Cursor cursor = null;
        try {
            // Selects rows by _id with a bound argument, then still compares each row's _ID string
            // with eventId. Returning true inside the try still runs the finally that closes the
            // cursor.
            cursor = context.getContentResolver().query(Uri.parse(eventsUri),
                    null, "_id=?", new String[]{eventId}, null);
            if(cursor != null && cursor.moveToFirst()) {
                do {
                    if(TextUtils.equals(cursor.getString(cursor.getColumnIndex(CalendarContract.Events._ID)), eventId)) {
                        return true;
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return false;
    }

    /**
     * 更新事件
     * @param eventId
     * @param title
     * @param description
     * @param customAppUri
     * @param rrule
     * @param dtStart
     * @return 更新条数
     */
    public static int updateEvent(Context context, String eventId, long calendarId, String title, String description, String rrule, String customAppUri, long dtStart, long dtEnd) {
        // Every call overwrites the row's calendar, title, description, start and end, alarm flag,
        // custom app fields and time zone; rrule comes before customAppUri in the parameter order.
        ContentValues contentValues = new ContentValues();
        contentValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        contentValues.put(CalendarContract.Events.TITLE, title);
        contentValues.put(CalendarContract.Events.DESCRIPTION, description);
        contentValues.put(CalendarContract.Events.DTSTART, dtStart);
        contentValues.put(CalendarContract.Events.DTEND, dtEnd);
        contentValues.put(CalendarContract.Events.HAS_ALARM, 1);

        // CUSTOM_APP_PACKAGE and CUSTOM_APP_URI let a calendar app link the event back to this
        // app.
        contentValues.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.getPackageName());
        contentValues.put(CalendarContract.Events.CUSTOM_APP_URI, customAppUri);

        // 重复规则
        if (rrule != null) {
            contentValues.put(CalendarContract.Events.RRULE, rrule);
        }
        // The event time zone is always set to the device default at the time of the update.
        TimeZone tz = TimeZone.getDefault();
        contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

        ContentResolver cr = context.getContentResolver();
        // Returns the number of rows changed, which is 0 when no event has that _id.
        return cr.update(Uri.parse(eventsUri), contentValues, "_id=?", new String[]{eventId});
    }


    /**
     * Callback pair: an implementer receives onSuccess with an id string, or onError with one of
     * the three Status values.
     */
    public interface onCalendarRemindListener {
        enum Status {
            _CALENDAR_ERROR,
            _EVENT_ERROR,
            _REMIND_ERROR
        }

        void onSuccess(String id);

        void onError(Status status);
    }
}
