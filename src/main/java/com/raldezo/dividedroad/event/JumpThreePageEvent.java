package com.raldezo.dividedroad.event;

//跳转到第三页的EventBus事件定义
public class JumpThreePageEvent {
}
