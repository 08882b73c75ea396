/*
 * Rebuilds the combined search-results grid each time an IndexSelect0Response is emitted. Courses,
 * videos, goods and packages are appended in that order to the fragment's items list, and
 * fullSpanPositions records the index of every course, video and package entry and of the footer.
 * The span lookup and layout manager are then reattached and the adapter receives the new list.
 */
package app.course.listener2;

import androidx.lifecycle.Observer;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.aac.model.response.IndexSelect0Response;
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity;
import com.raldezo.dividedroad.aac.ui.fragment.main.SynthesizeFragment;
import com.raldezo.dividedroad.aac.ui.fragment.main.SynthesizeSpanSizeLookup;

public final class SynthesizeDataObserver implements Observer {
	public final SynthesizeFragment fragment;

	public SynthesizeDataObserver(SynthesizeFragment synthesizeFragment) {
		this.fragment = synthesizeFragment;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object value) {
		SynthesizeFragment synthesizeFragment = this.fragment;
		IndexSelect0Response indexSelect0Response = (IndexSelect0Response) value;
		// Both lists are cleared first, so each emission replaces the previous results instead of
		// adding to them.
		synthesizeFragment.fullSpanPositions.clear();
		synthesizeFragment.items.clear();
		// Each section is skipped when its list is null or empty; each added entry's index is
		// items.size() - 1 taken right after the add.
		if (indexSelect0Response.getCourse() != null && indexSelect0Response.getCourse().size() > 0) {
			for (int i = 0; i < indexSelect0Response.getCourse().size(); i++) {
				synthesizeFragment.items.add(indexSelect0Response.getCourse().get(i));
				synthesizeFragment.fullSpanPositions.add(Integer.valueOf(synthesizeFragment.items.size() - 1));
			}
		}
		if (indexSelect0Response.getVideo() != null && indexSelect0Response.getVideo().size() > 0) {
			for (int i = 0; i < indexSelect0Response.getVideo().size(); i++) {
				synthesizeFragment.items.add(indexSelect0Response.getVideo().get(i));
				synthesizeFragment.fullSpanPositions.add(Integer.valueOf(synthesizeFragment.items.size() - 1));
			}
		}
		// Goods are the only section whose indices are not added to fullSpanPositions. E.g. 2
		// courses, 1 video, 3 goods and 1 package give items 0–7 with the footer at 7 and
		// full-span positions {0, 1, 2, 6, 7}.
		if (indexSelect0Response.getGoods() != null && indexSelect0Response.getGoods().size() > 0) {
			for (int i = 0; i < indexSelect0Response.getGoods().size(); i++) {
				synthesizeFragment.items.add(indexSelect0Response.getGoods().get(i));
			}
		}
		if (indexSelect0Response.getPackage() != null && indexSelect0Response.getPackage().size() > 0) {
			for (int i = 0; i < indexSelect0Response.getPackage().size(); i++) {
				synthesizeFragment.items.add(indexSelect0Response.getPackage().get(i));
				synthesizeFragment.fullSpanPositions.add(Integer.valueOf(synthesizeFragment.items.size() - 1));
			}
		}
		// A footer is always appended, so items is never empty after this point and the footer's
		// index is always full-span.
		if (synthesizeFragment.items.size() > 0) {
			if (synthesizeFragment.getActivity() != null) {
				// With results and a host activity, the footer reads "More videos, goods etc.
				// related to" the current search filter. It casts the activity to
				// SearchCourseActivity, so the fragment must be hosted there whenever
				// getActivity() is non-null.
				synthesizeFragment.items.add(new IndexSelect0Response.Foot(CommonHelper.concatThreeStrings("更多“", ((SearchCourseActivity) synthesizeFragment.getActivity()).getViewModel().getModel().getFilter(), "”相关视频、商品等")));
				synthesizeFragment.fullSpanPositions.add(Integer.valueOf(synthesizeFragment.items.size() - 1));
			} else {
				// With results but no activity there is no filter to read, so the footer says "No
				// more content".
				synthesizeFragment.items.add(new IndexSelect0Response.Foot("没有更多内容"));
				synthesizeFragment.fullSpanPositions.add(Integer.valueOf(synthesizeFragment.items.size() - 1));
			}
		} else {
			// No results in any section gives a list holding only the "No more content" footer, at
			// index 0.
			synthesizeFragment.items.add(new IndexSelect0Response.Foot("没有更多内容"));
			synthesizeFragment.fullSpanPositions.add(Integer.valueOf(synthesizeFragment.items.size() - 1));
		}
		// A new SynthesizeSpanSizeLookup is set on every emission, and the layout manager is
		// reattached to the RecyclerView, before the adapter gets the list.
		synthesizeFragment.gridLayoutManager.setSpanSizeLookup(new SynthesizeSpanSizeLookup(synthesizeFragment));
		synthesizeFragment.recyclerView.setLayoutManager(synthesizeFragment.gridLayoutManager);
		// The same items list object is handed to the adapter; if the adapter is null, the rebuilt
		// lists stay on the fragment without being displayed.
		if (synthesizeFragment.adapter != null) {
			synthesizeFragment.adapter.setList(synthesizeFragment.items);
		}
	}
}
