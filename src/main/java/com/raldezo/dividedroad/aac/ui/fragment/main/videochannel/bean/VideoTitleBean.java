package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.bean;

/**
 * One tab of the video channel: the category it pages, its sort key and the title the tab shows.
 */
public class VideoTitleBean {
    public String categoryId;
    public String sort;
    public String title;

    public VideoTitleBean(String categoryId, String sort, String title) {
        this.categoryId = categoryId;
        this.sort = sort;
        this.title = title;
    }
}
