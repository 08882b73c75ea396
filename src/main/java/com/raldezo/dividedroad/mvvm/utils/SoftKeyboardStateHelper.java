/*
 * Registered as a view-tree global layout listener, its onGlobalLayout runs after each layout pass
 * of the tree it is added to.
 */
package com.raldezo.dividedroad.mvvm.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import java.util.Objects;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
        new Rect();
        Objects.requireNonNull(null);
        throw null;
    }
}
