/*
 * Shows one tab title per entry of the ListModel in a MagicIndicator CommonNavigator, with a
 * filled wrap indicator behind the selected tab. Each title shows a chapter category name, or a
 * placeholder when the model reports itself empty. A tap on any title is handed to a
 * ChapterSelectClickListener that holds this adapter, the list model, the tab's index and the
 * CourseViewModel.
 */
package com.raldezo.dividedroad.aac.ui.activity.course;

import android.content.Context;

import app.course.listener.ChapterSelectClickListener;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class ChapterCategoryNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Used only for colors and strings; the Context passed to each callback is used only to
     * construct the views.
     */
    public final VideoActivity mActivity;
    public final ListModel listModel;
    public final CourseViewModel courseViewModel;

    public ChapterCategoryNavigatorAdapter(VideoActivity activity, ListModel listModel, CourseViewModel courseViewModel) {
        this.mActivity = activity;
        this.listModel = listModel;
        this.courseViewModel = courseViewModel;
    }

    @Override
    public int getCount() {
        // The tab count follows the model's data count, checked each time the navigator asks.
        return listModel.getDataCount();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(mActivity.getResources().getColor(R.color.color_theme_all));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView View = new ScaleTransitionPagerTitleView(context);
        // When empty, the item is never read, so no getData call or cast happens for that index.
        if (listModel.getEmpty()) {
            View.setText(mActivity.getText(R.string.course_cat_null));
        } else {
            // Assumes every item in the model is a CourseCatResponse; any other type would throw
            // ClassCastException here.
            View.setText(((CourseCatResponse) listModel.getData(index)).getChapterCatName());
        }
        View.setTextSize(16);
        View.setNormalColor(mActivity.getResources().getColor(R.color.color_3));
        View.setSelectedColor(mActivity.getResources().getColor(R.color.white));
        // The index is captured per title view, so each tab's listener reports its own position.
        View.setOnClickListener(new ChapterSelectClickListener(this, listModel, index, courseViewModel));
        return View;
    }
}
