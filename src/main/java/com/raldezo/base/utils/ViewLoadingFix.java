/*
 * show2 first dismisses whatever dialog the static field holds, then builds a centred column of
 * spinner and message on a rounded, translucent black background in code, and stores the new
 * dialog there. dismiss clears the field before any check, so a dialog is handled once and a later
 * dismiss finds nothing. Dismissing is skipped when the dialog is already hidden or its activity
 * is destroyed.
 */
package com.raldezo.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app. A new show replaces the one showing; dismiss is safe when
 * nothing shows or its activity is gone.
 */
public class ViewLoadingFix {

    private static Dialog dialog;

    private ViewLoadingFix() {
    }

    public static void show2(Context context, String message, boolean cancelable) {
        dismiss();
        // Returning here leaves the field null, so nothing shows and a later dismiss does nothing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp in pixels, e.g. density 3 gives 48 px of padding and a corner radius of 24 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC keeps the black about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(message);
        layout.addView(text);

        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        // Outside touches never close the dialog; cancelable only governs back.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the rounded layout visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    public static void dismiss() {
        Dialog showing = dialog;
        dialog = null;
        if (showing == null || !showing.isShowing()) {
            return;
        }
        Context context = showing.getContext();
        // The dialog's context may be a wrapper around the activity, so base contexts are
        // unwrapped until an Activity or a non-wrapper is reached.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        showing.dismiss();
    }
}
