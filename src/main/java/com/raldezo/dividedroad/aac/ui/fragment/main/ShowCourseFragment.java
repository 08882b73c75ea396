/*
 * Lists courses on the home screen, filtered by the grade and city selected in the activity-scoped
 * `HomeViewModel`. The `page` field holds the page to request, and it is reset to 1 on setup, on
 * any location or grade change, and when the fragment becomes visible with an empty list. Refresh
 * and load-more listeners receive this fragment. The course LiveData observer ends both loading
 * animations, turns load-more on or off from `hasNext`, and rebinds the list.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import app.cache.key.CommonHelper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener2.ShowCourseClickListener;
import app.course.listener2.ShowCourseInnerClickListener;
import app.course.listener2.ShowCourseLoadMoreListener;
import app.course.listener2.ShowCourseRefreshListener;

import com.raldezo.base.aac.model.response.CourseCourseResponse;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.FragmentShowCourseBinding;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class ShowCourseFragment extends NormalListFragment<FragmentShowCourseBinding> {
    /**
     * 1-based page number read by `loadCourses` and reset to 1 in several places.
     */
    public int page = 1;

    @Override
    public int onLayout() {
        return R.layout.fragment_show_course;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    /**
     * 课程
     */
    public void loadCourses() {
        // When the selected grade is named "专项课程", it sends "" for grade and city and puts the
        // grade id last. Otherwise it sends the grade id and the city id as text, with "" last.
        // For example, a special grade with id "g7" gives (page, "", "", "g7"). A selected
        // location is only read in the second case.
        getHomeViewModel().findCourseByCityMap(page, getHomeViewModel().getModel().getSelectGrade().getName().equals("专项课程") ? "" : getHomeViewModel().getModel().getSelectGrade().getId(), getHomeViewModel()
                .getModel().getSelectGrade().getName().equals("专项课程") ? "" : CommonHelper.newBuilderWithString("").append(getHomeViewModel().getModel().getSelectLocation().getCityId()).toString(), getHomeViewModel()
                .getModel().getSelectGrade().getName().equals("专项课程") ? getHomeViewModel().getModel().getSelectGrade().getId() : "");
    }

    public HomeViewModel getHomeViewModel() {
        return ViewModelProviders.of(getActivity())
                .get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        // Binds whatever course list is already cached, so the screen has content before the first
        // update. This requires `getCourseType()` to hold a value.
        binding.setVariable(BR.dataBean, getHomeViewModel().getCourseType().getValue().getCourse().getValue());
        // This initial click listener is replaced by `ShowCourseInnerClickListener` once the first
        // course update arrives.
        binding.setVariable(BR.listener, new ShowCourseClickListener(this));

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        this.page = 1;
        getBinding().refreshLayout.setOnRefreshListener(new ShowCourseRefreshListener(this));
        getBinding().refreshLayout.setOnLoadMoreListener(new ShowCourseLoadMoreListener(this));
        // Any emission reloads page 1, whether the value is true or false.
        getHomeViewModel().getModel().getLocationGradChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChange) {
                reloadFirstPage();
            }

            public void reloadFirstPage() {
                page = 1;
                loadCourses();
            }
        });
        getHomeViewModel().getCourseType().getValue().getCourse().observe(this, new Observer<ListModel>() {
            @Override
            public void onChanged(ListModel listModel) {
                // The update can outlive the view, so a missing binding skips everything.
                if (getBinding() == null) {
                    return;
                }
                if (getRefreshLayout() != null) {
                    getRefreshLayout().finishRefresh(true);
                    getRefreshLayout().finishLoadMore(true);
                    FZDLogUtil.logDebug("hasNext:" + String.valueOf(getHomeViewModel().isHasNext().getValue()));
                    // A null `hasNext` leaves the current load-more setting unchanged.
                    if (getHomeViewModel().isHasNext().getValue() != null) {
                        getRefreshLayout().setEnableLoadMore(getHomeViewModel().isHasNext().getValue());
                    }
                    binding.setVariable(BR.dataBean, listModel);
                    binding.setVariable(BR.listener, new ShowCourseInnerClickListener(ShowCourseFragment.this));
                    // Forces the new list and listener to render now instead of on the next frame.
                    binding.executePendingBindings();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (getBinding().recyclerView != null) {
                // Only reloads page 1 when there is no adapter or it is empty, so returning to a
                // filled list keeps its position.
                if (getBinding().recyclerView.getAdapter() == null || getBinding().recyclerView.getAdapter().getItemCount() == 0) {
                    this.page = 1;
                    loadCourses();
                }
            }
        }
        FZDLogUtil.logDebug("ShowCourseFragment ---onHiddenChanged --- hidden " + hidden);
    }

    public void onViewClicked(View view) {
        CourseCourseResponse mCourseResponse = (CourseCourseResponse) view.getTag();
        if (mCourseResponse == null) {
            return;
        }

        // A null or empty id is sent as "", so the details screen never receives null.
        CourseDetailsActivity.Companion.launch(getActivity(),
                TextUtils.isEmpty(mCourseResponse.getId()) ? "" : mCourseResponse.getId(),
                mCourseResponse.getCourseTitle());

    }
}
