/*
 * Sets up the course summary. The activity-scoped ConfigViewModel's model is bound as dataBean and
 * the withdrawal-day config is requested. A tab navigator and a ViewPager2 are then built over the
 * CourseTag values. Each pager position creates a CourseSummaryItemFragment that receives its
 * position as "index", and the pager's callbacks are forwarded to the navigator so the tab strip
 * follows swipes.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.CourseTag;
import com.raldezo.dividedroad.aac.viewmodel.ConfigModel;
import com.raldezo.dividedroad.aac.viewmodel.ConfigViewModel;
import com.raldezo.dividedroad.databinding.LayoutCourseSummaryBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 课程汇总: the courses of each CourseTag, one CourseSummaryItemFragment a tab, and the withdrawal
 * days of the config.
 */
public class CourseSummaryFragment extends BaseFragment<LayoutCourseSummaryBinding> {

    @Override
    public int onLayout() {
        return R.layout.layout_course_summary;
    }

    @Override
    public void initData() {
        ConfigViewModel configViewModel = ViewModelProviders.of(getActivity()).get(ConfigViewModel.class);
        if (configViewModel.getModel() == null) {
            configViewModel.setModel(new ConfigModel());
        }
        getBinding().setVariable(BR.dataBean, configViewModel.getModel());
        configViewModel.selectByConfig(ConfigModel.WITHDRAWDAY);

        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs over the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CourseSummaryTabNavigatorAdapter(this));
        getBinding().mgcindCourse.setNavigator(navigator);
        // FragmentStateAdapter takes this fragment as host, so the pages live in its child
        // fragment manager and follow its lifecycle.
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new CourseSummaryItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The page count and the tab count both come from CourseTag.values(), which keeps
                // pager position n matched with tab n.
                return CourseTag.values().length;
            }
        });
        // Each pager event is passed on unchanged, so the selected tab tracks the page being
        // dragged.
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                navigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                navigator.onPageSelected(position);
            }
        });
    }
}
