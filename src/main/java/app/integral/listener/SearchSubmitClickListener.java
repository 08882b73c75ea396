/*
 * Handles the search button on SearchIntegralMallActivity. A non-empty filter is added once to a
 * search-history record stored in the greenDAO database under the activity's simple class name,
 * and the view model's history is updated. Then the search request is sent. Clicks from any other
 * view id are only tracked.
 */
package app.integral.listener;

import android.text.TextUtils;
import android.view.View;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.ui.activity.integral.SearchIntegralMallActivity;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.utils.DbManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

public final class SearchSubmitClickListener implements View.OnClickListener {
    public final SearchIntegralMallActivity activity;
    public SearchSubmitClickListener(SearchIntegralMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only the btn_search id runs the search; any other id goes straight to the analytics
        // call.
        if (v.getId() == R.id.btn_search) {
            SearchViewModel viewModel = activity.getViewModel();
            String filter = viewModel.getModel().getFilter();
            // An empty or null filter skips the history step but still runs the search below.
            if (!TextUtils.isEmpty(filter)) {
                // Search history is stored per screen, keyed by the activity's simple class name
                HisBeanDao dao = DbManager.getDaoSession().hisBeanDao;
                QueryBuilder builder = dao.queryBuilder();
                builder.where(HisBeanDao.Properties.Key.eq(activity.getClass().getSimpleName()));
                // greenDAO's unique() returns null when no row has this key, and that case creates
                // a fresh record just below.
                HisBean bean = (HisBean) builder.unique();
                if (bean == null) {
                    bean = new HisBean(activity.getClass().getSimpleName(), new ArrayList());
                }
                if (bean.getItems() == null) {
                    bean.setItems(new ArrayList<>());
                }
                // Duplicates are not stored. Searching the same text twice leaves one entry, and
                // on the second search neither the save nor the history update runs.
                if (!bean.getItems().contains(filter)) {
                    bean.getItems().add(filter);
                    DbManager.save(bean);
                    viewModel.getModel().setHistory(bean);
                }
            }
            // This runs whether or not the history changed, including for an empty filter.
            viewModel.findMallGoodBySearch(1, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
