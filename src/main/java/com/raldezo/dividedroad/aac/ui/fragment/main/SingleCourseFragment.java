/*
 * Lists single courses that match the search filter held by the host `SearchCourseActivity`,
 * fetched through the activity-scoped `SingleCourseViewModel`. `initData` registers the view,
 * wires refresh and load-more, subscribes `SingleCourseListObserver` to the response, builds the
 * `RecyclerView` with its adapter and item click handler, and then loads the current page. Tapping
 * an item asks the activity's `ListViewModel` for that course's video info.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.listener2.SingleCourseListObserver;
import app.course.listener2.SingleCourseLoadMoreListener;
import app.course.listener2.SingleCourseRefreshListener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.LayoutListSingleCourseBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect2Response;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.adapter.SingleCourseFragmentAdapter;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.SingleCourseViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.common.CommonDecoration;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.jetbrains.annotations.NotNull;

public class SingleCourseFragment extends NormalListFragment {
    /**
     * Created in `initData`; the item click listener is attached there too, so it is null before
     * setup.
     */
    public SingleCourseFragmentAdapter adapter;
    /**
     * Page sent by the initial load in `initData`, starting at 1.
     */
    public int page = 1;

    @Override
    public int onLayout() {
        return R.layout.layout_list_single_course;
    }

    @Override
    public void onChanged(Object o) {
        // Both this and `bindModel` push the list into the layout and flush the binding
        // immediately. A missing binding means the view is gone, so the update is dropped.
        ListModel listModel = (ListModel) o;
        if (binding != null) {
            ((LayoutListSingleCourseBinding) binding).setVariable(BR.dataBean, listModel);
            ((LayoutListSingleCourseBinding) binding).executePendingBindings();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return ((LayoutListSingleCourseBinding) getBinding()).layRefresh;
    }

    @Override
    public void bindModel(ListModel list) {
        if (binding != null) {
            ((LayoutListSingleCourseBinding) binding).setVariable(BR.dataBean, list);
            ((LayoutListSingleCourseBinding) binding).executePendingBindings();
        }
    }

    @NotNull
    public SingleCourseViewModel getSingleCourseViewModel() {
        return ViewModelProviders.of(getActivity())
                .get(SingleCourseViewModel.class);
    }

    /**
     * Does nothing while detached or when the filter is empty, so no request is sent in those
     * cases. The result comes back through `getIndexSelect2Response`, observed in `initData`.
     */
    public void loadPage(int pageNumber) {
        if (getActivity() == null) {
            return;
        }
        // The cast requires the host to be `SearchCourseActivity`; any other host throws
        // `ClassCastException`.
        String filter = ((SearchCourseActivity) getActivity()).getViewModel().getModel().getFilter();
        if (TextUtils.isEmpty(filter)) {
            return;
        }
        getSingleCourseViewModel().indexSelect2(filter, "2", pageNumber, 10000);
    }

    @Override
    public void finishNetwork() {
        // Stops both the refresh and the load-more animations, marking each as successful.
        getRefreshLayout().finishRefresh(true);
        getRefreshLayout().finishLoadMore(true);
    }

    @Override
    public void initData() {
        // The view must be registered before `loadPage` at the end of setup triggers a request.
        getSingleCourseViewModel().setIView(this);

        ((LayoutListSingleCourseBinding) getBinding()).layRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListSingleCourseBinding) getBinding()).layRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListSingleCourseBinding) getBinding()).layRefresh.setOnRefreshListener(new SingleCourseRefreshListener(this));
        ((LayoutListSingleCourseBinding) getBinding()).layRefresh.setOnLoadMoreListener(new SingleCourseLoadMoreListener(this));


        // Responses are handed to the observer object, which receives this fragment.
        getSingleCourseViewModel().getIndexSelect2Response()
                .observe(this, new SingleCourseListObserver(this));
        RecyclerView mBeRecyclerView = ((LayoutListSingleCourseBinding) getBinding()).listNormal;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        {
            adapter = new SingleCourseFragmentAdapter();
        }
        mBeRecyclerView.setLayoutManager(mLayoutManager);
        mBeRecyclerView.setAdapter(adapter);
        // Spacing and 12dp padding on the left and right are applied here. The dp value is
        // converted to pixels for each side, with no top or bottom padding.
        mBeRecyclerView.addItemDecoration(new CommonDecoration(12, 0));
        mBeRecyclerView.setPadding(DisplayUtil.dp2px(BaseApplication.getInstance(), 12), 0, DisplayUtil.dp2px(BaseApplication.getInstance(), 12), 0);
        // Each item view's tag must be an `IndexSelect2Response.MyList`. Its id and chapter id are
        // passed to the activity-scoped `ListViewModel`.
        adapter.itemClickListener = new SingleCourseFragmentAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                IndexSelect2Response.MyList courseList = (IndexSelect2Response.MyList) view.getTag();
                ViewModelProviders.of(getActivity())
                        .get(ListViewModel.class)
                        .courseVideoInfo(getActivity(),
                                courseList.getId(),
                                courseList.getChapterCatsId());
            }
        };
        // The first request runs at the end of setup, after the adapter and observer exist.
        loadPage(page);
    }

    @Override
    public void onDestroy() {
        // The view is detached from the activity-scoped view model only while the activity keeps
        // living; a finishing activity discards the view model anyway.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getSingleCourseViewModel().setView(null);
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }
}
