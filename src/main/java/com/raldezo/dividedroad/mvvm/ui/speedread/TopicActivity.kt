/*
 * Shows an article-reading fragment for the id passed in the launching intent and manages a timer
 * kept by TopicViewModel. initData gives the view model a fresh TopicModel and this activity as
 * its view. It then stores the id as guidePageId and places ReadArticleFragment for that id in the
 * frag container. clearTime on the view model runs when the activity stops and when the title view
 * is tapped.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.R as BaseR
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTopicBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.LearningResultAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadArticleFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopicModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopicViewModel

class TopicActivity : BaseActivity<TopicViewModel,ActivityTopicBinding>() {
    companion object {}

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_topic
  }

  override fun initBar() {
    checkNotNull(this)
    ImmersionBar.with(this).statusBarDarkFont(false).titleBar(getBinding().subView).statusBarColor(R.color.transparent).init()
    StatusBarUtil.setStatusBarMode(this,true)
  }

  override fun initData(savedInstanceState: Bundle?) {
    // Each getViewModel call returns the same activity-scoped instance, so the model and view set
    // here persist for every later call.
    getViewModel().model = TopicModel()
    getViewModel().setView(this)
    val binding = getBinding()
    binding.setVariable(BR.listener, View.OnClickListener{
      onViewClicked(it)
    })

    // The "id" extra is null if the launcher did not supply it, and that value passes unchanged to
    // both the view model and the fragment.
    val stringExtra = intent.getStringExtra("id")


    getViewModel().guidePageId = stringExtra
    showFragment(ReadArticleFragment.newInstance(stringExtra))

  }

  override fun getViewModel(): TopicViewModel {
    return ViewModelProviders.of(this).get(TopicViewModel::class.java)
  }

  @Synchronized
  fun showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(R.id.frag,fragment).commit()
    supportFragmentManager.executePendingTransactions()
  }

  private var adapter = LearningResultAdapter()


  /**
   * Returns true to the base class's landscape-adaptation hook.
   */
  override fun hasAdapterLandScape(): Boolean {
    return true
  }

  /**
   * clearTime runs before super.onStop each time the activity leaves the foreground, not only when
   * it finishes.
   */
  override fun onStop() {
    getViewModel().clearTime()
    super.onStop()
  }
  fun onViewClicked(view: View?) {
    when (view?.id) {
      R.id.iv_back -> finish()
      // The title id comes from the base module's R, imported as BaseR, because that view is
      // defined in the base library's resources.
      BaseR.id.tv_title -> getViewModel().clearTime()
    }
  }


}
