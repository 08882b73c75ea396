// Stand-in for XPopup 2.x's InputConfirmPopupView (not the library): a centred popup with one input
// field, g.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {

    public final EditText g;

    public InputConfirmPopupView(Context context) {
        super(context);
        g = new EditText(context);
    }

    @Override
    protected void onCreate() {
        addInnerContent(g);
    }
}
