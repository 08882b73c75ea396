/*
 * Carries one public int page index, which the constructor stores without any range check.
 */
package com.raldezo.dividedroad.event;

//这个事件是切换index页面的事件
public class IndexPageEvent {

    public int pageIndex;


    public IndexPageEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

}
