/*
 * Gives the magic-indicator navigator one equally weighted, scaling text tab per OrderTag
 * constant, in enum order. Each title is the tag's string resource, read through the fragment,
 * with grey and green colours for the normal and selected states. Each click goes to an
 * OrderTabClickListener built from this adapter and the tab's index. No indicator line is drawn
 * under the tabs.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay;

import android.content.Context;

import app.pay.handlers.OrderTabClickListener;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.OrderTag;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The tabs of OrderFragment, one an OrderTag; a tab moves the pager of its fragment.
 */
public class OrderTabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Strings and colours for every title are read through this fragment, so it must be attached
     * to a host when titles are built; getString and getResources throw otherwise.
     */
    public final BaseFragment fragment;

    public OrderTabNavigatorAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The tab count follows the enum, so a new OrderTag adds a tab, and getTitleView's index
        // is that tag's ordinal.
        return OrderTag.values().length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // The index runs from 0 to count minus 1; the tag's getText value is used as a string
        // resource id.
        titleView.setText(fragment.getString(OrderTag.values()[index].getText()));
        titleView.setTextSize(16);
        titleView.setNormalColor(fragment.getResources().getColor(R.color.cl_6));
        titleView.setSelectedColor(fragment.getResources().getColor(R.color.color_green_0ccfc9));
        titleView.setOnClickListener(new OrderTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator with no indicator under the titles.
        return null;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Equal weights give every tab the same share of the width when the navigator spreads its
        // tabs out.
        return 1.0f;
    }
}
