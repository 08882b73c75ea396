/*
 * Handles the buttons of the cache-clearing confirmation dialog. The button tagged "ok" clears the
 * cache through the settings fragment's view model and refreshes the size label. Every button then
 * dismisses the dialog and reports the click.
 */
package app.fragment.listener;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment;
import com.raldezo.dividedroad.databinding.LayoutSettingBinding;

public final class CacheClearClickListener implements View.OnClickListener
{

    public final SetFragment fragment;
    public final CustomDialogFragment dialog;

    public CacheClearClickListener(SetFragment fragment, CustomDialogFragment dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        SetFragment fragment = this.fragment;
        CustomDialogFragment dialog = this.dialog;
        // Any other tag, including a null tag, skips the clearing and only closes the dialog.
        if ("ok".equals(v.getTag()))
        {
            // The size is read again after clearing, so the label shows what remains instead of
            // the old total.
            fragment.getOtherViewModel().clearCache(fragment.getContext());
            ((LayoutSettingBinding) fragment.binding).tvCache.setText(fragment.getOtherViewModel().getTotalCacheSize(fragment.getContext()));
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
