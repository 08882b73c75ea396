/*
 * Lets the video fragment open a web page through a Kotlin one-argument function, so it can be
 * passed wherever a String callback is expected.
 */
package app.video.fragment.callbacks;

import android.content.Intent;

import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity;
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the given string as a page in H5Activity under the "h5url" extra; always returns Unit.
 */
public final class OpenH5UrlFunction implements Function1<String, Unit> {
    public final VideoFragment fragment;

    public OpenH5UrlFunction(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        VideoFragment videoFragment = this.fragment;
        Intent intent = new Intent(videoFragment.getContext(), H5Activity.class);
        intent.putExtra("h5url", str);
        // The activity starts through the fragment's context, so the fragment must still be
        // attached when this is invoked.
        videoFragment.getContext().startActivity(intent);
        return Unit.INSTANCE;
    }
}
