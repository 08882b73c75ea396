/*
 * Applies the fragment's current fold or expand state again, with no animation, when run as a
 * Runnable.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import com.raldezo.dividedroad.mvvm.entity.HomePageInfo

/** 按当前展开状态重新应用折叠/展开，不带动画。 */
class RefreshExpandRunnable(val homeFragment: HomePageFragment_3_0_0, info: HomePageInfo) :
        Runnable {
    override fun run() {
        homeFragment.setFoldOrExpand(homeFragment.isExpanded, false)
    }
}
