// Stand-in for XPopup's PopupPosition (not the library): the side a drawer popup comes from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
