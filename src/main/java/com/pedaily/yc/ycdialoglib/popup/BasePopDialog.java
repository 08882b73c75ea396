/*
 * Base for popup windows whose content comes from a layout chosen by a subclass. The constructor
 * inflates getLayoutId(), sizes the window to wrap its content, makes it focusable and touchable
 * with outside touches turned off, and then hands the inflated view to initViews. getWidth and
 * getHeight re-measure that content each time they are called. dismiss closes the window, sets the
 * Activity's window alpha back to 1.0 and removes pending callbacks from the handler.
 */
package com.pedaily.yc.ycdialoglib.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pedaily.yc.ycdialoglib.utils.DialogUtils;

public abstract class BasePopDialog extends PopupWindow {

    public Context context;

    /**
     * Posting this task on handler closes the popup later; dismiss removes it if it is still
     * queued.
     */
    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    public Handler       handler;
    public View          contentView;

    public BasePopDialog(Context context) {
        super(context);
        this.context = context;
        handler = new Handler();
        // getLayoutId and initViews run inside this super constructor, before the subclass's field
        // initializers, so they must not depend on subclass instance fields.
        this.contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        //触摸点不是窗口外面则不消失
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
        initViews(contentView);
    }

    public abstract int getLayoutId();

    public abstract void initViews(View container);

    @Override
    public int getHeight() {
        if(contentView==null){
            return 0;
        }
        // UNSPECIFIED lets the content report its natural size, and it is measured anew on every
        // call.
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        return contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        if(contentView==null){
            return 0;
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        return contentView.getMeasuredWidth();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // context must be an Activity, or this cast throws ClassCastException.
        DialogUtils.setWindowAlpha((Activity) context, 1.0f);
        if (handler != null) {
            if (dismissTask != null) {
                //只移除dismissTask对象
                handler.removeCallbacks(dismissTask);
            } else {
                //移除所有消息
                handler.removeCallbacksAndMessages(null);
            }
            // handler is null after the first dismiss, so a second dismiss skips this block and
            // handler cannot be used to post again.
            handler = null;
        }
    }
}
