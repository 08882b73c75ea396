/*
 * Pairs a libsId with an answerIds string; the constructor takes libsId first, the reverse of the
 * field declaration order.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CommitTestItem implements Serializable {

    @Expose
    public String answerIds;
    @Expose
    public String libsId;

    public CommitTestItem(String libsId, String answerIds) {
        this.libsId = libsId;
        this.answerIds = answerIds;
    }

}
