/*
 * Lists sign-in tasks with an icon, a description and a points value. Each row's button is either
 * enabled as "去完成" or disabled as "已完成", based on the task's isOk flag. Tapping an enabled button
 * uses the task key to choose which screen to open, if any.
 */
package com.raldezo.dividedroad.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.LoadImg;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FindSigninListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.CalendarActivity;
import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity;
import com.raldezo.dividedroad.aac.ui.activity.user.MineEdActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 乐园 任务adapter
 */
public class ParadiseTaskAdapter extends BaseQuickAdapter<FindSigninListResponse, BaseViewHolder> {
    @Override
    public void convert(@NotNull BaseViewHolder holder, FindSigninListResponse response) {
        // A null task leaves the row as it is.
        if (response != null) {
            LoadImg.loadResourceImage(getContext(), ((ImageView) holder.getView(R.id.iv_icon)), response.getIcon());
            holder.setText(R.id.tv_desc, EmptyUtil.nullToEmpty(response.getConfigName())).
                    setText(R.id.tv_cents, EmptyUtil.nullToEmpty(response.getConfigValue()));
            AppCompatTextView button = (AppCompatTextView) holder.getView(R.id.tv_go_finish);
            // Only an isOk of exactly "0" enables the button. A null, empty or any other value
            // shows the disabled finished state.
            if (!TextUtils.isEmpty(response.getIsOk()) && response.getIsOk().equals("0")) {
                button.setEnabled(true);
                button.setText("去完成");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // Keys 1001 and 1005 only set the target class, and both go on to the
                        // shared startActivity below. Key 1004 starts the calendar itself with
                        // isLoad set to true. Keys 1002, 1003 and any other key open nothing. A
                        // null key throws NullPointerException in this switch.
                        switch (response.getKey()) {
                            case "1001":
                                intent.setClass(getContext(), MineEdActivity.class);
                                break;
                            case "1002":
                                return;
                            case "1003":
                                return;
                            case "1004":
                                Intent calendarIntent = new Intent(getContext(), CalendarActivity.class);
                                calendarIntent.putExtra("isLoad", true);
                                getContext().startActivity(calendarIntent);
                                return;
                            case "1005":
                                intent.setClass(getContext(), InviteActivity.class);
                                break;
                            default:
                                return;
                        }
                        getContext().startActivity(intent);
                    }
                });
            } else {
                button.setEnabled(false);
                button.setText("已完成");
            }

        }
    }

    /**
     * Passes layout resource 0 to the superclass. The constructor is protected, so instances come
     * only from subclasses or this package.
     */
    protected ParadiseTaskAdapter() {
        super(0);
    }

    public interface Callback {
    }

}
