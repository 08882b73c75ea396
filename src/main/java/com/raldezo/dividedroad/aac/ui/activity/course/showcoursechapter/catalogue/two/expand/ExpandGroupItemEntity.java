package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of an expandable list: its header value, its children and whether it is open.
 */
public class ExpandGroupItemEntity<G, C> {
    public G parent;
    public List<C> childItems = new ArrayList<>();
    public boolean expanded;

    public void setExpand(boolean expand) {
        expanded = expand;
    }

    public void setChildItems(List<C> childItems) {
        this.childItems = childItems;
    }
}
