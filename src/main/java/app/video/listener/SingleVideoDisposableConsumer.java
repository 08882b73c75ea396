/*
 * RxJava doOnSubscribe hook for the video fragment, and the fragment counterpart of
 * LoadingDisposableConsumer: it adds the Disposable to the fragment's disposables and calls
 * showLoading.
 */
package app.video.listener;

import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SigleVideoFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SingleVideoDisposableConsumer implements Consumer {
    public final SigleVideoFragment fragment;

    public SingleVideoDisposableConsumer(SigleVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        fragment.getDisposables().add((Disposable) t);
        fragment.showLoading(false);
    }
}
