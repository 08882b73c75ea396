// Stand-in for XPopup's SimpleCallback (not the library): told when a popup shows and is dismissed.
// The app overrides onShow and onDismiss.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
