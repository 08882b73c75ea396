package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the video channel's fragments: inflates getLayoutId once and calls initView; initData
 * runs once, as soon as the view is made, or on the first resume when isLazyLoad is true.
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;

    private boolean dataInitialized;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Loads the page's data again; pages that can reload override it.
     */
    public void refresh() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            initView();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad()) {
            fetchData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad()) {
            fetchData();
        }
    }

    private void fetchData() {
        if (dataInitialized) {
            return;
        }
        dataInitialized = true;
        initData();
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
