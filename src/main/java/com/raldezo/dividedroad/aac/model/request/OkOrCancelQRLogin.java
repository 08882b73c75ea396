/*
 * Carries an account, a uuid and two int flags, isLogin and whetherMain, as one Gson-exposed
 * object. The fields are public and also have getters and setters, so values can be changed after
 * construction either way.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class OkOrCancelQRLogin implements Serializable {

    @Expose
    public String account;
    @Expose
    public String uuid;
    @Expose
    public int isLogin;
    @Expose
    public int whetherMain;

    /**
     * isLogin and whetherMain are adjacent ints, so passing them in the wrong order compiles
     * without error.
     */
    public OkOrCancelQRLogin(String account, String uuid, int isLogin, int whetherMain) {
        this.account = account;
        this.uuid = uuid;
        this.isLogin = isLogin;
        this.whetherMain = whetherMain;
    }

    public String getAccount() {
        return account;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWhetherMain() {
        return whetherMain;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWhetherMain(int whetherMain) {
        this.whetherMain = whetherMain;
    }
}
