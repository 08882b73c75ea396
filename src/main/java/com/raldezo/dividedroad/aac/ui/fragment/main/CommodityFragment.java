/*
 * Shows goods search results in a two-column grid inside SearchCourseActivity. loadPage reads the
 * host activity's filter and asks the activity-scoped CommodityViewModel for a page. Results reach
 * the fragment through CommodityListObserver on getIndexSelect2Response, and finishNetwork stops
 * both the refresh and load-more indicators. initData must run first: it registers the fragment
 * with the view model, wires refresh and load-more listeners that receive this fragment, builds
 * the adapter, and only then requests the first page.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.listener2.CommodityListObserver;
import app.course.listener2.CommodityRefreshListener;
import app.course.listener2.CommodityLoadMoreListener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.databinding.LayoutListCommodityBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.IndexSelect4Response;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallDetailsActivity;
import com.raldezo.dividedroad.aac.ui.adapter.CommodityFragmentAdapter;
import com.raldezo.dividedroad.aac.viewmodel.CommodityViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.base.NormalListFragment;
import com.raldezo.dividedroad.mvvm.common.CommonDecoration;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.jetbrains.annotations.NotNull;

/**
 * 类说明：好物 碎片
 **/
public class CommodityFragment extends NormalListFragment {
    /**
     * Created in initData and null until then.
     */
    public CommodityFragmentAdapter commodityAdapter;
    /**
     * Starts at 1 and is the page initData requests; it is public, so code holding this fragment
     * can read or change it.
     */
    public int pageIndex = 1;

    @Override
    public int onLayout() {
        return R.layout.layout_list_commodity;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // The raw binding is cast to LayoutListCommodityBinding, the binding class for the layout
        // returned by onLayout.
        return ((LayoutListCommodityBinding) getBinding()).layRefresh;
    }

    @Override
    public void bindModel(ListModel listModel) {
        // Nothing is bound while no binding exists; executePendingBindings applies the new
        // dataBean at once instead of on the next frame.
        if (binding != null) {
            ((LayoutListCommodityBinding) binding).setVariable(BR.dataBean, listModel);
            ((LayoutListCommodityBinding) binding).executePendingBindings();
        }
    }

    @NotNull
    public CommodityViewModel getCommodityViewModel() {
        // Scoped to the host activity, so every call returns the same instance while that activity
        // lives; getActivity() must be non-null when this is called.
        return ViewModelProviders.of(getActivity()).get(CommodityViewModel.class);
    }

    public void loadPage(int pageIndex) {
        // A detached fragment has no activity to read the filter from, so no request is made.
        if (getActivity() == null) {
            return;
        }
        // The host must be a SearchCourseActivity, otherwise this cast throws ClassCastException.
        String adcode = ((SearchCourseActivity) getActivity()).getViewModel().getModel().getFilter();
        // TextUtils.isEmpty is true for both null and "", so no request goes out until a filter
        // exists, and finishNetwork is not called on this path.
        if (TextUtils.isEmpty(adcode)) {
            return;
        }
        // Sends the filter and page index with the fixed arguments "4" and 10000; the reply
        // arrives later through the LiveData observed in initData, not as a return value.
        getCommodityViewModel().indexSelect4(adcode,"4", pageIndex, 10000);
    }

    @Override
    public void finishNetwork() {
        // Both indicators are finished with success whichever one was running, so one method
        // serves both refresh and load-more replies.
        getRefreshLayout().finishRefresh(true);
        getRefreshLayout().finishLoadMore(true);
    }

    @Override
    public void initData() {
        // Registering this fragment first means any callback triggered by the calls below already
        // targets it.
        getCommodityViewModel().setIView(this);
        ((LayoutListCommodityBinding) getBinding()).layRefresh
                .setRefreshHeader(new ClassicsHeader(getActivity()));
        ((LayoutListCommodityBinding) getBinding()).layRefresh
                .setRefreshFooter(new ClassicsFooter(getActivity()));
        ((LayoutListCommodityBinding) getBinding()).layRefresh
                .setOnRefreshListener(new CommodityRefreshListener(this));
        ((LayoutListCommodityBinding) getBinding()).layRefresh
                .setOnLoadMoreListener(new CommodityLoadMoreListener(this));
        // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        getCommodityViewModel().getIndexSelect2Response().observe(this, new CommodityListObserver(this));

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        RecyclerView recyclerView = ((LayoutListCommodityBinding) getBinding()).listNormal;
        commodityAdapter = new CommodityFragmentAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CommonDecoration(12, 12));
        // 12dp on the left and right is converted to pixels for the screen density; top and bottom
        // padding stay 0.
        recyclerView.setPadding(DisplayUtil.dp2px(BaseApplication.getInstance(), 12), 0, DisplayUtil.dp2px(BaseApplication.getInstance(), 12), 0);
        recyclerView.setAdapter(commodityAdapter);

        // Inflated with no parent, given the no-data image and message, and then handed to the
        // adapter as its empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data, null, false);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty_coursen);
        imageView.setImageResource(R.mipmap.ic_no_data);
        TextView tv_network_disconnection = emptyView.findViewById(R.id.tv_network_disconnection);
        tv_network_disconnection.setText("暂时没有您要的结果哦~");

        commodityAdapter.setEmptyView(emptyView);
        commodityAdapter.itemClickListener = new CommodityFragmentAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Each clicked view's tag must be an IndexSelect4Response.MyList: another type
                // throws ClassCastException, and a null tag throws NullPointerException at
                // getGoodsId.
                IndexSelect4Response.MyList myList = (IndexSelect4Response.MyList) view.getTag();
                Intent intent = new Intent(getActivity(), MallDetailsActivity.class);
                // The goods id is passed to MallDetailsActivity under the extra key "GOODS_ID".
                intent.putExtra("GOODS_ID", myList.getGoodsId());
                startActivity(intent);
            }
        };
        // Called last, so the adapter and observer exist before the first reply can arrive.
        loadPage(pageIndex);
    }

    @Override
    public void onDestroy() {
        // setView(null) is called on the activity-scoped view model only while the host activity
        // exists and is not finishing; super.onDestroy runs on both branches.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getCommodityViewModel().setView(null);
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }

}
