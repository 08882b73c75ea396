/*
 * Holds state for one click point: its index span, a count, whether it is selected, and a
 * CommonNavigator reference.
 */
package com.raldezo.dividedroad.aac.bean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DetailsBean {
	/**
	 * 该点击点总位置
	 */
	public int count;

	/**
	 * 该点击点开始索引位置
	 */
	public int startIndex;

	/**
	 * 该点击点结束索引位置
	 */
	public int endIndex;

	public CommonNavigator navigator;

	/**
	 * 该点击点是否被选中
	 */
	public boolean selected;
}
