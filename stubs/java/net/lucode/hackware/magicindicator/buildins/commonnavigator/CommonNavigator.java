// Stand-in for MagicIndicator's CommonNavigator (not the library): a strip of tab titles from its
// adapter, with the adapter's indicator under them; it scrolls sideways (or shares out its width in
// adjust mode) and follows the pager's callbacks.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private final HorizontalScrollView scrollView;
    private final FrameLayout indicatorHolder;
    private final LinearLayout titleStrip;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private boolean skimOver;
    private int selectedIndex;
    private float lastScroll;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private final List<RectF> titleBounds = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout strip = new FrameLayout(context);
        indicatorHolder = new FrameLayout(context);
        titleStrip = new LinearLayout(context);
        titleStrip.setOrientation(LinearLayout.HORIZONTAL);
        strip.addView(indicatorHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        strip.addView(titleStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        selectedIndex = 0;
        rebuild();
    }

    /** In adjust mode the titles share the navigator's width (by their weights) and do not scroll. */
    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        applyTitleParams();
    }

    /**
     * Skim-over: titles passed over while the pager moves several pages are not animated. This
     * navigator only ever animates the two titles either side of the scroll position, so the flag
     * is kept for its callers and changes nothing.
     */
    public boolean isSkimOver() {
        return skimOver;
    }

    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    private void rebuild() {
        titleStrip.removeAllViews();
        indicatorHolder.removeAllViews();
        indicator = null;
        if (adapter == null) return;
        int count = adapter.getCount();
        if (selectedIndex >= count) selectedIndex = Math.max(0, count - 1);
        for (int index = 0; index < count; index++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), index);
            if (title instanceof View) titleStrip.addView((View) title);
        }
        applyTitleParams();
        indicator = adapter.getIndicator(getContext());
        View indicatorView = indicator == null ? null : indicator.getIndicatorView();
        if (indicatorView != null) {
            indicatorHolder.addView(indicatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (indicator != null) indicator.onPageScrolled(selectedIndex, 0, 0);
        int total = titleStrip.getChildCount();
        for (int index = 0; index < total; index++) {
            IPagerTitleView title = (IPagerTitleView) titleStrip.getChildAt(index);
            if (index == selectedIndex) title.onSelected(index, total);
            else title.onDeselected(index, total);
        }
        dispatchScroll(selectedIndex, 0);
        requestLayout();
    }

    private void applyTitleParams() {
        ViewGroup.LayoutParams stripParams = titleStrip.getLayoutParams();
        stripParams.width = adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        titleStrip.setLayoutParams(stripParams);
        for (int index = 0; index < titleStrip.getChildCount(); index++) {
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), index))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleStrip.getChildAt(index).setLayoutParams(params);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        titleBounds.clear();
        List<RectF> contentBounds = new ArrayList<>();
        for (int index = 0; index < titleStrip.getChildCount(); index++) {
            View title = titleStrip.getChildAt(index);
            RectF bounds = new RectF(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
            titleBounds.add(bounds);
            contentBounds.add(contentOf(title, bounds));
        }
        if (indicator != null) indicator.onTitlePositions(titleBounds, contentBounds);
        scrollTo((int) lastScroll, lastScroll - (int) lastScroll);
    }

    /** The bounds of a title's text, or of the single view it wraps, or else its own bounds. */
    private static RectF contentOf(View title, RectF bounds) {
        // Any TextView title has its text measured here, and a title holding a single child uses
        // that child's bounds. The library instead takes content bounds only from titles that
        // implement its measurable-title interface, and uses a title's own bounds for all others.
        if (title instanceof TextView) {
            TextView text = (TextView) title;
            Paint paint = text.getPaint();
            float width = Math.min(paint.measureText(text.getText().toString()), bounds.width());
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float height = Math.min(metrics.descent - metrics.ascent, bounds.height());
            return new RectF(bounds.centerX() - width / 2, bounds.centerY() - height / 2,
                    bounds.centerX() + width / 2, bounds.centerY() + height / 2);
        }
        if (title instanceof ViewGroup && ((ViewGroup) title).getChildCount() == 1) {
            View content = ((ViewGroup) title).getChildAt(0);
            return new RectF(bounds.left + content.getLeft(), bounds.top + content.getTop(),
                    bounds.left + content.getRight(), bounds.top + content.getBottom());
        }
        return new RectF(bounds);
    }

    private void dispatchScroll(int position, float positionOffset) {
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        int total = titleStrip.getChildCount();
        for (int index = 0; index < total; index++) {
            IPagerTitleView title = (IPagerTitleView) titleStrip.getChildAt(index);
            if (index == position) title.onLeave(index, total, positionOffset, leftToRight);
            else if (index == position + 1 && positionOffset > 0) title.onEnter(index, total, positionOffset, leftToRight);
            else title.onLeave(index, total, 1f, leftToRight);
        }
    }

    /** Keeps the title under the pager's position in the middle of the strip. */
    private void scrollTo(int position, float positionOffset) {
        if (adjustMode || titleBounds.isEmpty()) return;
        int from = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        int to = Math.min(from + 1, titleBounds.size() - 1);
        float centre = titleBounds.get(from).centerX()
                + (titleBounds.get(to).centerX() - titleBounds.get(from).centerX()) * positionOffset;
        scrollView.scrollTo((int) (centre - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) return;
        dispatchScroll(position, positionOffset);
        scrollTo(position, positionOffset);
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) return;
        int total = titleStrip.getChildCount();
        int previous = selectedIndex;
        selectedIndex = position;
        if (previous != position && previous < total) {
            ((IPagerTitleView) titleStrip.getChildAt(previous)).onDeselected(previous, total);
        }
        if (position < total) ((IPagerTitleView) titleStrip.getChildAt(position)).onSelected(position, total);
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            dispatchScroll(position, 0);
            scrollTo(position, 0);
            if (indicator != null) indicator.onPageScrolled(position, 0, 0);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
