package com.raldezo.dividedroad.event;

//释放视频播放的EventBus
public class ReleaseVideoViewEvent {
}
