/*
 * Confirmation handler for clearing stored history. On "ok" it deletes the history row through the
 * DAO session and sets the ListModel's history to null. Any button then dismisses the dialog and
 * records the click.
 */
package app.challenge.listeners;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.challenge.FaultsFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.utils.DbManager;

import java.util.Objects;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final FaultsFragment fragment;
    public final ListViewModel viewModel;
    public final CustomDialogFragment dialog;

    public ClearHistoryClickListener(FaultsFragment fragment, ListViewModel viewModel, CustomDialogFragment dialog) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final FaultsFragment fragment = this.fragment;
        final ListViewModel viewModel = this.viewModel;
        final CustomDialogFragment dialog = this.dialog;
        // Fails with NullPointerException when no fragment was captured, before the dialog or
        // database is touched.
        Objects.requireNonNull(fragment);
        if ("ok".equals(v.getTag())) {
            // History is stored under the host activity's simple class name, so renaming that
            // class loses older entries.
            DbManager.getDaoSession().hisBeanDao.deleteByKey(fragment.getActivity().getClass().getSimpleName());
            ((ListModel) viewModel.getModel()).setHistory(null);
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
