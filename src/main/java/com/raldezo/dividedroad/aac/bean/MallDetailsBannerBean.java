/*
 * Banner item type whose only member, a(), always returns null.
 */
package com.raldezo.dividedroad.aac.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class MallDetailsBannerBean implements BaseBannerInfo {
    @Override
    public String a() {
        return null;
    }
}
