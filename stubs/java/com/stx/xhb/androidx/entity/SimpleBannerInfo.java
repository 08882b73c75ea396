// Stand-in for XBanner's SimpleBannerInfo (not the library): a banner item whose loader finds the image
// in the item itself.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {

    @Override
    public Object a() {
        return null;
    }
}
