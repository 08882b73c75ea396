/*
 * Holder for the single untyped payload attached to a helper message.
 */
package com.raldezo.dividedroad.utils.lblelink;

public class MessageDetail {
    public Object payload;
}
