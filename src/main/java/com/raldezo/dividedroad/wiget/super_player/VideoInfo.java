/*
 * Empty video information type with no fields or methods.
 */
package com.raldezo.dividedroad.wiget.super_player;

public class VideoInfo {
}
