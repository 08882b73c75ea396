// Stand-in for XBanner's BaseBannerInfo (not the library): an item a banner shows.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    /** The item's image (a url or a resource), for the banner's image loader. */
    Object a();
}
