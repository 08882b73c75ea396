/*
 * Lists free course videos, each row showing a cover thumbnail, a title and a duration inside a
 * player container whose height is set at bind time. The adapter keeps the list given to its
 * constructor and reads it directly for the count and for binding. The holder splits taps: taps on
 * the player container go to the child listener, other taps on the row go to the item listener,
 * and both receive the position stored at bind time.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.listener.OnItemChildClickListener;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter.listener.OnItemClickListener;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import xyz.doikki.videocontroller.component.PrepareView;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Both listeners are checked when a holder is constructed, so they must be assigned before
     * rows are created for their views to be wired for clicks.
     */
    public OnItemClickListener clickListener;
    public OnItemChildClickListener childClickListener;
    public List<CourseFreeResponse> videos;

    public VideoRecyclerViewAdapter(List<CourseFreeResponse> videos) {
        this.videos = videos;
    }

    @NonNull
    public VideoHolder inflateVideoHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        VideoHolder videoHolder = new VideoHolder(itemView);
        return videoHolder;
    }

    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FrameLayout playerContainer;
        public TextView totalTimeView;
        public ImageView playIcon;
        public View clickView;
        public TextView titleView;
        public PrepareView prepareView;
        public ImageView thumbView;
        public ImageView startPlayView;
        /**
         * Set on each bind and passed to the listeners, so a click reports the row this holder
         * currently shows rather than the one it was created for.
         */
        public int position;

        public VideoHolder(View view) {
            super(view);
            playerContainer = view.findViewById(R.id.player_container);
            titleView = view.findViewById(com.raldezo.base.R.id.tv_title);
            prepareView = view.findViewById(R.id.prepare_view);
            thumbView = prepareView.findViewById(R.id.thumb);
            startPlayView = prepareView.findViewById(R.id.start_play);
            // The start-play button gets its icon but is then sized to 0 by 0, so it takes no
            // space inside the prepare view.
            startPlayView.setBackgroundResource(R.drawable.icon_play_video);
            ViewGroup.LayoutParams layoutParams = startPlayView.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            startPlayView.setLayoutParams(layoutParams);
            clickView = view.findViewById(R.id.view_click);
            playIcon = view.findViewById(R.id.iv_item_play);
            totalTimeView = view.findViewById(R.id.tv_total_time);
            // Registration depends on each listener being non-null at this moment; onClick reads
            // the listeners again when a click arrives, but only views registered here deliver
            // clicks.
            if (childClickListener != null) {
                playerContainer.setOnClickListener(this);
            }
            if (clickListener != null) {
                view.setOnClickListener(this);
            }
            // Tagging the root view with its holder lets code that has only the view get back to
            // the holder.
            view.setTag(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The container's id separates the two click paths; any other view that reaches here
            // is treated as a whole-row click.
            if (v.getId() == R.id.player_container) {
                if (childClickListener != null) {
                    childClickListener.onChildClick(position);
                }
            } else {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoHolder viewHolder = (VideoHolder) holder;
        CourseFreeResponse video = videos.get(position);
        //Glide加载视频缩略图
        Glide.with(viewHolder.thumbView.getContext())
                .load(video.getCoverUrl())
                .placeholder(android.R.color.darker_gray)
                .into(viewHolder.thumbView);
        viewHolder.titleView.setText(video.getCourseTitle().trim());
        viewHolder.position = position;

        // A missing or non-numeric height string throws, the exception is printed, and height
        // stays 0, which takes the first branch below.
        int height = 0;
        try {
            height = Integer.parseInt(video.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewGroup.LayoutParams layoutParams = viewHolder.playerContainer.getLayoutParams();
        // Both branches give the container 230 dp converted to pixels for this context, whatever
        // the parsed height.
        if (height < 1200) {
            layoutParams.height = DisplayUtil.dp2px(viewHolder.thumbView.getContext(), 230.0F);
        } else {
            layoutParams.height = DisplayUtil.dp2px(viewHolder.thumbView.getContext(), 230.0F);
        }
        viewHolder.playerContainer.setLayoutParams(layoutParams);
        viewHolder.totalTimeView.setText(video.getVodTime());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateVideoHolder(viewGroup);
    }
}
