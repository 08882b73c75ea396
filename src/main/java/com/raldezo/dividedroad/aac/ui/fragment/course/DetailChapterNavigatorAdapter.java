/*
 * Supplies the chapter tab strip to a MagicIndicator CommonNavigator, with one tab per item in the
 * ListModel. Each tab is a scaling title view, and a filled indicator sits behind the selected
 * tab. Clicks are handed to DetailTabClickListener together with this adapter, the model, the tab
 * index and the shared CourseViewModel. Colours and strings come from the owning DetailFragment's
 * resources.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.content.Context;

import app.course.dialog.DetailTabClickListener;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class DetailChapterNavigatorAdapter extends CommonNavigatorAdapter {

    public final DetailFragment fragment;
    public final ListModel model;
    public final CourseViewModel viewModel;

    public DetailChapterNavigatorAdapter(DetailFragment fragment, ListModel model, CourseViewModel viewModel) {
        this.fragment = fragment;
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return model.getDataCount();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(fragment.getResources().getColor(R.color.color_theme_all));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // When the model reports itself empty, the title shows the placeholder string and
        // getData(index) is never called or cast.
        if (model.getEmpty()) {
            titleView.setText(fragment.getText(R.string.course_cat_null));
        } else {
            titleView.setText(((CourseCatResponse) model.getData(index)).getChapterCatName());
        }
        titleView.setTextSize(16);
        // Unselected titles are black and the selected one is white, so the selected title stands
        // out on the theme-coloured indicator fill.
        titleView.setNormalColor(fragment.getResources().getColor(R.color.black));
        titleView.setSelectedColor(fragment.getResources().getColor(R.color.white));
        titleView.setOnClickListener(new DetailTabClickListener(this,model,index,viewModel));
        return titleView;
    }
}
