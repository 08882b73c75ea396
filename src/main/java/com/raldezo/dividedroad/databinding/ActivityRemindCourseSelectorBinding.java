/*
 * Keeps typed references to five views of the course selector layout: a title text, a back image,
 * a SmartRefreshLayout, a MagicIndicator tab strip and a RecyclerView, so screens can reach them
 * without findViewById. ActivityRemindCourseSelectorBindingImpl inflates the layout, looks up the
 * views and passes them to this constructor. The search image, refresh footer and refresh header
 * are received as arguments but are not kept in fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRemindCourseSelectorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView courseText;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MagicIndicator miTab;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Arguments are matched only by position, so callers must pass views in exactly this order.
     * Swapping backImage and searchImage, which share a type, still compiles but binds the wrong
     * view.
     */
    public ActivityRemindCourseSelectorBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               AppCompatTextView courseText,
                                               AppCompatImageView backImage,
                                               AppCompatImageView searchImage,
                                               SmartRefreshLayout refreshLayout,
                                               MagicIndicator miTab,
                                               RecyclerView rvList,
                                               ClassicsFooter srlLayoutFoot,
                                               ClassicsHeader srlLayoutHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseText = courseText;
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.miTab = miTab;
        this.rvList = rvList;
    }
}
