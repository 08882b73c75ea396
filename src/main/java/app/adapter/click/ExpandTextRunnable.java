/*
 * Sizes a chat message's text box and its expand toggle from the text's line count. It reads the
 * line count from one text view. At three lines or fewer it shows every line and hides the toggle.
 * Above three it shows the toggle and uses the message's expand flag to pick full or three-line
 * height.
 */
package app.adapter.click;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;

/**
 * expand text
 *
 * @see com.raldezo.dividedroad.aac.ui.adapter.RobotCharNormalAdapter
 */
public final class ExpandTextRunnable implements Runnable {

    public final TextView textView, linesView, toggleView;
    public final RobotCustomerMsgTabResponseItem message;

    public ExpandTextRunnable(TextView textView, TextView linesView, TextView toggleView, RobotCustomerMsgTabResponseItem message) {
        this.textView = textView;
        this.linesView = linesView;
        this.toggleView = toggleView;
        this.message = message;
    }

    @Override
    public final void run() {
        // Reads the laid-out line count. For example, 2 lines gives linesView 2 lines and no
        // toggle, while 5 lines shows the toggle.
        int lineCount = textView.getLineCount();
        if (lineCount <= 3) {
            linesView.setLines(lineCount);
            toggleView.setVisibility(View.GONE);
        } else
            toggleView.setVisibility(View.VISIBLE);

        // For example, 5 lines with the flag set gives linesView 5 lines plus the fold label and
        // icon; with the flag clear it gets 3 lines and the expand label and icon.
        if (lineCount > 3) {
            if (message.isMsgExpand()) {
                linesView.setLines(lineCount);

                toggleView.setText("收起");
                Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_chat_msg_fold, null);
                // setCompoundDrawables only draws a drawable that has bounds, so each icon is
                // sized to its minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                toggleView.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_chat_msg_expand, null);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                toggleView.setCompoundDrawables(null, null, drawable, null);

                linesView.setLines(3);
                toggleView.setText("展开");
            }
        }
    }

}
