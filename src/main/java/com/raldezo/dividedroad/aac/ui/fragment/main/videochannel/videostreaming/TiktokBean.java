package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming;

/**
 * One page of the vertical video stream, converted from a free course by TikTokActivity.
 */
public class TiktokBean {
    public String coverUrl;
    public String title;
    public String videoUrl;
    public int videoHeight;
}
