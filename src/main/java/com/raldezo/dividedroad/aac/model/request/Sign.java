/*
 * Holds a signinDate and a getIntegral value, both Strings, taken by the constructor in that order
 * and exposed to Gson.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Sign implements Serializable {

    public Sign(String signinDate, String getIntegral) {
        this.signinDate = signinDate;
        this.getIntegral = getIntegral;
    }

    @Expose
    public String signinDate;
    @Expose
    public String getIntegral;
}
