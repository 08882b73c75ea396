package com.raldezo.base.base;

import android.app.Application;
import android.content.Context;

import com.raldezo.base.api.AppConfig;
import com.raldezo.base.utils.SharedPreferencesUtils;

/**
 * Application of the base library. Holds the process-wide instance and its context for the code
 * that has no context at hand, and reads the host settings (AppConfig) at start.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * The application context, set in onCreate.
     */
    public static Context appContext;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // 读取切换后的服务器地址
        AppConfig.load(this, SharedPreferencesUtils.getInstance(this).getPreferences());
    }
}
