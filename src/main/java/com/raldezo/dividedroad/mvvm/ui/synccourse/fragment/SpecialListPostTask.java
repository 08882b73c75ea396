package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache;
import com.raldezo.dividedroad.mvvm.ui.course.dialog.CourseTastePopView;
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity;
import com.raldezo.dividedroad.mvvm.utils.DataCacheKt;

/**
 * Once the list is laid out, shows the taste pop-up for a course id left in the data cache, then
 * removes that entry so it shows only once.
 */
public final class SpecialListPostTask implements Runnable {
    public final SearchHomeSpecialFragment fragment;

    public SpecialListPostTask(SearchHomeSpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CourseTasteCache cache = new Gson().fromJson(DataCacheKt.getDefaultMMKV().decodeString("data_cache_special_course_taste_course"), fragment.courseTasteCacheType);
        DataCacheKt.getDefaultMMKV().removeValueForKey("data_cache_special_course_taste_course");
        if (cache != null && !TextUtils.isEmpty(cache.getCourseId())) {
            int topHeight = fragment.getActivity() instanceof SyncSearchActivity ? ((SyncSearchActivity) fragment.getActivity()).getTopOffset() : 0;
            CourseTastePopView.Companion.create(fragment.requireContext(), cache.getGradeId(), cache.getVolumeId(), cache.getCityId(), cache.getCourseId(), topHeight, true);
        }
    }
}
