package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开列表的一组：展开时组头下面显示它的子项。
 */
public class ExpandGroupItemEntity<G, C> {
    public boolean expanded;
    public List<C> childItems = new ArrayList<>();
}
