/*
 * Static helpers that perform common view tasks for an IView: choosing a context, showing loading
 * dialogs and toasts, going back, and finishing and starting activities. The toast and loading
 * helpers read the target's context first and return early when it is an Activity that is
 * finishing, so nothing is shown on a screen being torn down.
 */
package app.photo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.raldezo.base.R;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.IView;
import com.raldezo.base.utils.ToastUtils;
import com.raldezo.base.utils.ViewLoadingFix;

public final class BaseViewHelper {

    /**
     * An Activity target is used directly, and a Fragment is used only while attached to an
     * activity. Anything else, including a detached Fragment, gets the application instance.
     */
    public static Context resolveContext(IView target) {
        if (target instanceof Activity) {
            return (Activity) target;
        } else if (target instanceof Fragment && ((Fragment) target).getActivity() != null) {
            return ((Fragment) target).getActivity();
        }
        return BaseApplication.getInstance();
    }

    /**
     * A finishing Activity, an Application context (which cannot host a dialog window) or a null
     * context each return before ViewLoadingFix shows the loading dialog.
     */
    public static void showLoadingDialog(IView target, boolean cancelable) {
        if (target.getContext() instanceof Activity && ((Activity) target.getContext()).isFinishing()) {
            return;
        }
        if (target.getContext() instanceof Application) {
            return;
        }
        // instanceof is false for null, so a null context passes both earlier tests and stops
        // here.
        if (target.getContext() == null) {
            return;
        }
        ViewLoadingFix.show2(target.getContext(), target.getContext().getString(R.string.loading), cancelable);
    }

    public static void showFormattedToast(IView target, int id, Object... obj) {
        if (target.getContext() instanceof Activity && ((Activity) target.getContext()).isFinishing()) {
            return;
        }
        ToastUtils.showFormattedToast(target.getContext(), id, obj);
    }

    /**
     * Delegates to the target's own showMessage with no finishing check.
     */
    public static void showMessage(IView target, int id, String message) {
        target.showMessage(message);
    }

    public static void showToast(IView target, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (target.getContext() instanceof Activity && ((Activity) target.getContext()).isFinishing()) {
            return;
        }
        ToastUtils.showShortToastIn(target.getContext(), content);
    }

    public static void showCustomToast(IView target, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (target.getContext() instanceof Activity && ((Activity) target.getContext()).isFinishing()) {
            return;
        }
        Context context = target.getContext();
        // The previously tracked toast is cancelled before the null checks, so it is cleared even
        // when no new toast can be built.
        ToastUtils.cancelToast();
        if (context == null) return;
        // The Toast is created on the application context, while the layout is inflated with the
        // original context.
        Context mContext = context.getApplicationContext();
        if (mContext == null) return;
        View toastView = View.inflate(context, R.layout.toast, null);

        TextView textView = (TextView) toastView.findViewById(R.id.txt_toast);

        // Keeping the toast in ToastUtils.currentToast lets a later cancelToast call remove it.
        ToastUtils.currentToast = new Toast(mContext);
        textView.setText(content);
        ToastUtils.currentToast.setView(toastView);
        ToastUtils.currentToast.setDuration(Toast.LENGTH_SHORT);
        ToastUtils.currentToast.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.currentToast.show();

    }

    public static void hideLoading(IView target) {
        target.showLoading(false);
    }

    public static void dismissLoading(IView target) {
        Context context = target.getContext();
        ViewLoadingFix.dismiss();
    }

    public static void handleFragment(IView target, Fragment fragment, boolean boo) {
    }

    public static void goBack(IView target) {
        if (target.getContext() instanceof Activity) {
            ((Activity) target.getContext()).onBackPressed();
        }
    }

    public static void finishActivity(IView target) {
        if (target.getContext() instanceof Activity) {
            ((Activity) target.getContext()).finish();
        }
    }

    public static void onResume(IView target) {
    }

    public static void onViewCreated(IView target) {
    }

    /**
     * A Fragment target starts the activity itself, so any result returns to that fragment;
     * otherwise an Activity context starts it. A non-null requestCode selects
     * startActivityForResult. isFinish still calls target.finish() when neither branch started
     * anything.
     */
    public static void navigate(IView target, Intent intent, Integer requestCode, boolean isFinish) {
        if (target instanceof Fragment) {
            if (requestCode == null) {
                ((Fragment) target).startActivity(intent);
            } else {
                ((Fragment) target).startActivityForResult(intent, requestCode);
            }
        } else if (target.getContext() instanceof Activity) {
            if (requestCode == null) {
                target.getContext().startActivity(intent);
            } else {
                ((Activity) target.getContext()).startActivityForResult(intent, requestCode);
            }
        }
        if (isFinish) {
            target.finish();
        }
    }

    public static void onStop(IView target) {
    }

}
