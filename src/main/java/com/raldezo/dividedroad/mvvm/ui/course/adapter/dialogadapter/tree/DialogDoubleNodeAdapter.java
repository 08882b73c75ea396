/*
 * Builds the node adapter for the dialog's chapter list. It registers a provider for second-level
 * headers and one for leaf entries, and it maps each node class to the view type its provider
 * answers to. The display mode is set through DialogThirdProvider's companion, so it goes on the
 * class rather than on this provider instance.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.tree;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider.DialogSecondProvider;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider.DialogThirdProvider;

import java.util.List;

public class DialogDoubleNodeAdapter extends BaseNodeAdapter {
    public DialogDoubleNodeAdapter(DialogThirdProvider.OnItemClickListener listener, boolean b, int displayState) {
        addNodeProvider(new DialogSecondProvider());
        DialogThirdProvider dialogThirdProvider = new DialogThirdProvider(listener, b);
        DialogThirdProvider.Companion.setDisplayMode(displayState);
        addNodeProvider(dialogThirdProvider);
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if(node instanceof FirstNode){
            return 1;
        } else if(node instanceof SecondNode){
            return 2;
        } else if(node instanceof CourseChapterTreeEntity) {
            return 3;
        }
        // Any node that is none of the three classes gets type -1.
        return -1;
    }
}
