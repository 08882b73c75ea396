/*
 * Handles taps on third-level catalog items. The tapped view's tag supplies the layer. Before
 * acting, it copies the playable list into learnedLayers and saves the current layer id. Code 0
 * then plays the layer, and code 1 starts its challenge.
 */
package app.subject.callbacks;

import android.view.View;

import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider.ThirdProvider;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;

import java.util.Objects;

public final class SubjectItemClickListener implements ThirdProvider.OnItemClickListener {

    public final SubjectListActivity activity;

    public SubjectItemClickListener(SubjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        SubjectListActivity context = this.activity;
        Objects.requireNonNull(context);
        CourseVideoListResponse.Layer layer;
        // A tag that is not a Layer makes the cast throw; the catch turns that into a null layer,
        // which is still passed on. A null tag casts to null without throwing.
        try {
            layer = (CourseVideoListResponse.Layer) view.getTag();
        } catch (Exception e) {
            e.printStackTrace();
            layer = null;
        }

        // Codes other than 0 and 1 do nothing, so the learned-layer snapshot is not taken for them
        // either.
        if (i != 0) {
            if (i == 1) {
                context.learnedLayers.clear();
                context.learnedLayers.addAll(context.playableLayers);
                context.savedLayerId = context.currentLayerId;
                context.startChallenge(layer);
            }
        }
        else {
            context.learnedLayers.clear();
            context.learnedLayers.addAll(context.playableLayers);
            context.savedLayerId = context.currentLayerId;
            context.playLayer(layer);
        }

    }
}
