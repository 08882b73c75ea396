/*
 * Shows a fixed number of placeholder rows from the item_video_loading layout, each with an image
 * that slides sideways while real content loads. onCreateViewHolder hands off to
 * createVideoHolder, and each bind starts a fresh animation on that row's image.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.adapter;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class VideoRecyclerLoadingAdapter extends RecyclerView.Adapter {

    public int itemCount;

    public VideoRecyclerLoadingAdapter() {
        // Four placeholder rows by default; the field is public, and getItemCount reports whatever
        // it holds.
        this.itemCount = 4;
    }

    /**
     * @Description : 开始加载动画
     */
    public void startLoadingAnimation(@NonNull VideoHolder holder) {
        // Moves the image from 0 to 1000 pixels over 1200 ms; a repeat count of 10 means 11 passes
        // in all, about 13.2 seconds, and then it stops.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(holder.lumpImage, "translationX", 0, 1000);
        translationX.setDuration(1200 * 1);
        translationX.setRepeatCount(10);
        translationX.start();
    }


    @NonNull
    public VideoHolder createVideoHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_loading, parent, false);
        VideoHolder videoHolder = new VideoHolder(itemView);
        return videoHolder;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView lumpImage;

        public VideoHolder(View itemView) {
            super(itemView);
            lumpImage = itemView.findViewById(R.id.view_lump_2);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bind, including a rebind of a recycled holder, creates and starts a new animator
        // on that holder's image.
        startLoadingAnimation((VideoHolder) holder);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createVideoHolder(viewGroup);
    }
}
