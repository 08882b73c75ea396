/*
 * Shows the learning-card notice dialog once for each run of nonzero states. A stored boolean
 * under the activity's notify key remembers that it was shown, and a state of 0 resets it.
 */
package app.course.chapter.listener;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity;
import com.raldezo.dividedroad.mvvm.entity.CheckLearningCardNumberResponse;
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.NotifyDialog;
import com.raldezo.dividedroad.utils.PreferenceUtil;

public final class LearningCardObserver implements Observer<CheckLearningCardNumberResponse> {
    public final ShowCourseChapterMenuListActivity activity;

    public LearningCardObserver(ShowCourseChapterMenuListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(CheckLearningCardNumberResponse learningCardNumberResponse) {
        boolean presenceNotifyDialog = PreferenceUtil.getBoolean(activity.getNotifyDialogKey(), false);
        // State 0 clears the flag so the next nonzero response shows the dialog again. For
        // example, responses 1, 1, 0, 1 show it on the first and fourth only.
        if (learningCardNumberResponse.getState() == 0) {
            if (presenceNotifyDialog) {
                PreferenceUtil.put(activity.getNotifyDialogKey(), Boolean.FALSE); //将弹框标志改为非弹出状态
            }
            return;
        }
        if (!presenceNotifyDialog) {
            NotifyDialog notifyDialog = new NotifyDialog(activity, learningCardNumberResponse);
            // The negative and positive buttons each get a listener that holds this same dialog
            // instance.
            notifyDialog.setNegativeButton(new DismissNotifyClickListener(notifyDialog));
            notifyDialog.setPositiveButton(new NotifyDialogDismissListener(notifyDialog));
            // The builder's scale-and-fade center animation is applied to the dialog through
            // asCustom before show is called.
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
            builder.asCustom(notifyDialog);
            notifyDialog.show();
            // The flag is written only after show, so repeated nonzero responses do nothing until
            // a 0 arrives.
            PreferenceUtil.put(activity.getNotifyDialogKey(), Boolean.TRUE); //弹出完之后标志为已弹出状态
        }
    }
}
