/*
 * Combines the three node providers into one tree adapter and maps each node class to the view
 * type its provider declares: FirstGroup 1, SecondGroup 2, ThirdGroup 3.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.raldezo.dividedroad.aac.bean.FirstGroup;
import com.raldezo.dividedroad.aac.bean.SecondGroup;
import com.raldezo.dividedroad.aac.bean.ThirdGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StudySubjectAdapter extends BaseNodeAdapter{
    public StudySubjectAdapter() {
        super();
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
        addNodeProvider(new ThirdProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstGroup) {
            return 1;
        } else if (node instanceof SecondGroup) {
            return 2;
        } else if (node instanceof ThirdGroup) {
            return 3;
        }
        // Any other node class gets -1, a type none of the registered providers declares.
        return -1;
    }
}
