package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An expandable list over groupList: each group is a header row (view type 0), and an open group with
 * children adds one child row (view type 1) under it. indexMap maps each adapter position to its
 * group and child.
 */
public abstract class RecyclerExpandBaseAdapter<G, C, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int VIEW_TYPE_GROUP = 0;
    public static final int VIEW_TYPE_CHILD = 1;

    public List<ExpandGroupItemEntity<G, C>> groupList = new ArrayList<>();
    public SparseArray<ItemIndex> indexMap = new SparseArray<>();

    public void setData(List<ExpandGroupItemEntity<G, C>> data) {
        groupList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<ExpandGroupItemEntity<G, C>> getData() {
        return groupList;
    }

    @Override
    public int getItemCount() {
        indexMap.clear();
        int position = 0;
        for (int g = 0; g < groupList.size(); g++) {
            indexMap.put(position++, new ItemIndex(VIEW_TYPE_GROUP, g, -1));
            ExpandGroupItemEntity<G, C> group = groupList.get(g);
            if (group.expanded && group.childItems != null) {
                for (int c = 0; c < group.childItems.size(); c++) {
                    indexMap.put(position++, new ItemIndex(VIEW_TYPE_CHILD, g, c));
                }
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (indexMap.size() == 0) getItemCount();
        ItemIndex index = indexMap.get(position);
        return index == null ? VIEW_TYPE_GROUP : index.type;
    }

    /** The place of one adapter position: header or child, its group and its child index. */
    public static class ItemIndex {
        public final int type;
        public final int groupIndex;
        public final int childIndex;

        public ItemIndex(int type, int groupIndex, int childIndex) {
            this.type = type;
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }
    }
}
