/*
 * Used with compose(), this subscribes the upstream on RxJava's io scheduler and delivers
 * emissions on the Android main thread. Blocking work can therefore run upstream while observers
 * update views.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerTransformer implements ObservableTransformer {
    public static final SchedulerTransformer instance = new SchedulerTransformer();

    @Override
    public final ObservableSource apply(Observable observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
