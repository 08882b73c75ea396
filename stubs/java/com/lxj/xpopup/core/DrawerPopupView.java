// Stand-in for XPopup 2.x's DrawerPopupView (not the library): full-height content at the left, or at
// the right when the PopupInfo's popupPosition is Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentParams() {
        int side = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, side);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return popupInfo.popupPosition == PopupPosition.Right ? PopupAnimation.TranslateFromRight : PopupAnimation.NoAnimation;
    }
}
