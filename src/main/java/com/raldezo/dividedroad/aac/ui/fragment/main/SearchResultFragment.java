/*
 * Shows search results in a refreshable list backed by the `SearchViewModel` that the host
 * activity owns, so other parts of that activity share the same instance and its data. `initData`
 * registers this fragment as the view model's view and as the observer of its data, then hands
 * pull-to-refresh and load-more to listeners that drive the view model. When a request finishes,
 * the model's his flag is cleared. Clicks on an item's button open course details, and each click
 * path reports the view to the analytics helper once before it returns.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.course.listener2.SearchLoadMoreListener;
import app.course.listener2.SearchRefreshListener;

import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.databinding.LayoutList3Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class SearchResultFragment extends NormalListFragment<LayoutList3Binding> {
    public static final int DEFAULT_PAGE = 0;

    @Override
    public int onLayout() {
        return R.layout.layout_list3;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * Scoped to `getActivity()`, so this only works while the fragment is attached, and it returns
     * the instance shared across the activity.
     */
    @NotNull
    public SearchViewModel getSearchViewModel() {
        return ViewModelProviders.of(getActivity())
                .get(SearchViewModel.class);
    }

    @Override
    public void finishNetwork() {
        // Runs after every network round trip through the base list fragment, whatever the binding
        // state is.
        getSearchViewModel().getModel().setHis(false);
        if (getBinding() == null) {
            return;
        }
    }

    @Override
    public void initData() {
        SearchViewModel searchViewModel = getSearchViewModel();
        // The view is set before observing, so the view model has its view before any data update
        // arrives here.
        searchViewModel.setIView(this);
        // Passing `this` as the lifecycle owner ties the subscription to this fragment, so updates
        // stop once it is destroyed.
        searchViewModel.getData()
                .observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The refresh listener gets both the fragment and the view model, while load-more only
        // needs the view model.
        getBinding().refreshLayout.setOnRefreshListener(new SearchRefreshListener(this, searchViewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(searchViewModel));
        // The layout's listener variable routes every bound click to `onViewClicked`, which
        // filters by view id.
        binding.setVariable(BR.listener, (View.OnClickListener) view -> onViewClicked(view));
    }

    @Override
    public void onDestroy() {
        // The view reference is only cleared while the activity stays alive, because the
        // activity-scoped view model outlives this fragment then. When the activity is finishing,
        // the view model is discarded with it.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getSearchViewModel().setView(null);
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }


    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Only `btn_view` opens details; clicks on any other id are just tracked at the end.
        if (view.getId() == R.id.btn_view) {
            CourseResponse mCourseResponse = (CourseResponse) view.getTag();
            // A missing tag still reports the click before the early return, so each exit path
            // tracks exactly once.
            if (mCourseResponse == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String courseId = mCourseResponse.getCourseId();
            String courseTitle = mCourseResponse.getCourseTitle();
            // Falls back to the response's general id when `courseId` is empty or null. For
            // example, `courseId` "" with id "c1" launches details for "c1".
            if (TextUtils.isEmpty(courseId)) {
                courseId = mCourseResponse.getId();
            }
            CourseDetailsActivity.Companion.launch(getActivity(),
                    courseId,
                    courseTitle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
