package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two;

/**
 * A child placeholder of a catalogue group: a group with one shows its nested chapter row.
 */
public class PatrolItem {
}
