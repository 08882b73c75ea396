package com.raldezo.dividedroad.event;

//分享成功的EventBus。
public class SharedEvent {
}
