/*
 * Shows course package search results as a vertical list inside SearchCourseActivity. loadPage
 * reads the host activity's filter and requests a page from the activity-scoped
 * CoursePackageFragmentViewModel. Replies come back through CoursePackageDataObserver on
 * getIndexSelect1Response, and finishNetwork closes both the refresh and load-more indicators.
 * initData ties these together: it registers the fragment with the view model, attaches listeners
 * that receive this fragment, builds the adapter with its empty view and click handler, then loads
 * the first page.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.listener2.CoursePackageDataObserver;
import app.course.listener2.CoursePackageRefreshListener;
import app.course.listener2.CoursePackageLoadMoreListener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.LayoutListCoursePackageBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect1Response;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.adapter.SearchCoursePackageAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CoursePackageFragmentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.common.CommonDecoration;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.jetbrains.annotations.NotNull;

/**
 * 类说明：课程 套餐碎片
 **/
public class CoursePackageFragment extends NormalListFragment {
    /**
     * Built in initData and null before it.
     */
    public SearchCoursePackageAdapter packageAdapter;
    /**
     * Starts at 1 and is the page initData requests; it is public, so other code holding this
     * fragment can read or change it.
     */
    public int pageIndex = 1;

    @Override
    public int onLayout() {
        return R.layout.layout_list_course_package;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Cast to LayoutListCoursePackageBinding, the binding class for the layout returned by
        // onLayout.
        return ((LayoutListCoursePackageBinding) getBinding()).layRefresh;
    }

    @Override
    public void bindModel(ListModel listModel) {
        // There is nothing to bind until the binding exists; executePendingBindings pushes
        // dataBean to the views right away instead of on the next frame.
        if (binding != null) {
            ((LayoutListCoursePackageBinding) binding).setVariable(BR.dataBean, listModel);
            ((LayoutListCoursePackageBinding) binding).executePendingBindings();
        }
    }

    @NotNull
    public CoursePackageFragmentViewModel getPackageViewModel() {
        // Keyed to the host activity, so repeated calls share one instance with that activity; the
        // fragment must be attached when this is called.
        return ViewModelProviders.of(getActivity()).get(CoursePackageFragmentViewModel.class);
    }

    public void loadPage(int pageIndex) {
        // A detached fragment has no activity to read the filter from, so nothing is requested.
        if (getActivity() == null) {
            return;
        }
        // Throws ClassCastException if the host is not a SearchCourseActivity.
        String adcode = ((SearchCourseActivity) getActivity()).getViewModel().getModel().getFilter();
        // Both null and "" stop here, so no request goes out and finishNetwork is not called.
        if (TextUtils.isEmpty(adcode)) {
            return;
        }
        // The fixed arguments "1" and 10000 go with the filter and page; the result is delivered
        // later to the observer registered in initData.
        getPackageViewModel().indexSelect1(adcode,"1", pageIndex, 10000);
    }

    @Override
    public void finishNetwork() {
        // Finishing both with success lets one callback close whichever indicator is active.
        getRefreshLayout().finishRefresh(true);
        getRefreshLayout().finishLoadMore(true);
    }

    @Override
    public void initData() {
        // Registered before anything below can trigger a reply.
        getPackageViewModel().setIView(this);
        ((LayoutListCoursePackageBinding) getBinding()).layRefresh
                .setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListCoursePackageBinding) getBinding()).layRefresh
                .setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListCoursePackageBinding) getBinding()).layRefresh
                .setOnRefreshListener(new CoursePackageRefreshListener(this));
        ((LayoutListCoursePackageBinding) getBinding()).layRefresh
                .setOnLoadMoreListener(new CoursePackageLoadMoreListener(this));
        // Bound to this fragment's lifecycle, so no updates arrive after it is destroyed.
        getPackageViewModel().getIndexSelect1Response().observe(this, new CoursePackageDataObserver(this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = ((LayoutListCoursePackageBinding) getBinding()).listNormal;
        packageAdapter = new SearchCoursePackageAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CommonDecoration(12, 0));
        // A horizontal padding of 12dp is converted to pixels; vertical padding is 0.
        recyclerView.setPadding(DisplayUtil.dp2px(BaseApplication.getInstance(), 12), 0, DisplayUtil.dp2px(BaseApplication.getInstance(), 12), 0);
        recyclerView.setAdapter(packageAdapter);

        // Inflated with no parent, set up with the no-data image and message, then given to the
        // adapter as its empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data, null, false);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty_coursen);
        imageView.setImageResource(R.mipmap.ic_no_data);
        TextView tv_network_disconnection = emptyView.findViewById(R.id.tv_network_disconnection);
        tv_network_disconnection.setText("暂时没有您要的结果哦~");

        packageAdapter.setEmptyView(emptyView);
        packageAdapter.itemClickListener = new SearchCoursePackageAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Assumes each clicked view carries an IndexSelect1Response.MyList tag; a null tag
                // throws NullPointerException at getId.
                IndexSelect1Response.MyList myList = (IndexSelect1Response.MyList) view.getTag();
                // An empty or null id becomes "" before launch; the title goes through unchanged.
                CourseDetailsActivity.Companion.launch(getActivity(), TextUtils.isEmpty(myList.getId()) ? "" : myList.getId(), myList.getCourseTitle());
            }
        };
        // Called last, so the adapter and observer are in place before the first result.
        loadPage(pageIndex);
    }

    @Override
    public void onDestroy() {
        // setView(null) reaches the activity-scoped view model only while the activity exists and
        // is not finishing; super.onDestroy runs on both branches.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getPackageViewModel().setView(null);
            super.onDestroy();
        } else {
            super.onDestroy();
        }

    }

}
