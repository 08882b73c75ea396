/*
 * Shows a course search screen: a layout bound to the activity-scoped SearchViewModel, plus a
 * four-page ViewPager2 of result fragments under a MagicIndicator tab strip. initData registers
 * this fragment as the view model's view and observes its data. It then builds the four child
 * fragments in a fixed order and wires the pager and tab strip so each follows the other. Clicking
 * a keyword stores it once in a greenDAO history row keyed by the host activity's simple class
 * name and sets it as the filter. It then asks each child page and the course package view model
 * to reload from page 1. The model's history flag is set true in initData and false in
 * finishNetwork while the activity is alive.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.course.listener2.CourseSearchDataObserver;
import app.course.listener2.SearchClearParamsProvider;
import app.course.listener2.SearchClearClickListener;

import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.StringModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.bean.HisBeanDao;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list.RecyclerViewAutoPlayFragment;
import com.raldezo.dividedroad.aac.viewmodel.CoursePackageFragmentViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.SearchResultTag;
import com.raldezo.dividedroad.aac.viewmodel.SearchViewModel;
import com.raldezo.dividedroad.databinding.LayoutListHisBinding;
import com.raldezo.dividedroad.utils.DbManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.greendao.query.QueryBuilder;
import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Implements the raw Observer, so onChanged receives an Object and must cast it itself.
 */
public class CourseSearchFragment extends BaseFragment<LayoutListHisBinding> implements Observer {
    public static final int defaultIndex = 0;
    public SynthesizeFragment synthesizeFragment;
    public RecyclerViewAutoPlayFragment autoPlayFragment;
    public CommodityFragment commodityFragment;
    public CoursePackageFragment coursePackageFragment;
    /**
     * The list order fixes pager positions: 0 synthesize, 1 auto-play video list, 2 commodity, 3
     * course package.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onChanged(Object object) {
        // The cast is unchecked, so every value reaching onChanged must be a ListModel.
        ListModel item = (ListModel) object;
        // The binding can be null before the view exists or after it is torn down, so the update
        // is skipped then.
        if (binding != null) {
            binding.setVariable(BR.dataBean, item);
            binding.executePendingBindings();
        }
    }

    @NotNull
    public SearchViewModel getSearchViewModel() {
        // Scoped to the host activity, so each call returns the same instance that other fragments
        // of that activity share; getActivity must be non-null here.
        return ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
    }

    @Override
    public void finishNetwork() {
        // Skips clearing the history flag once the activity is finishing.
        if (!getActivity().isFinishing()) {
            getSearchViewModel().getModel().setHis(false);
        }
    }

    @Override
    public void initData() {
        SearchViewModel viewModel = getSearchViewModel();
        viewModel.setIView(this);
        // Updates are delivered to CourseSearchDataObserver, tied to this fragment's lifecycle so
        // they stop when it is destroyed.
        viewModel.getData().observe(this, new CourseSearchDataObserver(this));
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        // History mode is turned on before any results load; finishNetwork turns it off again.
        getSearchViewModel().getModel().setHis(true);

        synthesizeFragment = new SynthesizeFragment();
        fragments.add(synthesizeFragment);
        autoPlayFragment = RecyclerViewAutoPlayFragment.newInstance("40");
        fragments.add(autoPlayFragment);
        commodityFragment = new CommodityFragment();
        fragments.add(commodityFragment);
        coursePackageFragment = new CoursePackageFragment();
        fragments.add(coursePackageFragment);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the tab titles share the navigator's width equally.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the SearchResultTag enum, not from the fragments list.
                return SearchResultTag.values().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 18dp width set below, rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(UIUtil.dip2px(context, 5));
                indicator.setStartInterpolator(new AccelerateDecelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(getContext(), R.color.cl0CCFC9));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView view = new ScaleTransitionPagerTitleView(context);
                view.setText(getString(SearchResultTag.values()[index].getText()));
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setTextSize(16);
                view.setNormalColor(ContextCompat.getColor(getContext(), R.color.color_6));
                view.setSelectedColor(ContextCompat.getColor(getContext(), R.color.color_head_image));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A tab click moves the pager; the pager callback below then moves the
                        // indicator.
                        getBinding().viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return view;
            }
        });
        getBinding().magicIndicator.setNavigator(commonNavigator);

        // With four fragments this is 5, so every page stays alive and keeps its loaded results,
        // which onViewClicked relies on when it calls loadPage on them.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size() + 1);
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances held in fragments, so the fields used in onViewClicked
                // refer to the pages being shown.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Keep the tab indicator in sync with the pager
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The navigator is read and null-checked on every callback, since the indicator
                // may not have one set.
                IPagerNavigator navigator = getBinding().magicIndicator.getNavigator();
                if (navigator != null) {
                    navigator.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                IPagerNavigator navigator = getBinding().magicIndicator.getNavigator();
                if (navigator != null) {
                    navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                IPagerNavigator navigator = getBinding().magicIndicator.getNavigator();
                if (navigator != null) {
                    navigator.onPageSelected(position);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The view reference on the shared view model is cleared only while the activity lives on;
        // super.onDestroy runs in both branches.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getSearchViewModel().setView(null);
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        SearchViewModel viewModel = getSearchViewModel();
        switch (view.getId()) {
            // Opens a cancelable confirmation dialog whose content comes from Koin and whose
            // button clicks go to SearchClearClickListener.
            case R.id.btn_clear:
                CustomDialogFragment dialog = new CustomDialogFragment();
                dialog.dialogModel = KoinJavaComponent.get(DialogModel.class, null, SearchClearParamsProvider.instance);
                // The dialog takes 80% of the available width.
                dialog.widthRatio = 0.8f;
                dialog.cancelable = true;
                dialog.clickListener = new SearchClearClickListener(this, viewModel, dialog);
                dialog.showDialog(getChildFragmentManager());
                break;
            default:
                // Every other clickable view carries a StringModel tag whose toString is the
                // keyword; an untagged view only gets click tracking.
                StringModel item = (StringModel) view.getTag();
                if (item != null) {
                    String keyword = item.toString();
                    SearchViewModel model = getSearchViewModel();
                    if (!TextUtils.isEmpty(keyword)) {
                        HisBeanDao daoSession = DbManager.getDaoSession().hisBeanDao;
                        QueryBuilder<HisBean> queryBuilder = daoSession.queryBuilder();
                        // One history row per activity class name; unique returns that row or
                        // null, so a new empty row is built on the first search.
                        queryBuilder.where(HisBeanDao.Properties.Key.eq(getActivity().getClass().getSimpleName()));
                        HisBean query = queryBuilder.unique();
                        if (query == null) {
                            query = new HisBean(getActivity().getClass().getSimpleName(), new ArrayList<>());
                        }
                        if (query.getItems() == null) {
                            query.setItems(new ArrayList<>());
                        }
                        // True when the keyword is not stored yet, so a keyword searched twice is
                        // added, saved and published only the first time.
                        boolean repeat = !query.getItems().contains(keyword);
                        if (repeat) {
                            query.getItems().add(keyword);
                            DbManager.save(query);
                            model.getModel().setHistory(query);
                        }
                    }
                    // The filter and the reloads run even when the keyword is empty; only the
                    // history update is skipped.
                    model.getModel().setFilter(keyword);
                    // Every reload below restarts at page 1, so earlier paged results are
                    // replaced.
                    model.findUserCourseByCourseTitle(1);
                    if (synthesizeFragment != null) {
                        synthesizeFragment.loadPage(1);
                    }
                    if (autoPlayFragment != null) {
                        autoPlayFragment.refresh();
                    }
                    if (commodityFragment != null) {
                        commodityFragment.loadPage(1);
                    }
                    if (coursePackageFragment != null) {
                        try {
                            CoursePackageFragmentViewModel viewModel1 = ViewModelProviders.of(getActivity()).get(CoursePackageFragmentViewModel.class);
                            // Requests page 1 with a page size of 10000; any exception is printed
                            // and the other reloads are unaffected.
                            viewModel1.indexSelect1(keyword, "1", 1, 10000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
        }
        // Click tracking is recorded for every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int onLayout() {
        return R.layout.layout_list_his;
    }
}
