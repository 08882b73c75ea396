package com.raldezo.dividedroad.mvvm.widget;

/**
 * Marker interface with no members.
 */
public interface IWheelPickerVersion {

}
