// Stand-in for XPopup 2.x's InputConfirmPopupView (not the library): a centred popup with one input
// field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {

    protected final EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
    }

    @Override
    protected void onCreate() {
        addInnerContent(et_input);
    }

    public EditText getEditText() {
        return et_input;
    }
}
