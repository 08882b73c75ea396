package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.suspensionlist;

/**
 * A chapter of the side index: its title and whether it is the one shown.
 */
public class ChapterBean {
    public String title;
    public boolean selected;

    public ChapterBean(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
