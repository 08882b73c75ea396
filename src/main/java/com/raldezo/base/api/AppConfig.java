package com.raldezo.base.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldezo.base.BuildConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Server addresses and switches. The hosts are settings: the debug host dialogs write them under
 * HOST_TAG and HOST_PLATFORM_TAG, and load() reads them back at start.
 */
public class AppConfig {

    /**
     * 后台地址，Retrofit 的 baseUrl，网页的 baseURL
     */
    public static String appHost = "https://app.sample.example/";

    /**
     * 中台地址（速读）
     */
    public static String dcHostBackup = "https://dc.sample.example";

    /**
     * 校验工控机的主机（VerifyInterceptor），即 appHost 的主机
     */
    public static final List<String> HOST = new ArrayList<>();

    /**
     * 调试开关，长日志在打开时输出
     */
    public static boolean isDebug = BuildConfig.DEBUG;

    public static boolean showFullScreenIcon = true;

    /**
     * 单词配对的音乐目录，均以 / 结尾
     */
    public static String downloadPath;
    public static String musicPath;
    public static String audioPath;

    static {
        HOST.add(HttpUrl.parse(appHost).host());
    }

    /**
     * Reads the saved hosts and sets the download folders under the app's files.
     */
    public static void load(Context context, SharedPreferences preferences) {
        appHost = preferences.getString("HOST_TAG", appHost);
        dcHostBackup = preferences.getString("HOST_PLATFORM_TAG", dcHostBackup);
        HttpUrl url = HttpUrl.parse(appHost);
        if (url != null && !HOST.contains(url.host())) {
            HOST.add(url.host());
        }
        File files = context.getExternalFilesDir(null);
        if (files == null) {
            files = context.getFilesDir();
        }
        downloadPath = files.getAbsolutePath() + "/download/";
        musicPath = files.getAbsolutePath() + "/music/";
        audioPath = files.getAbsolutePath() + "/audio/";
    }
}
