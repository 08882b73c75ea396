/*
 * Base activity for the video screens, holding an optional player of type T whose lifecycle
 * follows the activity: paused in onPause, resumed in onResume, released in onDestroy, and given
 * the first chance to handle back. onCreate sets the window density, takes its content from
 * getLayoutResId or else createContentView, sets the action bar title and up button, and then
 * calls onViewReady. Subclasses override those four hooks and assign player.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import videochannel.streaming.StatusBarInsetsListener;

import com.raldezo.base.utils.WindowDensity;
import com.raldezo.dividedroad.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Description Base Activity
 */
@SuppressLint("Registered")
public class BaseActivity<T extends VideoView> extends AppCompatActivity {

    /**
     * Returned by getLayoutResId to mean there is no layout resource, so onCreate falls back to
     * createContentView.
     */
    public static final int NONE = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by subclasses; every lifecycle method checks it for null first.
     */
    public T player;


    @Override
    public void onBackPressed() {
        // The player is asked first; only when it does not consume back, for example when not in
        // full screen, does the activity handle it.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this);
        // A layout resource wins; createContentView is used only when the id is NONE, and with
        // neither, no content view is set.
        if (getLayoutResId() != NONE) {
            setContentView(getLayoutResId());
        } else if (createContentView() != null) {
            setContentView(createContentView());
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getTitleRes());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Called last, so subclasses can rely on the content view and action bar being ready.
        onViewReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, and the item is still passed to super and tracked afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        boolean itemSelected = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return itemSelected;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != player) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }


    public void setTransparentStatusBar() {
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener(StatusBarInsetsListener.INSTANCE);
        // Asks for insets to be dispatched now so the listener just installed runs without waiting
        // for the next layout.
        decorView.requestApplyInsets();
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }


    public int getLayoutResId() {
        return NONE;
    }

    public View createContentView() {
        return null;
    }

    public void onViewReady() {
    }

    public int getTitleRes() {
        return R.string.app_name;
    }


}
