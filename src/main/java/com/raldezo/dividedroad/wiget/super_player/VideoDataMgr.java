/*
 * One instance, created when the class loads and reached through getInstance, carries a public
 * listener that any caller may set.
 */
package com.raldezo.dividedroad.wiget.super_player;

/**
 * Vod相关类：视频信息的单例，持有获取视频信息的监听
 */
public class VideoDataMgr {
    private static final VideoDataMgr instance = new VideoDataMgr();

    public GetVideoInfoListListener listener;

    public static VideoDataMgr getInstance() {
        return instance;
    }
}
