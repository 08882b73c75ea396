/*
 * Shows a guide bubble pointing at the play button of the first row in the activity's video list.
 * It exits silently unless the list has an adapter with items, a LinearLayoutManager, an attached
 * first row and that row's ll_play view. It then inflates the guide layout, wraps it in a
 * GuideViewBundle anchored on the button, and shows it in a GuideViewFragment whose close text
 * dismisses it. Run it after the list has laid out, because before that the first row cannot be
 * found.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldezo.base.utils.DensityUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.guideview.GuideViewBundle;
import com.raldezo.dividedroad.wiget.guideview.GuideViewFragment;

public class PlayButtonGuideRunnable implements Runnable {
	public final SubjectListActivity activity;

	public PlayButtonGuideRunnable(SubjectListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.getBinding().rvVideo.getAdapter() != null && activity.getBinding().rvVideo.getAdapter().getItemCount() > 0) {
			// The cast assumes rvVideo uses a LinearLayoutManager or a subclass; any other manager
			// throws ClassCastException.
			LinearLayoutManager layoutManager = (LinearLayoutManager) activity.getBinding().rvVideo.getLayoutManager();
			if (layoutManager == null) return;

			// findViewByPosition returns null when row 0 is not attached, for example when it is
			// scrolled off or not laid out yet.
			View view = layoutManager.findViewByPosition(0);
			if (view == null) return;

			LinearLayout viewById = view.findViewById(R.id.ll_play);
			if (viewById == null) return;

			View guide = View.inflate(activity, R.layout.dialog_play_video_guide_layout, null);
			int pd = (int) DensityUtil.dp2pxFloat(10);
			// The bubble is 200 dp wide and as tall as its content, with 10 dp of padding on each
			// side set below.
			final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dp2px(200), RelativeLayout.LayoutParams.WRAP_CONTENT);
			final GuideViewFragment.Builder builder = new GuideViewFragment.Builder();

			final GuideViewBundle bundle = new GuideViewBundle.Builder()
					.setCenter(viewById)
					.setAlignment(3)
					.setLayoutParams(params)
					.setOffsetHorizontal(view.getWidth() / 4)
					.setOffsetVertical(-view.getHeight() * 2)
					.setCanAnchorTouch(false)
					.setHighlight(false)
					.setGuideView(guide)
					.setPaddingBottom(pd)
					.setPaddingLeft(pd)
					.setPaddingRight(pd)
					.setPaddingTop(pd)
					.setRadius(4)
					.build();

			builder.bundles.add(bundle);
			// cancelable is off, so the close view wired below is the dismissal path set up here.
			builder.cancelable = false;
			final GuideViewFragment guideFragment = builder.build();
			// The listener captures guideFragment, so the fragment has to be built before this
			// line.
			guide.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					guideFragment.dismissGuide();
				}
			});
			guideFragment.show(activity.getSupportFragmentManager(), "hit");
		}
	}
}
