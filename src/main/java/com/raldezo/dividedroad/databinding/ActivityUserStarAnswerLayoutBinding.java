/*
 * Abstract binding whose constructor forwards the component, the root and the observed-field count
 * to ViewDataBinding; the frame view is passed last.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserStarAnswerLayoutBinding extends ViewDataBinding {

	public ActivityUserStarAnswerLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frag) {
		super(bindingComponent, root, localFieldCount);
	}
}
