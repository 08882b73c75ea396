/*
 * Builds one inflated item_tiktok page per TiktokBean in the list. The fullscreen button keeps
 * that page's bean as its tag, so the bean reaches the listener and lets destroyItem find the url
 * that instantiateItem queued for preloading. All three buttons go through setClick to one shared
 * listener, and a type constant tells it which button was tapped.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.cache.PreloadManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Pages of the vertical video stream. Each page is tagged with its ViewHolder, which
 * TikTokActivity looks up to put the player into the page being played; a page's video is
 * queued for preloading while the page exists.
 */
public class Tiktok2Adapter extends PagerAdapter {

    /** Type passed to the listener for the back, search and full screen buttons. */
    public static final int CLICK_BACK = 0;
    public static final int CLICK_SEARCH = 1;
    public static final int CLICK_FULLSCREEN = 2;

    public List<TiktokBean> videoBeans;
    /**
     * Set from outside; while it is null, a tap is only recorded for analytics.
     */
    public OnItemClickListener itemClickListener;

    public Tiktok2Adapter(List<TiktokBean> videoBeans) {
        this.videoBeans = videoBeans;
    }

    public interface OnItemClickListener {
        /**
         * @param view the clicked button; for CLICK_FULLSCREEN its tag is the page's TiktokBean
         * @param type CLICK_BACK, CLICK_SEARCH or CLICK_FULLSCREEN
         */
        void onItemClick(View view, int type);
    }

    public static class ViewHolder {
        public int itemPosition;
        public FrameLayout playerContainer;
        public PrepareView controlComponent;
        public ImageView thumb;
        public TextView title;
        public SeekBar seekBar;
        public TextView currentTime;
        public TextView totalTime;
        public View fullscreen;

        /**
         * The thumb is looked up inside the PrepareView, not on the page root.
         */
        ViewHolder(View view) {
            playerContainer = view.findViewById(R.id.container);
            controlComponent = view.findViewById(R.id.prepare_view);
            thumb = controlComponent.findViewById(R.id.thumb);
            title = view.findViewById(R.id.tv_title);
            seekBar = view.findViewById(R.id.seekBar);
            currentTime = view.findViewById(R.id.curr_time);
            totalTime = view.findViewById(R.id.total_time);
            fullscreen = view.findViewById(R.id.tv_fullscreen);
            // destroyItem casts this tag back to ViewHolder, so the page's tag must stay the
            // holder.
            view.setTag(this);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as no pages; instantiateItem reads videoBeans directly, so position
        // must be below its size.
        return videoBeans == null ? 0 : videoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_tiktok, container, false);
        ViewHolder holder = new ViewHolder(view);
        TiktokBean bean = videoBeans.get(position);
        holder.itemPosition = position;
        holder.title.setText(bean.title);
        Glide.with(container.getContext()).load(bean.coverUrl)
                .placeholder(android.R.color.darker_gray).into(holder.thumb);
        // destroyItem depends on this tag to know which url to drop from preloading.
        holder.fullscreen.setTag(bean);
        setClick(view.findViewById(R.id.tv_back), CLICK_BACK);
        setClick(view.findViewById(R.id.tv_search), CLICK_SEARCH);
        setClick(holder.fullscreen, CLICK_FULLSCREEN);
        // The position is stored with the task so resumePreload can choose the pages within
        // PRELOAD_RANGE of the playing one.
        PreloadManager.getInstance(container.getContext()).addPreloadTask(bean.videoUrl, position);
        // The pager expects the page to be in the container once this method returns.
        container.addView(view);
        return view;
    }

    private void setClick(View view, final int type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The type is captured per button, so for example the search button always reports
                // CLICK_SEARCH.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, type);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The bean is read back through holder and fullscreen tag, so the url removed is the one
        // queued when this page was made.
        TiktokBean bean = (TiktokBean) ((ViewHolder) view.getTag()).fullscreen.getTag();
        PreloadManager.getInstance(container.getContext()).removePreloadTask(bean.videoUrl);
    }
}
