/*
 * Builds a three-page study-card screen: a tab strip from the MagicIndicator library above a
 * ViewPager2 whose pages are StudyCardItemFragment instances. A fragment-scoped PayViewModel is
 * asked for card status totals, and its three tag LiveData streams are handed to the
 * StudyCardTagObserver classes. The tab strip and pager are linked by hand. Tab taps go through
 * StudyCardTabClickListener with the tab index, and every pager scroll event is forwarded to the
 * navigator.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.pay.listener.StudyCardTabClickListener;
import app.pay.listener.StudyCardTagObserver0;
import app.pay.listener.StudyCardTagObserver1;
import app.pay.listener.StudyCardTagObserver2;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.UsageTag;
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel;
import com.raldezo.dividedroad.databinding.FragmentStudyCardLayoutBinding;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class StudyCardFragment extends BaseFragment<FragmentStudyCardLayoutBinding> {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public int onLayout() {
        return R.layout.fragment_study_card_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void initData() {
        // Scoped to this fragment, so this PayViewModel is separate from any activity-scoped one.
        // The totals request goes out before the observers are registered, but LiveData still
        // hands each observer the latest value once it starts observing.
        PayViewModel model = ViewModelProviders.of(this).get(PayViewModel.class);
        model.findCountCardStatusTotal();
        model.getTag1().observe(this, new StudyCardTagObserver0(this));
        model.getTag2().observe(this, new StudyCardTagObserver1(this));
        model.getTag3().observe(this, new StudyCardTagObserver2(this));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Makes one tab per UsageTag constant, while the pager reports a fixed 3 pages.
                // The two counts must agree for tab index and page position to line up.
                return UsageTag.values().length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View v = LayoutInflater.from(context).inflate(R.layout.item_tab_ticket, null);
                TextView titleText = (TextView) v.findViewById(R.id.tv_tab);
                // Each title's TextView takes its UsageTag id. The string's format argument is
                // filled with "0" as the starting count.
                titleText.setId(UsageTag.values()[index].getId());
                titleText.setText(getString(UsageTag.values()[index].getText(), "0"));
                commonPagerTitleView.setContentView(v);
                // Pager selection is mirrored onto the TextView's selected state. Leave and enter
                // progress is ignored.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setSelected(false);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setSelected(true);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                });
                // The listener receives this title's index so a tap can act on the matching tab.
                commonPagerTitleView.setOnClickListener(new StudyCardTabClickListener(StudyCardFragment.this, index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the selected title.
                return null;
            }
        });
        ((FragmentStudyCardLayoutBinding) binding).mgcindCourse.setBackgroundColor(Color.WHITE);
        ((FragmentStudyCardLayoutBinding) binding).mgcindCourse.setNavigator(commonNavigator);
        ((FragmentStudyCardLayoutBinding) binding).vipgCouser.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page is a new StudyCardItemFragment whose "index" argument is its pager
                // position, from 0 to 2.
                Fragment fragment = new StudyCardItemFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("index", position);
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public long getItemId(int position) {
                // Delegates to the default, which uses the position as the item id.
                return super.getItemId(position);
            }
        });
        ((FragmentStudyCardLayoutBinding) binding).vipgCouser.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    // The indicator follows the pager only through these forwards. Scroll state,
                    // scroll offset and selection each go to the navigator, and each is skipped if
                    // no navigator is set.
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                        IPagerNavigator navigator = ((FragmentStudyCardLayoutBinding) binding).mgcindCourse.getNavigator();
                        if (navigator != null) {
                            navigator.onPageScrollStateChanged(state);
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        IPagerNavigator navigator = ((FragmentStudyCardLayoutBinding) binding).mgcindCourse.getNavigator();
                        if (navigator != null) {
                            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        IPagerNavigator navigator = ((FragmentStudyCardLayoutBinding) binding).mgcindCourse.getNavigator();
                        if (navigator != null) {
                            navigator.onPageSelected(position);
                        }
                    }
                }
        );


    }
}
