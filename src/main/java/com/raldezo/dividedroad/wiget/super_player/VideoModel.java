/*
 * Groups VideoPlayerURL, whose toString returns one fixed string regardless of any state.
 */
package com.raldezo.dividedroad.wiget.super_player;

public class VideoModel {
    public static class VideoPlayerURL {
        @Override
        public String toString() {
            return "SuperPlayerUrl{title='null', url='null'}";
        }
    }

}
