/*
 * Carries one inviteAgentId; the field is private with no getter, so only reflection-based
 * serialization such as Gson reads it.
 */
package com.raldezo.dividedroad.aac.model.request;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InviteAgentIdRequest implements Serializable {

    public InviteAgentIdRequest(String inviteAgentId) {
        this.inviteAgentId = inviteAgentId;
    }

    @Expose
    private String inviteAgentId;

}
