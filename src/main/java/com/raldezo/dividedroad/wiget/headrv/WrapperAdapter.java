package com.raldezo.dividedroad.wiget.headrv;

/**
 * 一个简单的接口，用来判断Adapter是否是WrapAdapter
 */
public interface WrapperAdapter {
}
