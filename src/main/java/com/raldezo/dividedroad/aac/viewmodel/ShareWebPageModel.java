/*
 * Mutable holder of the url, title and summary for the share window. Being Serializable, it can be
 * put into an Intent or Bundle as a single extra.
 */
package com.raldezo.dividedroad.aac.viewmodel;

import java.io.Serializable;

/**
 * 打开分享窗口---共享数据
 */
public class ShareWebPageModel implements Serializable {

    private String shareUrl;
    private String shareTitle;
    private String shareSummary;

    /**
     * Arguments are stored as given, and none is checked for null or empty.
     */
    public ShareWebPageModel(String shareUrl, String shareTitle, String shareSummary) {
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareSummary = shareSummary;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
