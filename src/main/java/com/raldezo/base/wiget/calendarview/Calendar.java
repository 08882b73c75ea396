/*
 * Value type for one calendar day, holding the date fields, some display flags and an optional
 * scheme text. Equality, ordering and hashing all go through one packed integer of the date, so
 * the flags and the scheme never affect them. toString gives the string key under which schemes
 * are looked up.
 */
package com.raldezo.base.wiget.calendarview;

import java.io.Serializable;
import java.util.Locale;

/**
 * A day of the calendar view (month 1 to 12), with the scheme text that marks it.
 */
public class Calendar implements Serializable, Comparable<Calendar> {

    private int year;
    private int month;
    private int day;
    private boolean leapYear;
    private boolean currentMonth;
    private boolean currentDay;
    /**
     * Null means no scheme; hasScheme tests only for null, so an empty string still counts as a
     * scheme.
     */
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isLeapYear() {
        return leapYear;
    }

    public void setLeapYear(boolean leapYear) {
        this.leapYear = leapYear;
    }

    /** Whether the day lies in the month that the view shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return scheme != null;
    }

    /** Midnight of the day, local time. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond fields left over from
        // getInstance(), so the result is the start of the day.
        calendar.clear();
        // java.util.Calendar counts months from 0, hence month - 1.
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(key(), other.key());
    }

    private int key() {
        // Packs the date as yyyyMMdd in decimal: month 3, day 7 of year Y gives Y * 10000 + 307.
        // Since month and day stay under 100, the integer order matches date order.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        // Two days are equal when their dates match, whatever their scheme or flags.
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** yyyyMMdd: the key of the scheme map. */
    @Override
    public String toString() {
        // Locale.ROOT keeps the digits ASCII under any default locale; month 3, day 7 pads to
        // "0307" after the four-digit year.
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
