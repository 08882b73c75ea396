/*
 * A no-argument function object that returns a new StudyAccountAdapter each time it is invoked.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

/**
 * Description:学习宝adapter工厂
 */
object StudyAccountAdapterFactory : () -> StudyAccountAdapter {
    override fun invoke() = StudyAccountAdapter()
}
