package com.raldezo.dividedroad.wiget.super_player;

/**
 * Vod相关类：获取视频信息的接口类
 */
public interface GetVideoInfoListListener {
}
