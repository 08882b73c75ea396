// Stand-in for XPopup 2.x's BasePopupView (not the library): a popup shown as a full-window dialog over
// its activity. On the first show it inflates getImplLayoutId() into its content and runs onCreate; a
// touch outside the content or the back key dismisses it, as its PopupInfo allows; the PopupInfo's
// callback hears of show and dismiss. Each kind of popup places its content in its own way. It is a
// LifecycleOwner: created with its content, resumed while shown, destroyed with its content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private View shadow;
    private FrameLayout content;
    private boolean created;
    private boolean showing;
    private LifecycleRegistry lifecycle;
    /** The root of the inflated getImplLayoutId(), once created. */
    protected View contentView;

    public BasePopupView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        if (lifecycle == null) lifecycle = new LifecycleRegistry(this);
        return lifecycle;
    }

    private void moveTo(Lifecycle.State state) {
        ((LifecycleRegistry) getLifecycle()).setCurrentState(state);
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the content is inflated, before the first show (again after a destroying dismiss). */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Largest width of the content in pixels; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Width of the content in pixels; 0 to size it by its layout. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Size and gravity of the content in the window; centred by default. */
    protected LayoutParams createContentParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Moves the measured content into place (margins of its LayoutParams); nothing by default. */
    protected void placeContent(View content, LayoutParams params, int width, int height) {
    }

    /** The animation used when the PopupInfo names none. */
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Adds a view built in code to the content. */
    protected void addInnerContent(View view) {
        content.addView(view);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (!created) {
            create();
            addFragmentsInPlace();
        }
        showing = true;
        shadow.setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        Activity activity = activityOf(getContext());
        dialog = new Dialog(activity != null ? activity : getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (!popupInfo.isRequestFocus) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
        dialog.show();
        moveTo(Lifecycle.State.RESUMED);
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        animateIn();
        if (popupInfo.autoOpenSoftInput) openSoftInput();
        doAfterShow();
        return this;
    }

    private void create() {
        removeAllViews();
        shadow = new View(getContext());
        shadow.setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        addView(shadow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
        content.setClickable(true);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, content, true);
        contentView = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        addView(content, createContentParams());
        created = true;
        moveTo(Lifecycle.State.CREATED);
        onCreate();
    }

    /**
     * The library shows a popup inside its activity's window, where the activity's fragment manager
     * finds containers in the popup's content: the fragments that onCreate adds go in while the
     * popup stands there, before it moves into its dialog.
     */
    private void addFragmentsInPlace() {
        Activity activity = activityOf(getContext());
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this);
        try {
            ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException running) {
            // a transaction is under way: the fragments go in after it, as before
        } finally {
            decor.removeView(this);
        }
    }

    private static int limit(int measureSpec, int size, int max) {
        if (size > 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (max <= 0 || MeasureSpec.getSize(measureSpec) <= max && MeasureSpec.getMode(measureSpec) != MeasureSpec.UNSPECIFIED) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        return MeasureSpec.makeMeasureSpec(max, mode);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content != null) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            int left = params.leftMargin, top = params.topMargin;
            placeContent(content, params, getMeasuredWidth(), getMeasuredHeight());
            if (left != params.leftMargin || top != params.topMargin) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Bounds of the anchor view (or of the last touch point) in this popup's coordinates, or null. */
    protected Rect anchorBounds() {
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            int left = location[0] - origin[0], top = location[1] - origin[1];
            return new Rect(left, top, left + popupInfo.atView.getWidth(), top + popupInfo.atView.getHeight());
        }
        if (popupInfo.touchPoint != null) {
            int x = (int) popupInfo.touchPoint.x - origin[0], y = (int) popupInfo.touchPoint.y - origin[1];
            return new Rect(x, y, x, y);
        }
        return null;
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
        if (animation == null || animation == PopupAnimation.NoAnimation) return;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        shadow.setAlpha(0);
        shadow.animate().alpha(1).setDuration(300);
        ViewPropertyAnimator animator = content.animate().setDuration(300);
        switch (animation) {
            case ScaleAlphaFromCenter:
                content.setScaleX(0.85f);
                content.setScaleY(0.85f);
                content.setAlpha(0);
                animator.scaleX(1).scaleY(1).alpha(1);
                break;
            case TranslateAlphaFromRight:
                content.setAlpha(0);
                animator.alpha(1);
                // fall through
            case TranslateFromRight:
                content.setTranslationX(metrics.widthPixels);
                animator.translationX(0);
                break;
            case TranslateAlphaFromBottom:
                content.setAlpha(0);
                animator.alpha(1);
                // fall through
            case TranslateFromBottom:
                content.setTranslationY(metrics.heightPixels);
                animator.translationY(0);
                break;
            default:
                break;
        }
    }

    private void openSoftInput() {
        EditText input = firstInput(content);
        if (input == null) return;
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText firstInput(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                EditText input = firstInput(group.getChildAt(index));
                if (input != null) return input;
            }
        }
        return null;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        content.animate().cancel();
        shadow.animate().cancel();
        if (dialog.isShowing()) dialog.dismiss();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = null;
        moveTo(Lifecycle.State.CREATED);
        removeInternalFragments();
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            moveTo(Lifecycle.State.DESTROYED);
            lifecycle = null;
            removeAllViews();
            created = false;
        }
    }

    /** Class names of the fragments this popup hosts in its activity; they leave with the popup. */
    protected java.util.List<String> getInternalFragmentNames() {
        return null;
    }

    private void removeInternalFragments() {
        java.util.List<String> names = getInternalFragmentNames();
        if (names == null || !(getContext() instanceof androidx.fragment.app.FragmentActivity)) return;
        androidx.fragment.app.FragmentManager manager =
                ((androidx.fragment.app.FragmentActivity) getContext()).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getName())) transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Dismisses the popup, then runs after. */
    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) after.run();
    }

    /** Closes the keyboard, then dismisses. */
    public void smartDismiss() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
