/*
 * Hosts the learning-history screen: a tab strip with one title per QuestionTag above a ViewPager2
 * of CourseTotalItemFragment pages, plus a popup filter for training status. The activity-scoped
 * TotalViewModel holds the shared state. Its total LiveData feeds this fragment's header through
 * onChanged. Its status value is read here to preselect the filter and is also read by the pages.
 * initData builds the navigator and pager, relays page-change callbacks, requests the totals, and
 * adds a SelectFragment under its class-name tag. onViewClicked later finds that SelectFragment by
 * the tag and shows it in a popup.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.key.CommonHelper;
import app.course.summary.handlers.CourseTotalDialogClickListener;
import app.course.summary.handlers.CourseTotalTabClickListener;

import com.raldezo.base.aac.ui.fragment.SelectFragment;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.aac.viewmodel.SelectViewModel;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.base.StringModel;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.wiget.PopupWindows;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.CourseTag;
import com.raldezo.dividedroad.aac.model.QuestionTag;
import com.raldezo.dividedroad.aac.model.response.RecordResponse;
import com.raldezo.dividedroad.aac.viewmodel.TotalViewModel;
import com.raldezo.dividedroad.databinding.LayoutCourseTotalBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 功能：学习历史
 */
public class CourseTotalFragment extends BaseFragment<LayoutCourseTotalBinding> implements Observer {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the popup built by the last filter tap; each tap replaces it.
     */
    public PopupWindows popupWindows;

    @NonNull
    @Override
    public int onLayout() {
        return R.layout.layout_course_total;
    }

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cal:
                // Relies on initData having added the SelectFragment under this tag.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(SelectFragment.class.getSimpleName());
                SelectViewModel selectViewModel = ViewModelProviders.of(fragment).get(SelectViewModel.class);
                // A fresh SelectModel is built on every tap, with the title, the option array and
                // a CourseTotalDialogClickListener that receives the choice.
                selectViewModel.setModel(new SelectModel(BaseApplication.getInstance().getString(R.string.course_train_history), getResources().getStringArray(R.array.course_train_string_array), new CourseTotalDialogClickListener(this)));
                // If a status is already chosen, it is preselected: the status is both an index
                // into the option array and the StringModel's value, e.g. status 1 gives the
                // second option.
                if (getTotalViewModel().getStatue().getValue() != null) {
                    selectViewModel.getModel().setSelect(new StringModel(getResources().getStringArray(R.array.course_train_string_array)[getTotalViewModel().getStatue().getValue()], getTotalViewModel().getStatue().getValue()));
                }
                // The popup is anchored to the pager and shows the SelectFragment's content.
                popupWindows = new PopupWindows(binding.viewPager, fragment);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onChanged(Object o) {
        // The only observed source is the total LiveData, so the value is assumed to be a
        // RecordResponse.
        RecordResponse recordResponse = (RecordResponse) o;
        binding.setVariable(BR.dataBean, recordResponse);
        binding.executePendingBindings();
    }

    public TotalViewModel getTotalViewModel() {
        // Activity scope lets this fragment and every page fragment share one instance.
        return ViewModelProviders.of(getActivity()).get(TotalViewModel.class);
    }

    @Override
    public void initData() {
        // Listener is bound once; the header data arrives later through onChanged.
        binding.setVariable(BR.listener, (View.OnClickListener) this::onViewClicked);
        binding.executePendingBindings();
        final CommonNavigator mCommonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths instead of splitting the strip
        // equally.
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per QuestionTag.
                return QuestionTag.values().length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed width set below (30dp wide, 3dp high)
                // rather than the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0d));
                CommonHelper.configureIndicator(indicator, UIUtil.dip2px(context, 5.0d), 3.0F);
                indicator.setColors(getResources().getColor(R.color.color_theme_all));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // Tab text comes from the QuestionTag at the same position as the tab.
                titleView.setText(QuestionTag.values()[index].getText());
                titleView.setTextSize(15);
                titleView.setNormalColor(getResources().getColor(R.color.black));
                titleView.setSelectedColor(getResources().getColor(R.color.color_theme_all));
                // Each title gets a listener that knows its tab position.
                titleView.setOnClickListener(new CourseTotalTabClickListener(CourseTotalFragment.this, index));
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(mCommonNavigator);
        // Passing this fragment makes the pages child fragments of this fragment, kept and
        // restored by its child fragment manager.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page learns its position through the "index" argument, which it reads in
                // onCreate.
                Fragment fragment = new CourseTotalItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The number of pages follows CourseTag.
                return CourseTag.values().length;
            }
        });
        // Forwards each ViewPager2 callback to the indicator's navigator, so the tab highlight
        // follows swipes and selection; the null checks cover a missing navigator.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                IPagerNavigator navigator = binding.magicIndicator.getNavigator();
                if (navigator != null) {
                    navigator.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                IPagerNavigator navigator = binding.magicIndicator.getNavigator();
                if (navigator != null) {
                    navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                IPagerNavigator navigator = binding.magicIndicator.getNavigator();
                if (navigator != null) {
                    navigator.onPageSelected(position);
                }
            }
        });
        // The observer is registered before the count request, so the header updates when the
        // result is posted.
        getTotalViewModel().getTotal().observe(this, this);
        getTotalViewModel().countUserTrainExercise();
        //选择视图
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adds SelectFragment only when none exists yet, e.g. after the child fragment manager has
        // restored one, so a second copy is never added.
        if (fragmentManager.findFragmentByTag(SelectFragment.class.getSimpleName()) == null) {
            fragmentTransaction.add(new SelectFragment(), SelectFragment.class.getSimpleName());
        }
        // Committed even when nothing was added; the commit runs asynchronously.
        fragmentTransaction.commit();
        //沉浸式状态栏
        StatusBarUtil.fitStatusBar(binding.getRoot().findViewById(R.id.sub_view_frag), getActivity());
    }
}
