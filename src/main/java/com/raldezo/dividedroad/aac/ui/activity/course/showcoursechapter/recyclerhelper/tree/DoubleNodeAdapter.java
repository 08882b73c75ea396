/*
 * Shows the inner list of a first-level row in the chapter tree through BaseNodeAdapter's
 * providers. getItemType maps each node's class to a number, and each provider added in the
 * constructor draws the rows of its number.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider.ThirdProvider;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider.CourseSecondProvider;

import java.util.List;

/**
 * The inner list of a FirstNode row: its SecondNode titles and its chapters.
 */
public class DoubleNodeAdapter extends BaseNodeAdapter {
    public DoubleNodeAdapter(ThirdProvider.OnItemClickListener listener, boolean isCanLearnVideo, int displayMode) {
        // The mode is stored on ThirdProvider's companion, so every ThirdProvider shares it and
        // the adapter built last sets it for all.
        ThirdProvider.Companion.setLearnMode(displayMode);
        addNodeProvider(new CourseSecondProvider());
        addNodeProvider(new ThirdProvider(listener, isCanLearnVideo));
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        } else if (node instanceof CourseChapterTreeEntity) {
            return 3;
        }
        // Any node that is not one of the three classes gets type -1.
        return -1;
    }
}
