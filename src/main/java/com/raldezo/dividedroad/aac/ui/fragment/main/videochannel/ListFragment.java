/*
 * Hosts the video channel: a MagicIndicator tab strip above a ViewPager2, whose tabs and pages
 * come from the videoTitles and fragments lists. initView builds the navigator, the pager adapter
 * and a page-change callback that keeps the strip in step with swipes. initData observes the view
 * model's categories through VideoCategoryObserver and requests them with classifyVideo("", 1).
 * finishNetwork and networkException switch between the pager and a reload view, and the reload
 * button repeats that request. Becoming visible again posts a ReleaseVideoViewEvent and reloads
 * the categories, and detaching releases the players tagged list and seamless.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import app.photo.BaseViewHelper;
import videochannel.observers.VideoCategoryObserver;

import com.raldezo.base.base.IView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.bean.VideoTitleBean;
import com.raldezo.dividedroad.event.ReleaseVideoViewEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoViewManager;

public class ListFragment extends BaseFragment implements IView{
    public CommonNavigatorAdapter navigatorAdapter;
    /**
     * Reload layout that networkException shows in place of the pager.
     */
    public View emptyView;
    public ViewPager2 viewPager;
    /**
     * Tab titles read by VideoTabNavigatorAdapter; tapping tab i moves the pager to page i.
     */
    public List<VideoTitleBean> videoTitles = new ArrayList<>();
    /**
     * Pages served by VideoPagerAdapter; the list's size is the page count.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the players registered in VideoViewManager under the list and seamless tags
        // once the fragment leaves its activity.
        VideoViewManager.instance().releaseByTag("list");
        VideoViewManager.instance().releaseByTag("seamless");
    }

    /**
     * Scoped to this fragment, so every call during its lifetime returns the same instance.
     */
    public final VideoChannelViewMode getViewModel() {
        return ViewModelProviders.of(this).get(VideoChannelViewMode.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only on becoming visible: an event bus post tells video views to release, and then
        // categories are requested with the same arguments as in initData.
        if (!hidden) {
            EventBus.getDefault().post(new ReleaseVideoViewEvent());
            getViewModel().classifyVideo("", 1);

        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        getViewModel().setIView(this);
        // Cast without a check, so the layout must hold a ViewPager2 with this id.
        this.viewPager = (ViewPager2) this.findViewById(R.id.view_pager);
        ImageView imageView = (ImageView) this.findViewById(R.id.iv_video_search);
        // The search icon starts hidden, so its click handler runs only if the icon is shown
        // again.
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View it) {
                ListFragment.this.startActivity(new Intent(ListFragment.this.getActivity(), SearchCourseActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        });
        this.emptyView = this.findViewById(R.id.in_network_distraction);
        // The refresh button repeats the category request from initData.
        AppCompatTextView tvReload = (AppCompatTextView) this.emptyView.findViewById(R.id.tv_click_refresh);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View it) {
                ListFragment.this.getViewModel().classifyVideo("", 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this.getContext());
        // With adjust mode off, tabs keep their own widths instead of sharing the strip evenly.
        commonNavigator.setAdjustMode(false);
        this.navigatorAdapter = new VideoTabNavigatorAdapter(this);
        MagicIndicator magicIndicator = (MagicIndicator) this.findViewById(R.id.magic_indicator);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Both arguments are this fragment: the first supplies the page list and the second is the
        // FragmentStateAdapter host.
        this.viewPager.setAdapter(new VideoPagerAdapter(this, this));
        // Keeps the tab highlight in step with swipes and page changes.
        this.viewPager.registerOnPageChangeCallback(new NavigatorPageChangeCallback(this, commonNavigator));


    }



    @Override
    public void initData() {
        getViewModel().getCategorys().observe(this, new VideoCategoryObserver(this));
        getViewModel().classifyVideo("", 1);

    }

    /**
     * Swaps the pager for the reload view; finishNetwork swaps them back.
     */
    @Override
    public void networkException() {
        emptyView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void finishNetwork() {
        viewPager.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * This method and the IView methods below delegate to BaseViewHelper, passing this fragment.
     */
    @Override
    public void back() {
        BaseViewHelper.goBack(this);
    }

    @Override
    public void startActivity(Intent intent, Integer requestCode, boolean finish) {
        BaseViewHelper.navigate(this, intent, requestCode, finish);
    }

    @Override
    public void showMessage(String message) {
        BaseViewHelper.showToast(this, message);
    }

    @Override
    public void showMessage(int resource, Object... args) {
        BaseViewHelper.showFormattedToast(this, resource, args);
    }

    @Override
    public void showMessageNotIntercept(String message) {
        BaseViewHelper.showCustomToast(this, message);
    }

    @Override
    public void showMessageCode(int code, String message) {
        BaseViewHelper.showMessage(this, code, message);
    }

    @Override
    public void finish() {
        BaseViewHelper.finishActivity(this);
    }

    @Override
    public void showLoading() {
        BaseViewHelper.hideLoading(this);
    }

    @Override
    public void hideLoading() {
        BaseViewHelper.dismissLoading(this);
    }

    @Override
    public void showLoading(boolean defaultLoading) {
        BaseViewHelper.showLoadingDialog(this, defaultLoading);
    }

    @Override
    public void changeFragment(Fragment fragment, boolean addBackStack) {
        BaseViewHelper.handleFragment(this, fragment, addBackStack);
    }

    @Override
    public void refresh() {
        BaseViewHelper.onStop(this);
    }

}
