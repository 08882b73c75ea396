/*
 * Builds a video screen with a search button, a MagicIndicator tab strip and a ViewPager of child
 * fragments, which currently holds a single tab. The tab count comes from tabTitles and the pages
 * come from fragments, so index i of one matches index i of the other. The indicator is bound to
 * the pager last, which keeps swipes and tab taps in sync. The class also supplies analytics
 * properties for page tracking.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.cache.key.CommonHelper;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.utils.StatusBarUtil;
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.ListFragment;
import com.raldezo.dividedroad.databinding.FragmentHomeVideosBinding;
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter;
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker;
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONObject;

public class HomeVideosFragment extends BaseFragment<FragmentHomeVideosBinding> implements PageScreenAutoTracker {
    /**
     * Must stay the same length and order as fragments, because the navigator reads titles by the
     * index of the pager page.
     */
    public String[] tabTitles = new String[]{"体验"};
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public JSONObject getTrackProperties() {
        return SensorsUtil.getFragmentProperties(this);
    }

    @Override
    @NonNull
    public int onLayout() {
        return R.layout.fragment_home_videos;
    }

    @Override
    public void initData() {
        // Fits subView to the status bar area.
        StatusBarUtil.fitStatusBar(getBinding().subView, getActivity());
        getBinding().btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchCourseActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //视频切换TabView
        fragments.add(new ListFragment());
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // sharing the screen width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The number of tabs comes from the titles array, not from the fragments list.
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line a fixed 10dp wide, instead of following the title's
                // width. Its height is set to 3dp.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                CommonHelper.configureIndicator(indicator, UIUtil.dip2px(context, 5), 3);
                indicator.setColors(getResources().getColor(R.color.color_green_0ccfc9));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionTextSizePagerTitleView pagerTitleView = new ScaleTransitionTextSizePagerTitleView(context, 17, 21);
                pagerTitleView.setText(tabTitles[index]);
                pagerTitleView.setTextSize(Dimension.SP, 16);
                pagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                pagerTitleView.setNormalColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_3));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_131313));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to that page. The index is the position
                        // the adapter passed in.
                        getBinding().viewPagerVideos.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return pagerTitleView;
            }
        });
        binding.magicIndicatorVideos.setBackgroundColor(Color.WHITE);
        binding.magicIndicatorVideos.setNavigator(commonNavigator);
        // The child fragment manager keeps the pages nested within this fragment's lifecycle.
        binding.viewPagerVideos.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Binding happens after both the navigator and the adapter are set, so scroll and
        // selection events go both ways.
        ViewPagerHelper.bind(binding.magicIndicatorVideos, binding.viewPagerVideos);
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

}
