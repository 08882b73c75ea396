/*
 * Click handler for the buttons of the clear-history dialog on the course search screen. The "ok"
 * button deletes this activity's stored search history from the database and clears the history
 * held by the SearchViewModel; every click is then passed with the dialog to
 * CommonHelper.dismissAndTrackClick.
 */
package app.course.listener2;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.ui.fragment.main.CourseSearchFragment;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.utils.DbManager;

import java.util.Objects;

public final class SearchClearClickListener implements View.OnClickListener {
	public final CustomDialogFragment dialog;
	public final CourseSearchFragment fragment;
	public final SearchViewModel viewModel;

	public SearchClearClickListener(CourseSearchFragment fragment, SearchViewModel viewModel, CustomDialogFragment customDialogFragment) {
		this.fragment = fragment;
		this.viewModel = viewModel;
		this.dialog = customDialogFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		CourseSearchFragment fragment = this.fragment;
		SearchViewModel viewModel = this.viewModel;
		CustomDialogFragment customDialogFragment = this.dialog;
		Objects.requireNonNull(fragment);
		// Only a view tagged "ok" clears history; any other button skips straight to the dialog
		// call below.
		if ("ok".equals(view.getTag())) {
			// History rows are keyed by the host activity's simple class name, so only the entry
			// for the current activity type is removed.
			DbManager.getDaoSession().hisBeanDao.deleteByKey(fragment.getActivity().getClass().getSimpleName());
			// Setting history to null keeps the model in step with the deleted row.
			viewModel.getModel().setHistory(null);
		}
		// Runs for every click, whether or not history was cleared.
		CommonHelper.dismissAndTrackClick(customDialogFragment, view);
	}
}
