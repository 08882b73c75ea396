/*
 * Shows a paged paper list with pull-to-refresh and load-more, and keeps the list state in an
 * activity-scoped ListViewModel so it survives a visit to the detail screen. Tapping an item puts
 * its PaperResponse in the shared PaperViewModel, saves the scroll position in this fragment's
 * arguments and swaps in PaperFragment. When the view is rebuilt, initData reads and clears that
 * offset, then either rebinds the old data and scrolls back or reloads. The view model holds a
 * reference to this fragment from initData until onDestroyView.
 */
package com.raldezo.dividedroad.aac.ui.fragment.paper;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.LayoutList4Binding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.PaperResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.aac.viewmodel.PaperViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import paper.listeners.PaperListLoadMoreListener;
import paper.listeners.PaperListRefreshListener;

public class PaperListFragment extends NormalListFragment<LayoutList4Binding> {

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clicks on btn_course_1 only reach the tracking call at the end.
        if (id != R.id.btn_course_1) {
            PaperResponse model = (PaperResponse) view.getTag();
            // A view with no PaperResponse tag is ignored, but the click is still tracked before
            // the early return.
            if (model == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Activity scope lets the PaperFragment shown next read this same model.
            ViewModelProviders.of(getActivity()).get(PaperViewModel.class)
                    .setModel(model);

            // The offset is saved only when rows exist. With an empty list no arguments are set,
            // so the return path reloads page 1.
            boolean isLoaded = getListViewModel().getModel().getDataCount() > 0;
            if (isLoaded) {
                Bundle bundle = new Bundle();
                // This goes into the fragment's own arguments, which initData reads back when the
                // view is recreated.
                bundle.putInt("offset", ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                        .findLastCompletelyVisibleItemPosition());
                setArguments(bundle);
            }
            ((BaseActivity) getActivity()).changeFragment(new PaperFragment(), true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public int onLayout() {
        return R.layout.layout_list4;
    }

    @NotNull
    @Override
    public ListViewModel getListViewModel() {
        // Activity scope keeps the loaded pages and the page number alive while this fragment is
        // replaced.
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void bindModel(ListModel model) {
        // Skips the bind if the view binding is already gone.
        if (binding != null) {
            binding.setVariable(BR.dataBean, model);
            // Item clicks come back through onViewClicked. executePendingBindings applies both
            // variables at once instead of on the next frame.
            binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
            binding.executePendingBindings();
        }
    }

    @Override
    public void initData() {
        ListViewModel viewModel = getListViewModel();

        // Cleared again in onDestroyView, so the view model never keeps a destroyed fragment.
        viewModel.setView(this);

        Bundle bundle = getArguments();

        getBinding().refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        getBinding().refreshLayout.setOnRefreshListener(new PaperListRefreshListener(this, viewModel));
        getBinding().refreshLayout.setOnLoadMoreListener(new PaperListLoadMoreListener(viewModel));

        // The LiveData is created once and reused by every later view, because the view model
        // outlives the view.
        if (viewModel.getData() == null) {
            viewModel.setData(new MediatorLiveData<>());
        }

        viewModel.getData().observe(this, this);

        if (bundle != null) {
            // Clearing the arguments makes the saved offset one-shot: a later rebuild without a
            // new tap takes the fresh-load path.
            setArguments(null);
            int offset = bundle.getInt("offset");
            if (offset != 0) {//offset 不为零时，把上次 viewModel 的对象数据重新绑定一次
                bindModel(viewModel.getModel());
                //滑到上次当前显示的位置
                binding.recyclerView.scrollToPosition(offset);
            } else {
                // Offset 0, for example when the first row was the last fully visible one. If only
                // page 1 was loaded the list reloads from scratch. If page 2 or later was loaded,
                // the pages are kept and only the display is refreshed.
                if (viewModel.getModel().getPageNum() <= 1) {
                    viewModel.setModel(new ListModel(true));
                    viewModel.findByPaper(1);
                } else {
                    viewModel.notifyDataSetChange();
                }
            }

        } else {
            // No saved state, so start a new model and request page 1.
            viewModel.setModel(new ListModel(true));
            viewModel.findByPaper(1);
        }
    }

    @Override
    public void onDestroyView() {
        getListViewModel().setView(null);
        super.onDestroyView();
    }
}
