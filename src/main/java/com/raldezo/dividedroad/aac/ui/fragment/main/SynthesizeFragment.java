/*
 * Shows the search results for the filter held by the host SearchCourseActivity in a vertical list
 * with SmartRefreshLayout pull-to-refresh and load-more. initData wires the refresh listeners and
 * a LiveData observer on the activity-scoped SynthesizeViewModel, builds the adapter and empty
 * view, and then requests the first page through loadPage. A tapped item is routed by the type of
 * its view's tag, opening a course, video, goods or package screen or switching the parent
 * CourseSearchFragment's pager. finishNetwork ends both refresh animations and leaves load-more on
 * only while the view model reports another page.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.listener2.SynthesizeDataObserver;
import app.course.listener2.SynthesizeLoadMoreListener;
import app.course.listener2.SynthesizeRefreshListener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.LayoutListSynthesizeBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect0Response;
import com.raldezo.dividedroad.aac.model.response.IndexSelect0ResponseSuper;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallDetailsActivity;
import com.raldezo.dividedroad.aac.ui.adapter.SynthesizeFragmentAdapter;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo.PortraitVideoActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.SynthesizeViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListHisBinding;
import com.raldezo.dividedroad.mvvm.common.CommonDecoration;
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SynthesizeFragment extends NormalListFragment {
    public int page = 1;
    /**
     * Sent as the page size with every indexSelect0 request made by loadPage.
     */
    public int pageSize = 100;
    public RecyclerView recyclerView;
    public SynthesizeFragmentAdapter adapter;
    /**
     * Adapter positions listed here take the full grid width; read by SynthesizeSpanSizeLookup.
     */
    public List<Integer> fullSpanPositions = new ArrayList<>();
    /**
     * Two-span grid manager created in initData; SynthesizeSpanSizeLookup reads its span count to
     * size full-width rows.
     */
    public GridLayoutManager gridLayoutManager;
    public List<IndexSelect0ResponseSuper> items = new ArrayList<>();

    @Override
    public int onLayout() {
        return R.layout.layout_list_synthesize;
    }

    /**
     * Sets the model as the binding's dataBean variable and flushes it at once; does nothing while
     * binding is null.
     */
    @Override
    public void bindModel(ListModel model) {
        if (binding != null) {
            ((LayoutListSynthesizeBinding) binding).setVariable(BR.dataBean, model);
            ((LayoutListSynthesizeBinding) binding).executePendingBindings();
        }
    }

    /**
     * Casts getBinding() without a null check, so call it only while the view exists;
     * finishNetwork checks this first.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return ((LayoutListSynthesizeBinding) getBinding()).layRefresh;
    }



    @Override
    public void initData() {
        getViewModel3().setIView(this);
        ((LayoutListSynthesizeBinding)getBinding()).layRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListSynthesizeBinding)getBinding()).layRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListSynthesizeBinding)getBinding()).layRefresh.setOnRefreshListener(new SynthesizeRefreshListener(this));
        ((LayoutListSynthesizeBinding)getBinding()).layRefresh.setOnLoadMoreListener(new SynthesizeLoadMoreListener(this));
        getViewModel3().getIndexSelect0Response().observe(this, new SynthesizeDataObserver(this));
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView = ((LayoutListSynthesizeBinding)getBinding()).listNormal;
        adapter = new SynthesizeFragmentAdapter(items);
        recyclerView.addItemDecoration(new CommonDecoration(12, 0));
        // Adds 12dp of padding on the left and right, converted to pixels; top and bottom stay 0.
        recyclerView.setPadding(DisplayUtil.dp2px(BaseApplication.getInstance(),12), 0, DisplayUtil.dp2px(BaseApplication.getInstance(),12), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Builds the adapter's empty-state view from the no-data layout, replacing its image and
        // its text.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data, null, false);
        ImageView imageView = view.findViewById(R.id.iv_empty_coursen);
        imageView.setImageResource(R.mipmap.ic_no_data);
        TextView textView = view.findViewById(R.id.tv_network_disconnection);
        textView.setText("暂时没有您要的结果哦~");
        adapter.setEmptyView(view);
        // Each item view carries its model as its tag, and the branch is chosen by the tag's
        // runtime type; a null tag or any other type does nothing.
        adapter.itemClickListener = new SynthesizeFragmentAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof IndexSelect0Response.Course){
                    IndexSelect0Response.Course course = (IndexSelect0Response.Course) tag;
                    // Course taps go to the activity-scoped ListViewModel with both the course id
                    // and its chapter category id.
                    ViewModelProviders.of(getActivity()).get(ListViewModel.class)
                            .courseVideoInfo(getActivity(), course.getId(), course.getChapterCatsId());
                }else if (tag instanceof IndexSelect0Response.Video){
                    IndexSelect0Response.Video video = (IndexSelect0Response.Video) tag;
                    // Video taps open PortraitVideoActivity directly, passing the title and URL
                    // under the keys title and videoUrl.
                    Intent intent = new Intent(getActivity(), PortraitVideoActivity.class);
                    intent.putExtra("title", video.getTitle());
                    intent.putExtra("videoUrl", video.getUrl());
                    startActivity(intent);
                }else if (tag instanceof IndexSelect0Response.Goods){
                    IndexSelect0Response.Goods goods = (IndexSelect0Response.Goods) tag;
                    Intent intent = new Intent(getActivity(), MallDetailsActivity.class);
                    // Goods taps pass only the goods id, under the GOODS_ID key.
                    intent.putExtra("GOODS_ID", goods.getGoodsId());
                    startActivity(intent);
                }else if (tag instanceof IndexSelect0Response.Package){
                    IndexSelect0Response.Package pck = (IndexSelect0Response.Package) tag;
                    // A null or empty package id becomes an empty string, so launch never receives
                    // null; the title is passed as is.
                    CourseDetailsActivity.Companion.launch(
                            getActivity(),
                            android.text.TextUtils.isEmpty(pck.getId())? "" : pck.getId(),
                            pck.getCourseTitle());
                }else if (tag instanceof IndexSelect0Response.Foot){
                    // The footer item moves the parent CourseSearchFragment's pager to index 2;
                    // other parents or a null pager do nothing.
                    Fragment fragment = getParentFragment();
                    if (fragment instanceof CourseSearchFragment){
                        CourseSearchFragment his = (CourseSearchFragment) fragment;
                        if (((LayoutListHisBinding) his.getBinding()).viewPager != null)
                            ((LayoutListHisBinding) his.getBinding()).viewPager.setCurrentItem(2);
                    }
                }
            }
        };
        loadPage(page);
    }



    /**
     * Casts the host to SearchCourseActivity to read its filter, and sends no request when
     * detached or when the filter is null or empty. Example: filter "java" and page 1 give
     * indexSelect0("java", "0", 1, 100).
     */
    public void loadPage(int page) {
        if (getActivity() == null) return;
        String filter = ((SearchCourseActivity)getActivity()).getViewModel().getModel().getFilter();
        if (TextUtils.isEmpty(filter)) return;
        getViewModel3().indexSelect0(filter, "0", page, pageSize);
    }

    /**
     * Sets the model's his flag to false even when the view is gone, then ends refresh and
     * load-more as successful. Load-more stays enabled only while hasNextPage() is true.
     */
    @Override
    public void finishNetwork() {
        if (getViewModel3().getModel() != null){
            getViewModel3().getModel().setHis(false);
        }
        if (getBinding() == null) return;
        getRefreshLayout().finishRefresh(true);
        getRefreshLayout().finishLoadMore(true);
        getRefreshLayout().setEnableLoadMore(getViewModel3().hasNextPage());
    }

    /**
     * Taken from the host activity's ViewModel store, so every call returns one shared instance
     * that outlives this fragment; it needs an attached activity.
     */
    @NotNull
    public SynthesizeViewModel getViewModel3() {
        return ViewModelProviders.of(getActivity()).get(SynthesizeViewModel.class);
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null && !getActivity().isFinishing())
            getViewModel3().setView(null);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
