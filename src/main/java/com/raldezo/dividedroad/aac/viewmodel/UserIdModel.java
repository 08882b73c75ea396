/*
 * Serializable holder of the logged-in user's id, plus the id and type of the target user viewed
 * through that login. Both ids can be changed later through setters.
 */
package com.raldezo.dividedroad.aac.viewmodel;

import java.io.Serializable;

public class UserIdModel implements Serializable {

    private String loginUserId;     // 登录用户id
    private String targetUserId;    // 穿透用户id
    private String targetUserType;    // 穿透用户类型

    /**
     * Values are stored as given, with no null checks.
     */
    public UserIdModel(String loginUserId, String targetUserId, String targetUserType) {
        this.loginUserId = loginUserId;
        this.targetUserId = targetUserId;
        this.targetUserType = targetUserType;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
