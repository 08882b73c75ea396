/*
 * Hides the soft keyboard of a view's window through the input method service.
 */
package com.raldezo.base.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyBoardUtils {

    private SoftKeyBoardUtils() {
    }

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the service is missing or the view is null. Flag 0 sets no limit on
        // hiding.
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
