/*
 * Toggles a chat message between full and three-line display when its toggle is clicked. It flips
 * the message's expand flag and sets contentView's height to textView's line count or to three
 * lines. It then swaps the toggle's label and icon to match and redraws the adapter, so rebinding
 * picks up the new flag.
 */
package app.adapter.click;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.aac.ui.adapter.RobotCharNormalAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * toggles the message expand state
 *
 * @see RobotCharNormalAdapter
 */
public final class RobotCharExpandListener implements View.OnClickListener {

    public final RobotCharNormalAdapter adapter;
    public final RobotCustomerMsgTabResponseItem message;
    public final TextView textView, contentView, toggleView;

    public RobotCharExpandListener(RobotCharNormalAdapter adapter, RobotCustomerMsgTabResponseItem message, TextView textView, TextView contentView, TextView toggleView) {
        this.adapter = adapter;
        this.message = message;
        this.textView = textView;
        this.contentView = contentView;
        this.toggleView = toggleView;
    }

    @Override
    public final void onClick(View v) {
        // The flag is flipped first, so the branch below reads the new state: clicking a collapsed
        // message expands it.
        message.setMsgExpand(!message.isMsgExpand());

        // Full height comes from textView, not contentView; for example, a 7-line text gives
        // contentView 7 lines when expanded.
        int lineCount = textView.getLineCount();
        if (message.isMsgExpand()) {
            contentView.setLines(lineCount);

            toggleView.setText("收起");
            Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_chat_msg_fold, null);
            // Bounds are set because setCompoundDrawables only draws a drawable that has bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toggleView.setCompoundDrawables(null, null, drawable, null);
        } else {
            contentView.setLines(3);

            toggleView.setText("展开");
            Drawable drawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_chat_msg_expand, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toggleView.setCompoundDrawables(null, null, drawable, null);
        }

        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
