/*
 * Reminder record holding an id, title, start and end dates, a minute count and learnTime. It is
 * observable for data binding and filled from JSON by Gson.
 */
package com.raldezo.dividedroad.aac.bean;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RemindBean extends BaseObservable {
    @SerializedName("id")
    public String id;
    /**
     * Gson fills this from "title", or from "content" when the JSON uses that name.
     */
    @SerializedName(value = "title", alternate = "content")
    public String title;
    /**
     * Must be non-null when saved, because RemindBeanDao binds startTime.getTime() without a null
     * check.
     */
    public Date startTime;
    public Date endTime;
    /**
     * Gson fills this from "minutes", or from "tip" when the JSON uses that name.
     */
    @SerializedName(value = "minutes", alternate = "tip")
    public int minutes;
    @SerializedName("learnTime")
    public String learnTime;

    /**
     * Wraps the millisecond timestamps in Date objects; learnTime stays null.
     */
    public RemindBean(String id, String title, long startTime, long endTime, int minutes) {
        this.id = id;
        this.title = title;
        this.startTime = new Date(startTime);
        this.endTime = new Date(endTime);
        this.minutes = minutes;
    }

    public RemindBean(String id, String title, Date startTime, Date endTime,
            int minutes, String learnTime) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minutes = minutes;
        this.learnTime = learnTime;
    }

    public RemindBean() {
    }

}
