package com.raldezo.dividedroad.mvvm.ui.mine

/**
 * A function object that builds a fresh TaskListAdapter each time it is invoked.
 */
object TaskListAdapterFactory : () -> TaskListAdapter {
    override fun invoke() = TaskListAdapter()
}
