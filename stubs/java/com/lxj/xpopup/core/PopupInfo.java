// Stand-in for XPopup's PopupInfo (not the library): a popup's settings, under the names the app
// uses for them.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    /** Dismiss on a touch outside the content. */
    public boolean isDismissOnTouchOutside = true;
    /** Dismiss on the back key. */
    public boolean isDismissOnBackPressed = true;
    /** Dim the screen behind the popup with shadowBgColor. */
    public boolean hasShadowBg = true;
    /** The view an attached popup is placed against. */
    public View atView;
    /** How the popup comes in; null takes its kind's own. */
    public PopupAnimation popupAnimation;
    public SimpleCallback xPopupCallback;
    /** Shadow colour. */
    public int shadowBgColor = 0x80000000;
    /** Run onDestroy and drop the content on dismiss, so the next show builds it again. */
    public boolean isDestroyOnDismiss;
    /** The side a drawer comes from (left unless Right). */
    public PopupPosition popupPosition;
    /** List popups close once a row is picked. */
    public boolean autoDismiss = true;
    /** Focus the first input field and open the keyboard when shown. */
    public boolean autoOpenSoftInput;
    /** The popup's window takes focus. */
    public boolean isRequestFocus = true;
    /** Where the watched view was last touched, in screen coordinates; attached popups without atView show there. */
    public PointF touchPoint;
    /**
     * Switches the app sets (g, p, q, r, t, u) and a size (l) whose effect the callers do not show;
     * this stand-in keeps them as set and does not act on them.
     */
    public boolean g, p, q, r, t, u;
    public int l;
}
