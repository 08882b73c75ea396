/*
 * Strips the top system window inset from the insets a view reports, through one stateless shared
 * instance that any view can use.
 */
package videochannel.streaming;

import android.view.View;
import android.view.WindowInsets;

import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.BaseActivity;

public final class StatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final StatusBarInsetsListener INSTANCE = new StatusBarInsetsListener();

    // Keeps the left, right and bottom insets but drops the top one.
    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        final int defaultValue = BaseActivity.DEFAULT_VALUE;
        // The view's own inset handling runs first on the full insets, so its default handling
        // still sees the top value.
        final WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
        // For example, insets of left 0, top 72, right 0, bottom 48 come back as 0, 0, 0, 48.
        return onApplyWindowInsets.replaceSystemWindowInsets(onApplyWindowInsets.getSystemWindowInsetLeft(), 0, onApplyWindowInsets.getSystemWindowInsetRight(), onApplyWindowInsets.getSystemWindowInsetBottom());
    }
}
