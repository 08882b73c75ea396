// Stand-in for XPopup's PopupAnimation (not the library): how a popup comes in.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, TranslateFromRight, TranslateAlphaFromRight, TranslateFromBottom,
    TranslateAlphaFromBottom
}
