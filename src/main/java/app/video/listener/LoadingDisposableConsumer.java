/*
 * Used as an RxJava doOnSubscribe hook, as in StudyPortClickListener. It adds the subscription's
 * Disposable to the activity's disposables container and calls showLoading before the request
 * runs.
 */
package app.video.listener;

import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingDisposableConsumer implements Consumer {
    public final SingleVideoPlaybackActivity activity;

    public LoadingDisposableConsumer(SingleVideoPlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        activity.disposables.add((Disposable) t);
        activity.showLoading(false);
    }
}
