/*
 * Abstract base for the classroom layout binding. The constructor passes the shared state up to
 * ViewDataBinding and keeps only the bottom navigation view as a field. The FrameLayout argument
 * is accepted but not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityClassroomBinding extends ViewDataBinding {
	@NonNull
	public final BottomNavigationView navView;

	public ActivityClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount
, FrameLayout flContent, BottomNavigationView navView
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.navView = navView;
	}

}
