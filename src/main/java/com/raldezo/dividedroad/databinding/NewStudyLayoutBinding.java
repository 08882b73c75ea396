/*
 * Abstract binding for the study layout that keeps subView and viewBg as public fields. The back
 * button, tab layout and view pager are accepted by the constructor but not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class NewStudyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View subView;
    @NonNull
    public final View viewBg;

    public NewStudyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backBtn, View subView, TabLayout tablayout, View viewBg, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subView = subView;
        this.viewBg = viewBg;
    }
}
