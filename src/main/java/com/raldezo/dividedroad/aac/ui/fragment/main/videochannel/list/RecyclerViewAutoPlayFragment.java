package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.VideoChannelViewMode;

import java.util.ArrayList;

import videochannel.list.VideoListDataObserver;

/**
 * The videos of one category ("categoryId"), each row playing in place. A "videoList" argument is
 * shown as it is; without one the category's videos are fetched (trialClass/classify/video) and
 * VideoListDataObserver adds them to the list.
 */
public class RecyclerViewAutoPlayFragment extends RecyclerViewFragment {
    /** Shown while nothing has loaded. */
    public View emptyView;
    public VideoChannelViewMode viewModel;

    public static RecyclerViewAutoPlayFragment newInstance(String categoryId) {
        RecyclerViewAutoPlayFragment fragment = new RecyclerViewAutoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        categoryId = getArguments().getString("categoryId");
        super.initView();
        emptyView = findViewById(R.id.empty_view);
        viewModel = new ViewModelProvider(this).get(VideoChannelViewMode.class);
        if (videoList == null) {
            // The fetched pages go into the adapter's own list.
            videoList = (ArrayList<CourseFreeResponse>) courseList;
            viewModel.getCourseFreeResponse().observe(this, new VideoListDataObserver(this));
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {
        // Only a fragment without a "videoList" argument fetches.
        if (videoList == courseList) {
            refresh();
        }
    }

    /** Loads the category's first page again. */
    @Override
    public void refresh() {
        releaseVideo();
        videoList.clear();
        adapter.notifyDataSetChanged();
        viewModel.setCurrentPage(1);
        viewModel.classifyVideo(categoryId, viewModel.getCurrentPage());
    }
}
