/*
 * Node adapter for the course play list. It registers a provider for second-level headers and one
 * for video entries, and it maps each node to a view type by its class, so the base adapter can
 * route the node to the provider that reports that type. The two constructors differ only in
 * whether a flag is passed on to the entry provider.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.play;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider.CourseSecondProvider;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider.CourseThirdProvider;

import java.util.List;

public class CourseDoubleNodeAdapter extends BaseNodeAdapter {
    public CourseDoubleNodeAdapter(CourseThirdProvider.OnItemClickListener listener) {
        addNodeProvider(new CourseSecondProvider());
        addNodeProvider(new CourseThirdProvider(listener));
    }

    public CourseDoubleNodeAdapter(CourseThirdProvider.OnItemClickListener listener, boolean b) {
        addNodeProvider(new CourseSecondProvider());
        addNodeProvider(new CourseThirdProvider(listener,b));
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if(node instanceof FirstNode){
            return 1;
        } else if(node instanceof SecondNode){
            return 2;
        } else if(node instanceof CourseVideoListResponse.Layer) {
            return 3;
        }
        return -1;
    }
}
