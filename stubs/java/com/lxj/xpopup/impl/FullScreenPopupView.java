// Stand-in for XPopup 2.x's FullScreenPopupView (not the library): content over the whole screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.NoAnimation;
    }
}
