/*
 * Keeps the per-video "current" flags in the chapter list in step with the video being played. It
 * runs whenever the observed video changes. It sets the flag on each video in every chapter
 * category by comparing ids, then pushes the same chapter list back through its LiveData so
 * anything observing chapters redraws. When the chapter list or its items are null, nothing
 * changes and nothing is republished.
 */
package app.course.dialog;

import androidx.lifecycle.Observer;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.aac.model.response.CourseVideoResponse;
import com.raldezo.base.base.IModel;
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.VideoModel;

public final class ChapterCurrentObserver implements Observer {
    public final CourseViewModel viewModel;

    public ChapterCurrentObserver(CourseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        VideoModel video = (VideoModel) value;
        ListModel chapters = (ListModel) this.viewModel.getChapters().getValue();
        if (chapters != null && chapters.getItems() != null) {
            // Mark the video of the current chapter as the one being played
            for (IModel item : chapters.getItems()) {
                // Every item must be a CourseCatResponse; any other IModel type here throws
                // ClassCastException.
                CourseCatResponse category = (CourseCatResponse) item;
                if (category.getChapterInfo() != null) {
                    for (CourseVideoResponse chapterVideo : category.getChapterInfo()) {
                        // Every video's flag is rewritten, so earlier flags are cleared: with
                        // course chapter id 7, only the video whose id equals 7 stays true. A null
                        // video or a null chapter id sets all of them false.
                        chapterVideo.setCurrented(video != null && video.getCourseChapterId() != null
                                && video.getCourseChapterId().equals(chapterVideo.getId()));
                    }
                }
            }
            // The same list instance is set again only to notify chapter observers.
            // LiveData.setValue must run on the main thread.
            this.viewModel.getChapters().setValue(chapters);
        }
    }
}
