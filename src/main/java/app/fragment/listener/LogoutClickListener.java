/*
 * Handles the logout confirmation dialog. The "ok" button clears the stored login, drops the push
 * alias, empties the in-memory book cache, starts the start screen in a new task and finishes the
 * settings screen. Any other button only dismisses the dialog. Both paths report the click to
 * analytics.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.jpush.android.api.JPushInterface;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.activity.StartActivity;
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;
import com.raldezo.dividedroad.global.IndexBookCache;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LogoutClickListener implements View.OnClickListener
{

    public final SetFragment fragment;
    public final CustomDialogFragment dialog;

    public LogoutClickListener(SetFragment fragment, CustomDialogFragment dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        SetFragment fragment = this.fragment;
        DialogFragment dialog = this.dialog;
        if ("ok".equals(v.getTag()))
        {
            fragment.getOtherViewModel().clearLogin();
            // The push alias is removed before leaving, so pushes addressed by alias no longer
            // reach this device; 0 is the sequence number JPush echoes back in its callback.
            JPushInterface.deleteAlias(fragment.getActivity(), 0);
            IndexBookCache.INSTANCE.getBookItemCaches().clear();
            Intent intent = new Intent(fragment.getActivity(), StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(intent);
            fragment.finish();
            dialog.dismiss();
        }
        else
        {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
