/*
 * Container for the nested RetCode error-code class, which declares no members.
 */
package com.raldezo.dividedroad.wiget.super_player;

public final class SuperPlayerConstants {
    /**
     * 错误码。
     */
    public static class RetCode {
    }
}
