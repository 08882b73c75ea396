package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开列表：每组一行组头（类型 0），展开的组在组头后面每个子项一行（类型 1）。indexMap 把列表
 * 位置对应到组，每次计数时按 groupList 的展开状态重建。
 */
public abstract class RecyclerExpandBaseAdapter<G, C, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_GROUP = 0;
    public static final int VIEW_TYPE_CHILD = 1;

    public List<ExpandGroupItemEntity<G, C>> groupList = new ArrayList<>();
    public final SparseArray<ItemIndex> indexMap = new SparseArray<>();

    public static class ItemIndex {
        public final int groupIndex;
        /** 组头为 -1 */
        public final int childIndex;

        public ItemIndex(int groupIndex, int childIndex) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }
    }

    @Override
    public int getItemCount() {
        indexMap.clear();
        int position = 0;
        if (groupList == null) return 0;
        for (int group = 0; group < groupList.size(); group++) {
            ExpandGroupItemEntity<G, C> entity = groupList.get(group);
            indexMap.put(position++, new ItemIndex(group, -1));
            if (entity.expanded && entity.childItems != null) {
                for (int child = 0; child < entity.childItems.size(); child++) {
                    indexMap.put(position++, new ItemIndex(group, child));
                }
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (indexMap.size() == 0) getItemCount();
        ItemIndex index = indexMap.get(position);
        return index == null || index.childIndex < 0 ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }
}
