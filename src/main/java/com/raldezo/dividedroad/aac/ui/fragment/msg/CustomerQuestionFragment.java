/*
 * Lists common questions with pull-to-refresh paging through the activity-scoped ListViewModel,
 * and opens a QuestionStrFragment when a row is tapped. Before leaving, onViewClicked stores the
 * last fully visible position under "offset" in this fragment's own arguments. When the view is
 * rebuilt, initData reads and clears those arguments and then restores and scrolls the kept list,
 * reloads page 1, or re-emits the kept data. Any fragment of the activity asking for
 * ListViewModel.class without a key shares this instance.
 */
package com.raldezo.dividedroad.aac.ui.fragment.msg;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldezo.dividedroad.BR;
import msg.listeners.CustomerQuestionRefreshListener;
import msg.listeners.CustomerQuestionLoadMoreListener;

import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.model.response.ProblemResponse;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.LayoutList4Binding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

@SuppressWarnings("unchecked")
public class CustomerQuestionFragment extends NormalListFragment<LayoutList4Binding> {

    public static final int defaultOffset = 0;

    @Override
    @NotNull
    public ListViewModel getListViewModel() {
        return ViewModelProviders.of(getActivity()).get(ListViewModel.class);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public void onChanged(ListModel model) {
        // The binding can be gone when a late emission arrives, so nothing is bound then.
        if (binding == null) return;
        binding.setVariable(BR.dataBean, model);
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();
    }

    @Override
    public void initData() {
        final ListViewModel model = getListViewModel();
        model.setView(this);

        // 设置标题信息
        TitleModel titleModel = (TitleModel) KoinJavaComponent.getKoin()
                .getOrCreateScope(getClass().getSimpleName(), new StringQualifier("title")).get(TitleModel.class);

        titleModel.setTitle(BaseApplication.getInstance().getString(R.string.msg_customer_question));
        titleModel.setColor(R.color.color_3);
        titleModel.setMenu(null);
        titleModel.setBar(true);
        titleModel.setBack(R.drawable.btn_back);
        titleModel.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(titleModel);

        // 判断初始打开页
        Bundle bundle = getArguments();

        // 消息配置
        getRefreshLayout().setRefreshHeader(new ClassicsHeader(getActivity()));
        getRefreshLayout().setRefreshFooter(new ClassicsFooter(getActivity()));
        getRefreshLayout().setOnRefreshListener(new CustomerQuestionRefreshListener(this, model));
        getBinding().refreshLayout.setOnLoadMoreListener(new CustomerQuestionLoadMoreListener(model));

        // Creates the LiveData when the view model has none yet, so the observe call below has
        // something to attach to.
        if (model.getData() == null) {
            model.setData(new MediatorLiveData<>());
        }
        model.getData().observe(this, this);
        if (bundle != null) {
            // Arguments are cleared at once, so a later initData with no new row tap starts fresh.
            // For example, a saved offset of 7 rebinds the kept model and scrolls to row 7 without
            // any request. An offset of 0, which getInt also returns when the key is missing,
            // reloads page 1 when the page number is 1 or less and otherwise re-emits the current
            // data through notifyDataSetChange.
            setArguments(null);
            int offset = bundle.getInt("offset");
            if (offset != 0) {
                binding.setVariable(BR.dataBean, model.getModel());
                binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
                binding.executePendingBindings();

                binding.recyclerView.scrollToPosition(offset);
            } else if (model.getModel().getPageNum() <= 1) {
                model.setModel(new ListModel(true));
                model.findCommonProblemByPage(1);
            } else {
                model.notifyDataSetChange();
            }
        } else {
            // No arguments means a first entry, so a fresh model is installed and page 1 fetched.
            model.setModel(new ListModel(true));
            // 首次拉取数据
            model.findCommonProblemByPage(1);
        }
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list4;
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        int id = view.getId();
        // btn_course_1 clicks are only tracked.
        if (id == R.id.btn_course_1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Rows carry their ProblemResponse in the view tag, and a view without one is tracked and
        // then ignored.
        ProblemResponse info = (ProblemResponse) view.getTag();
        if (info == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A position is saved only when the list holds data. The layout manager is cast to
        // LinearLayoutManager, so the recycler view must use one.
        if (getListViewModel().getModel().getDataCount() > 0) {
            Bundle bundle = new Bundle();
            int position = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            bundle.putInt("offset", position);
            setArguments(bundle);
        }
        // 设置标题信息
        TitleModel model = new TitleModel();
        // The title switches to the detail title before navigating, and the detail fragment gets
        // the question id under the "html" key.
        model.setTitle(BaseApplication.getInstance().getString(R.string.msg_customer_detail));
        model.setColor(R.color.color_3);
        model.setMenu(null);
        model.setBar(true);
        model.setBack(R.drawable.btn_back);
        model.setId(getClass().getSimpleName());
        ViewModelProviders.of(getActivity()).get(TitleViewModel.class).setModel(model);

        QuestionStrFragment fragment = new QuestionStrFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("html", info.getId());
        fragment.setArguments(bundle);

        BaseActivity act = (BaseActivity) getActivity();
        act.changeFragment(fragment, true);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        // The shared model outlives this view, so it is detached before the view is torn down.
        getListViewModel().setView(null);
        super.onDestroyView();
    }
}
