/*
 * Kinds of robot chat message, each tied to a numeric content type code; the codes are not
 * consecutive. getContentType returns the code as text and getContentTypeInt as an int.
 */
package com.raldezo.dividedroad.aac.bean;

import app.util.text.helper.StringKit;

public enum RobotMessageType {
    TEXT(0),
    IMAGE(2),
    VOICE(3),
    PROBLEM_IDS(4),//问题ids列表
    ROBOT_REPLY(5),   //机器人回复
    TRANSFER_SERVICE(99), //转人工
    TRANSFER_SERVICE_SUCCESS(100), //转人工成功
    ROBOT_XF(102);//机器人消息回复

    private int contentType;
    RobotMessageType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        // Renders the code in decimal, for example "2" for IMAGE.
        return StringKit.newBuilderWithString("").append(contentType).toString();
    }

    public int getContentTypeInt() {
        return this.contentType;
    }
}
