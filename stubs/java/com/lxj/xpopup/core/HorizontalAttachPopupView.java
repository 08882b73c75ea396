// Stand-in for XPopup 2.x's HorizontalAttachPopupView (not the library): content beside its anchor
// view, to the right or else to the left, centred on it vertically.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(View content, LayoutParams params, int width, int height) {
        Rect anchor = anchorBounds();
        if (anchor == null) return;
        int contentWidth = content.getMeasuredWidth(), contentHeight = content.getMeasuredHeight();
        boolean right = anchor.right + contentWidth <= width || anchor.left < contentWidth;
        params.leftMargin = Math.max(0, right ? anchor.right : anchor.left - contentWidth);
        params.topMargin = Math.max(0, Math.min(anchor.centerY() - contentHeight / 2, height - contentHeight));
    }
}
