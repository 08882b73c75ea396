/*
 * Holds a single id, set by the constructor, in a field marked with Gson's @Expose.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CancelRequest implements Serializable {

    public CancelRequest(String id) {
        this.id = id;
    }

    @Expose
    public String id;
}
