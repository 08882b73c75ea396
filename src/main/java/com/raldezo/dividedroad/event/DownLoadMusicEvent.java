/*
 * Carries one music URL, kept in a public field that the constructor sets.
 */
package com.raldezo.dividedroad.event;

public class DownLoadMusicEvent {

    public String musicUrl;

    public DownLoadMusicEvent(String musicUrl) {
        this.musicUrl = musicUrl;
    }
}
