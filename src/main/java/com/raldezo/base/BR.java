/*
 * Integer ids for the binding variables that the adapters pass to setVariable, such as dataBean,
 * listener, del and selected. Each name holds its own value, and the values are not consecutive,
 * so none can be derived from another.
 */
package com.raldezo.base;

/**
 * Binding variable ids of the base layouts. They share the app's numbering (com.raldezo.dividedroad.BR),
 * since both modules are built as one.
 */
public class BR {
  /**
   * _all, value 0, is the id that data binding uses in property-change notifications to mean every
   * property changed.
   */
  public static final int _all = 0;
  public static final int TextUtils = 2;
  public static final int add = 4;
  public static final int cancel = 9;
  public static final int check = 14;
  public static final int content = 19;
  public static final int currented = 31;
  public static final int data = 34;
  public static final int dataBean = 35;
  public static final int dataList = 42;
  public static final int del = 46;
  public static final int first = 59;
  public static final int isrenew = 92;
  public static final int last = 95;
  public static final int listener = 101;
  public static final int max = 108;
  public static final int ok = 116;
  public static final int play = 120;
  public static final int position = 122;
  public static final int process = 123;
  public static final int select = 139;
  public static final int selected = 145;
  public static final int tag = 151;
  public static final int taged = 152;
  public static final int title = 157;
  public static final int whetherAssignment = 167;
  public static final int whetherCancel = 168;
  public static final int whetherExpire = 169;
  public static final int whetherSVIP = 170;
}
