/*
 * Pairs a userId with a list of ids; the constructor stores the caller's list reference, so later
 * edits to that list show up in this request.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadRecorddeleteRequest implements Serializable {

    public UploadRecorddeleteRequest(String userId, ArrayList<String> idList) {
        this.userId = userId;
        this.ids = idList;
    }

    @Expose
    public ArrayList<String> ids;
    @Expose
    public String userId;
}
