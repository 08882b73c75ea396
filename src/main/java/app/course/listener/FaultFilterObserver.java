/*
 * Keeps the fault screen's toolbar search field in step with the list model: whenever the observed
 * ListModel carries a non-null filter, that text is written into the SearchView of the search menu
 * item.
 */
package app.course.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.FaultActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public final class FaultFilterObserver implements Observer {
    public final FaultActivity activity;

    @Override
    public final void onChanged(Object t) {
        BaseActivity activity = this.activity;
        // The observed value is cast without a check, so this observer only works on LiveData
        // holding ListModel.
        ListModel listModel = (ListModel) t;
        if (listModel.getFilter() != null) {
            // The search item exists only when a menu containing action_search is inflated on the
            // toolbar.
            MenuItem findItem = ((ActivityFragmentToolbarStatueBinding) activity.getBinding()).toolbar.getMenu().findItem(R.id.action_search);
            // findItem returns null when the current menu lacks the search item, so the update is
            // skipped rather than failing.
            if (findItem != null) {
                ((SearchView) findItem.getActionView()).setQuery(listModel.getFilter(), false);
            }
        }
    }

    public FaultFilterObserver(FaultActivity faultActivity) {
        this.activity = faultActivity;
    }
}
