/*
 * On click, requests the learn punch clock data from the study-port service with the current
 * global token. The reply is unwrapped by handleResult. LoadingDisposableConsumer shows loading at
 * subscription, SingleVideoShareStudyObserver receives the result, and then the click is tracked.
 */
package app.video.listener;

import android.view.View;

import com.raldezo.base.net.RetrofitHelper;
import com.raldezo.base.net.RetrofitUtils;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoShareStudyObserver;
import com.raldezo.dividedroad.api.ServiceApi;
import com.raldezo.dividedroad.global.GlobalVar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class StudyPortClickListener implements View.OnClickListener {
    public final SingleVideoPlaybackActivity activity;

    public StudyPortClickListener(SingleVideoPlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This only starts an asynchronous request, so onClick returns before any reply arrives;
        // the activity keeps the Disposable through doOnSubscribe.
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi.class).fetchLearnPunchClock(GlobalVar.INSTANCE.getToken())
                .compose(RetrofitUtils.handleResult()).doOnSubscribe(new LoadingDisposableConsumer(activity))
                .subscribe(new SingleVideoShareStudyObserver(activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
