/*
 * Gives the input box of an InputConfirmPopupView a background that changes with focus: a grey
 * bitmap when unfocused and one in XPopup's primary color when focused. It only has an effect once
 * the box has been measured.
 */
package app.popup.input;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.EditText;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 编辑框设置选定状态下的背景色
 */
public final class PopupEditBackgroundRunnable implements Runnable {

    public final InputConfirmPopupView popupView;

    public PopupEditBackgroundRunnable(InputConfirmPopupView popupView){
        this.popupView = popupView;
    }

    @Override
    public final void run(){
        // Before measurement the width is 0 and nothing is set, because both bitmaps are sized to
        // this width.
        if (popupView.getEditText().getMeasuredWidth() > 0) {
            BitmapDrawable bg = XPopupUtils.createBitmapDrawable(popupView.getResources(),
                    popupView.getEditText().getMeasuredWidth(),
                    Color.parseColor("#888888"));
            
            BitmapDrawable bgFoc = XPopupUtils.createBitmapDrawable(popupView.getResources(),
                popupView.getEditText().getMeasuredWidth(),
                XPopup.getPrimaryColor());
            
            EditText editText = popupView.getEditText();
            StateListDrawable sld = new StateListDrawable();
            // The focused state is added first because StateListDrawable uses the first entry that
            // matches. The empty state set matches everything, so it must come last as the
            // fallback.
            sld.addState(new int[]{android.R.attr.state_focused}, bgFoc);
            sld.addState(new int[0], bg);
        
            editText.setBackgroundDrawable(sld);//区分选定与未选定效果
        }
    }
}
