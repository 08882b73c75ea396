/*
 * Every public show method ends in show(), which skips empty text, falls back to the application
 * context when none is given, cancels the toast held in currentToast and stores the new one before
 * showing it. Because currentToast is static and shared, a call from any screen cancels the toast
 * another screen started.
 */
package com.raldezo.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.raldezo.base.base.BaseApplication;

/**
 * Toasts. A new toast replaces the one showing; empty text shows nothing.
 */
public class ToastUtils {

    /**
     * The toast showing now, cancelled before the next one.
     */
    public static Toast currentToast;

    private ToastUtils() {
    }

    public static void showShortToast(CharSequence text) {
        show(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(@StringRes int resId) {
        Context context = BaseApplication.getAppContext();
        // getString looks the id up in the app's resources, so an id with no string throws
        // Resources.NotFoundException before any toast is touched.
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG);
    }

    public static void showLongToastResId(@StringRes int resId) {
        Context context = BaseApplication.getAppContext();
        show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showShortToastIn(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Shows a string resource formatted with the given args.
     */
    public static void showFormattedToast(Context context, @StringRes int resId, Object... args) {
        // A null context falls back to the application context, since getString needs one before
        // show() runs its own null check.
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        // The args fill the resource's format placeholders, e.g. a string "%1$d left" with args 3
        // gives "3 left".
        show(context, context.getString(resId, args), Toast.LENGTH_SHORT);
    }

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
            // Clearing the field makes a second cancelToast, or the one inside show(), do nothing.
            currentToast = null;
        }
    }

    private static void show(Context context, CharSequence text, int duration) {
        // Null or "" returns here, and the toast already showing stays up.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (context == null) {
            context = BaseApplication.getAppContext();
        }
        cancelToast();
        // The application context is used so the toast kept in the static field never holds a
        // passed activity.
        currentToast = Toast.makeText(context.getApplicationContext(), text, duration);
        currentToast.show();
    }
}
