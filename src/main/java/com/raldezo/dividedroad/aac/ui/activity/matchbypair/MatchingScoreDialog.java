/*
 * Full-screen, non-cancelable score dialog for a level. Its buttons close it, open the invite
 * screen, move on to the next level or show answer details. The constructor reads the stored level
 * list, the current level tag and the grade id from preferences once, and every click handler uses
 * those captured values. A dismiss listener finishes the host activity, so each path that
 * dismisses the dialog also closes the screen beneath it.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity;
import com.raldezo.dividedroad.aac.viewmodel.CheckPoint;
import com.raldezo.dividedroad.databinding.ActivityMatchingScoreLayoutBinding;
import com.raldezo.dividedroad.utils.PreferenceUtil;
import com.raldezo.dividedroad.wiget.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MatchingScoreDialog extends BaseDialog {

    public ActivityMatchingScoreLayoutBinding binding;
    public FragmentActivity activity;

    public MatchingScoreDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        // 创建布局binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_matching_score_layout, null, false);
        setContentView(binding.getRoot());
        // These values are read once here, so the listeners below do not see later changes to
        // these preferences. The list may be null or empty, which the next-level handler checks.
        List<CheckPoint> list = (List<CheckPoint>) PreferenceUtil.getObject("CHECK_POINT_ALL");
        String checkPointTag = PreferenceUtil.getString("checkPointTag");
        String gradleId = PreferenceUtil.getString("gradleId");
        // Any dismissal ends the host activity, including the close and try-again buttons.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismissIfShowing();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Opens the invite screen without dismissing, so the dialog stays over the host.
        binding.ivInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InviteActivity.class);
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Finds the current level by its id and picks the entry after it. With ids [a, b,
                // c] and tag b, next is c and that level starts. With tag c, the last entry, the
                // user is sent back to level selection and the handler returns early. With a tag
                // not in the list, next stays null and the user is also sent back. If several
                // entries match, the last match decides.
                if (!EmptyUtil.isListEmpty(list)) {
                    CheckPoint next = null;
                    for (int i = 0; i < list.size(); i++) {
                        if (checkPointTag.equals(list.get(i).getId())) {
                            if (i == list.size() - 1) {
                                ToastUtils.showShortToastIn(activity, "该阶段已完成，请选择新的阶段");
                                Intent intent = new Intent(activity, WordPairActivity.class);
                                activity.startActivity(intent);
                                dismissIfShowing();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            next = list.get(i + 1);
                        }
                    }
                    if (next == null) {
                        ToastUtils.showShortToastIn(activity, "请返回到单词对对碰界面选择关卡");
                        Intent intent = new Intent(activity, WordPairActivity.class);
                        activity.startActivity(intent);
                    } else {
                        // Starts the following checkpoint under the stored grade id.
                        LevelTrainingActivity.Companion.start(gradleId, next, activity);
                    }
                    dismissIfShowing();
                } else {
                    // With no stored list, the toast is shown and the dialog stays open.
                    ToastUtils.showShortToastIn(activity, "请返回到单词对对碰界面选择关卡");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismissIfShowing();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvAnswerDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(activity, AnswerDetailsActivity.class);
                String gateName = "";
                // If the level is not found, gateName stays empty, and an empty name is passed on.
                for (int i = 0; list != null && i < list.size(); i++) {

                    // When several entries share the tag, the last one's name is used.
                    if (checkPointTag.equals(list.get(i).getId())) {
                        gateName = list.get(i).getGateName();
                    }
                }
                intent.putExtra("data", EmptyUtil.nullToEmpty(gateName));
                activity.startActivity(intent);
                dismissIfShowing();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void applyDialogWidth() {
        Window window = getWindow();
        activity.getWindowManager();
        window.setGravity(Gravity.CENTER);
        setCancelable(false);
        // 获取当前窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are both set to the full screen size, so the dialog covers the whole
        // display.
        lp.width = (int) (ScreenUtil.getScreenWidth(activity));
        lp.height = (int) (ScreenUtil.getScreenHeight(activity));
        window.setAttributes(lp);
    }
}
