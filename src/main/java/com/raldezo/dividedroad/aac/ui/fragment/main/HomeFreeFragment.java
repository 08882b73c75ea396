/*
 * Shows a paged list of free courses in a refresh layout, loading page 1 at start and whenever a
 * HomeRefreshEvent arrives on the default EventBus, and the next page when the footer asks for
 * more. initView registers with the bus, ties the ListViewModel to this fragment and a new
 * ListModel, and observes its LiveData; onDestroyView unregisters. Each LiveData update hands the
 * model and a click handler to the layout binding. A click on lay_content opens FreeVideoActivity
 * for the course stored in the clicked view's tag.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.content.Intent;
import android.view.View;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.FreeVideoActivity;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.databinding.LayoutListSpHomeBinding;
import com.raldezo.dividedroad.event.HomeRefreshEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFreeFragment extends NormalListFragment<LayoutListSpHomeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_sp_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so each new view registers once and is removed
        // here before the next.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onHomeRefresh(HomeRefreshEvent event) {
        // Always reloads from page 1, whatever page the list has reached.
        getListViewModel().findFreeCoursePageList(1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ListViewModel viewModel = getListViewModel();
        viewModel.setView(this);
        viewModel.setModel(new ListModel(true));
        viewModel.getData().observe(this, this);
        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-down refresh is off, so the header and the refresh listener below only act if
        // refresh is enabled again; load-more through the footer stays active.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(refreshlayout -> refreshData(viewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(
                refreshlayout -> viewModel.findFreeCoursePageList(viewModel.getModel().getPageNum() + 1));
        refreshData(viewModel);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    public void refreshData(ListViewModel viewModel) {
        viewModel.findFreeCoursePageList(1);
    }

    @Override
    public void onChanged(ListModel model) {
        // Updates that arrive while no binding is set are dropped.
        if (this.binding != null) {
            this.binding.setVariable(BR.courseVideoListResponse, model);
            // The method reference is handed to the layout as the variable with id BR.isTrue, so
            // the item views it is attached to call onItemClick.
            this.binding.setVariable(BR.isTrue, (View.OnClickListener) this::onItemClick);
            this.binding.executePendingBindings();
        }
    }

    public void onItemClick(View view) {
        Object tag = view.getTag();
        // Untagged views are ignored; a non-null tag is cast to CourseFreeResponse, so any other
        // tag type throws ClassCastException.
        if (tag == null) return;
        CourseFreeResponse course = (CourseFreeResponse) tag;
        if (view.getId() == R.id.lay_content) {
            Intent intent = new Intent(getActivity(), FreeVideoActivity.class);
            // The whole course goes in as an extra, with its vod id also passed on its own under
            // "videoId".
            intent.putExtra("course", course);
            intent.putExtra("videoId", course.getVodTxId());
            startActivity(intent);
        }
    }
}
