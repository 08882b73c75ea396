/*
 * Wraps one courseId string, set at construction, as a Gson-exposed request body.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SaveOrderRequest implements Serializable {


    @Expose
    public String courseId;

    public SaveOrderRequest(String courseId) {
        this.courseId = courseId;
    }
}
