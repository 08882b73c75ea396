// Stand-in for AndroidPicker's DateEntity (not the library): a calendar date (month from 1).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * Year, month from 1 and day; yearOnFuture adds years to today's year field alone.
 */
public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    /** Today, plus years. */
    public static DateEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        return target(calendar.get(Calendar.YEAR) + years, calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
