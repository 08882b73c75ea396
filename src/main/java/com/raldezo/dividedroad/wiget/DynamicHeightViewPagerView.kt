/*
 * Declares an empty interface with no members, which types can implement as a marker.
 */
package com.raldezo.dividedroad.wiget

interface DynamicHeightViewPagerView
