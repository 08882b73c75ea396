/*
 * Wraps one QR code string for Gson; the only constructor requires that string, so no instance
 * exists without it.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CheckQRCodeIsFenZhiDaoCodeRequest implements Serializable {
    public CheckQRCodeIsFenZhiDaoCodeRequest(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }

    @Expose
    public String qrcodeStr;
}
