// Stand-in for XPopup's SimpleCallback (not the library): told when a popup shows and is dismissed.
// The app overrides onShow and onDismiss under these names or as c and h; each readable one hands on
// to its short form.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
        c(popupView);
    }

    public void onDismiss(BasePopupView popupView) {
        h(popupView);
    }

    public void c(BasePopupView popupView) {
    }

    public void h(BasePopupView popupView) {
    }
}
