package com.raldezo.dividedroad.wiget

/**
 * 复杂
 */
interface ComplicatedDynamicHeightViewPagerItem : DynamicHeightViewPagerItemInterface
