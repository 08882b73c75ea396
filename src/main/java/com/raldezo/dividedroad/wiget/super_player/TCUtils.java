package com.raldezo.dividedroad.wiget.super_player;

/**
 * Module:   TCUtils
 * <p> 工具类 </p>
 */
public final class TCUtils {
}
