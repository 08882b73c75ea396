/*
 * Handles the search screen's search and back buttons. On search, a non-empty filter is added to
 * the search history, which is stored in the database under the activity's class name. The search
 * view model is then asked for page 1 of matching user courses. After that, four separate index
 * queries start, one each on the synthesize, single course, course package and commodity view
 * models, with type codes "0", "2", "1" and "4". Every click, matched or not, is reported to the
 * analytics tracker.
 */
package app.course.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.viewmodel.CommodityViewModel;
import com.raldezo.dividedroad.aac.viewmodel.CoursePackageFragmentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.aac.viewmodel.SingleCourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.SynthesizeViewModel;
import com.raldezo.dividedroad.utils.DbManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

public final class SearchCourseClickListener implements View.OnClickListener {
    public final SearchCourseActivity activity;

    public SearchCourseClickListener(SearchCourseActivity searchCourseActivity) {
        this.activity = searchCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchCourseActivity searchCourseActivity = this.activity;
        int defaultValue = SearchCourseActivity.defaultValue;
        // Views with any other id fall through the switch and are only tracked.
        switch (view.getId()) {
            case R.id.btn_search:
                SearchViewModel viewModel = searchCourseActivity.getViewModel();
                String filter = viewModel.getModel().getFilter();
                // History changes only for a non-empty filter; the queries below still run with an
                // empty or null filter.
                if (!TextUtils.isEmpty(filter)) {
                    // look up the search history stored under this activity's name
                    HisBeanDao hisBeanDao = DbManager.getDaoSession().hisBeanDao;
                    QueryBuilder builder = hisBeanDao.queryBuilder();
                    builder.where(HisBeanDao.Properties.Key.eq(searchCourseActivity.getClass().getSimpleName()));
                    // unique() yields null when there is no row for this key, and a new row with
                    // an empty list is then created.
                    HisBean hisBean = (HisBean) builder.unique();
                    if (hisBean == null) {
                        hisBean = new HisBean(searchCourseActivity.getClass().getSimpleName(), new ArrayList());
                    }
                    // A stored row can come back with a null item list, so an empty one is put in
                    // before use.
                    if (hisBean.getItems() == null) {
                        hisBean.setItems(new ArrayList());
                    }
                    // Terms already present are skipped, so they are neither saved again nor
                    // pushed to the model. Searching "java" twice leaves a single entry.
                    if (!hisBean.getItems().contains(filter)) {
                        hisBean.getItems().add(filter);
                        DbManager.save(hisBean);
                        viewModel.getModel().setHistory(hisBean);
                    }
                }
                // Page 1 of the user's own courses is requested whether or not the history
                // changed.
                viewModel.findUserCourseByCourseTitle(1);
                // Each query has its own try, so an exception in one view model is printed and the
                // remaining queries still run. All four use page 1 with a page size of 10000.
                try {
                    ViewModelProviders.of(searchCourseActivity).get(SynthesizeViewModel.class).indexSelect0(filter, "0", 1, 10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ViewModelProviders.of(searchCourseActivity).get(SingleCourseViewModel.class).indexSelect2(filter, "2", 1, 10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ViewModelProviders.of(searchCourseActivity).get(CoursePackageFragmentViewModel.class).indexSelect1(filter, "1", 1, 10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The break sits in both the try and the catch, so the case ends whether or not
                // the commodity query throws.
                try {
                    ViewModelProviders.of(searchCourseActivity).get(CommodityViewModel.class).indexSelect4(filter, "4", 1, 10000);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case R.id.iv_toolbar_back:
                searchCourseActivity.onBackPressed();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
