/*
 * Handles the buttons of the clear-history confirmation dialog on the integral search screen. Only
 * the button tagged "ok" deletes the stored history row and empties the model's history. Every
 * button then dismisses the dialog and records the click.
 */
package app.integral.ui;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.integral.IntegralSearchFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.utils.DbManager;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final IntegralSearchFragment fragment;
    public final SearchViewModel viewModel;
    public final CustomDialogFragment dialog;
    public ClearHistoryClickListener(IntegralSearchFragment fragment, SearchViewModel viewModel, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The tag is compared with "ok".equals, so a button with a null tag counts as a refusal
        // and does not throw.
        if ("ok".equals(v.getTag())) {
            // 按页面类名清除搜索历史
            DbManager.getDaoSession().hisBeanDao.deleteByKey(fragment.getActivity().getClass().getSimpleName());
            ((ListModel) viewModel.getModel()).setHistory(null);
        }
        // This runs for every button, so the dialog closes whether or not the history was cleared.
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
