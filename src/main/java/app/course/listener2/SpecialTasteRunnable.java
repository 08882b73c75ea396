/*
 * Reads a cached course-taste entry from the default MMKV store, removes it, and if it names a
 * course, creates a CourseTastePopView for the special-course fragment. The cache is consumed
 * whether or not a view is created, and the new view is stored in the fragment's tastePopView
 * field.
 */
package app.course.listener2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.HomeSpecialFragment;
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache;
import com.raldezo.dividedroad.mvvm.ui.course.dialog.CourseTastePopView;
import com.raldezo.dividedroad.mvvm.utils.DataCacheKt;

import java.util.Objects;

public final class SpecialTasteRunnable implements Runnable {
	public final HomeSpecialFragment fragment;

	public SpecialTasteRunnable(HomeSpecialFragment homeSpecialFragment) {
		this.fragment = homeSpecialFragment;
	}

	@Override // java.lang.Runnable
	public final void run() {
		HomeSpecialFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		// The JSON is parsed with the fragment's courseTasteType; when no string is stored under
		// the key, Gson's fromJson returns null and the null check below skips the view.
		CourseTasteCache courseTasteCache = (CourseTasteCache) new Gson().fromJson(DataCacheKt.getDefaultMMKV().decodeString("data_cache_special_course_taste_course"), fragment.courseTasteType);
		// The key is removed immediately after reading, whatever the parse result, so each cached
		// entry is used at most once.
		DataCacheKt.getDefaultMMKV().removeValueForKey("data_cache_special_course_taste_course");
		// Requires both a parsed cache and a non-empty course id; an entry with a missing or empty
		// course id creates no view.
		if (courseTasteCache != null && !TextUtils.isEmpty(courseTasteCache.getCourseId())) {
			// The offset is taken from SpecialCourseActivity's getToolbarOffset only when the
			// fragment is hosted there; any other host, or a null activity, gives 0.
			int actionBarOffset = fragment.getActivity() instanceof SpecialCourseActivity ? ((SpecialCourseActivity) fragment.getActivity()).getToolbarOffset() : 0;
			CourseTastePopView.Companion companion = CourseTastePopView.Companion;
			Context requireContext = fragment.requireContext();
			String gradeId = courseTasteCache.getGradeId();
			String volumeId = courseTasteCache.getVolumeId();
			// The grade, volume, city and course ids come from the cached entry, and the result
			// replaces any tastePopView the fragment held before.
			fragment.tastePopView = companion.create(requireContext, gradeId, volumeId, courseTasteCache.getCityId(), courseTasteCache.getCourseId(), actionBarOffset, true);
		}
	}
}
