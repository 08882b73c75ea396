// Stand-in for XPopup 2.x's AttachPopupView (not the library): content just below its anchor view (the
// PopupInfo's d), or above it when there is no room below, kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        popupInfo.hasShadowBg = false;
    }

    @Override
    protected LayoutParams createContentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void placeContent(View content, LayoutParams params, int width, int height) {
        Rect anchor = anchorBounds();
        if (anchor == null) return;
        int contentWidth = content.getMeasuredWidth(), contentHeight = content.getMeasuredHeight();
        params.leftMargin = Math.max(0, Math.min(anchor.left, width - contentWidth));
        boolean below = anchor.bottom + contentHeight <= height || anchor.top < contentHeight;
        params.topMargin = Math.max(0, below ? anchor.bottom : anchor.top - contentHeight);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.NoAnimation;
    }
}
