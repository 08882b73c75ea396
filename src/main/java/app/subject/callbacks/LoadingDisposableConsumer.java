/*
 * Adds each Disposable it receives to the fragment's disposables, so the fragment keeps a
 * reference it can dispose later, and then calls showLoading(false) on the fragment.
 */
package app.subject.callbacks;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.VideoSubjectFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingDisposableConsumer implements Consumer {

          public final VideoSubjectFragment fragment;

          public LoadingDisposableConsumer(VideoSubjectFragment fragment) {
                    this.fragment = fragment;
          }

          @Override
          public final void accept(Object t) {
                    VideoSubjectFragment fragment = this.fragment;
                    Disposable d = (Disposable) t;
                    fragment.disposables.add(d);
                    fragment.showLoading(false);
          }
}
