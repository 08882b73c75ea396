// Stand-in for XPopup 2.x's PartShadowPopupView (not the library): full-width content that drops down
// from the bottom edge of its anchor view, with the shadow only below that edge.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void placeContent(View content, LayoutParams params, int width, int height) {
        Rect anchor = anchorBounds();
        if (anchor == null) return;
        params.topMargin = Math.max(0, anchor.bottom);
        View shadow = getChildAt(0);
        LayoutParams shadowParams = (LayoutParams) shadow.getLayoutParams();
        shadowParams.topMargin = params.topMargin;
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.NoAnimation;
    }
}
