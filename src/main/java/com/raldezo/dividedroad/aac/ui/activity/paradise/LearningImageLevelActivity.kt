/*
 * Shows a swipeable stack of style images for the paradise learning screen, ordered around the
 * user's current level. initData sets up a transparent status bar and a card RecyclerView, then
 * observes the view model's level-image response before calling getStyleImageInfo. Each response
 * is reordered so images below the current level move to the back, then copied into the adapter.
 * Clicks on the bound views go to onclick, which either closes the screen or opens a web page in
 * H5Activity.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.ui.adapter.CascadeCardAdapter
import com.raldezo.dividedroad.aac.viewmodel.LearningImageViewModel
import com.raldezo.dividedroad.aac.viewmodel.LevelImageResponse
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.StyleImage
import com.raldezo.dividedroad.databinding.ActivityLearningImgLevelLayoutBinding
import com.raldezo.dividedroad.wiget.cardlib.CardLayoutManager
import com.raldezo.dividedroad.wiget.cardlib.CardSetting
import com.raldezo.dividedroad.wiget.cardlib.CardTouchHelperCallback
import com.raldezo.dividedroad.wiget.cardlib.OnSwipeCardListener
import com.raldezo.dividedroad.wiget.cardlib.utils.ReItemTouchHelper
import org.koin.android.ext.android.get

class LearningImageLevelActivity : BaseActivity<LearningImageViewModel, ActivityLearningImgLevelLayoutBinding>() {
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_learning_img_level_layout
    }

    override fun initData(bundle: Bundle?) {
        // Status bar styling is set first, so the layout draws under a transparent bar with dark
        // status bar icons.
        val fullScreen = ImmersionBar.with(this)
        val immersionBar = fullScreen.fitsSystemWindows(false)
        immersionBar.statusBarColor(R.color.color_transparent).init()
        StatusBarUtil.setStatusBarMode(this, true)
        // Every view bound to listener in the layout sends its clicks to onclick, which dispatches
        // on the view id.
        binding.listener = View.OnClickListener { onclick(it) }

        val cardSetting = CardSetting()
        cardSetting.onSwipeCardListener = object : OnSwipeCardListener {
            override fun onSwipedClear() {

            }

            override fun onSwiped(
                dataHolder: RecyclerView.ViewHolder,
                data: Any?,
                direction: Int
            ) {
                val toData = data as StyleImage?
            }

            override fun onSwiping(
                dataHolder: RecyclerView.ViewHolder?,
                xProgress: Float,
                yProgress: Float,
                direction: Int
            ) {
            }
        }
        val data = mutableListOf<StyleImage>()
        // The touch callback and the adapter are built on the same data list instance, and the
        // layout manager is built with the same CardSetting.
        val callback = CardTouchHelperCallback(binding.recyclerview, data, cardSetting)
        val itemTouchHelper = ReItemTouchHelper(callback)
        val layoutManager = CardLayoutManager(itemTouchHelper, cardSetting)
        binding.recyclerview.layoutManager = layoutManager
        val adapter = CascadeCardAdapter(data, this)
        binding.recyclerview.adapter = adapter
        viewModel.setView(this)
        // The observer is registered before getStyleImageInfo is called at the end of initData, so
        // the response that call produces is delivered here.
        viewModel.levelImageResponse.observe(
            this,
            Observer {
                val responseData = it as LevelImageResponse
                adapter.selectedLevelId = responseData.cuurentLevel
//                等级控制 数据
                // Append every image below the current level once more to the end of the list
                for (i in 0 until responseData.styleImage.size) {
                    // The range is fixed when the loop starts, so items appended here are not
                    // visited again. For example, levels [1,2,3] with current level 2 become
                    // [1,2,3,1].
                    if (responseData.styleImage[i].levelId < responseData.cuurentLevel) {
                        responseData.styleImage.add(responseData.styleImage[i])
                    }
                }

                for (i in 0 until responseData.styleImage.size) {
                    FZDLogUtil.logDebug("等级：${responseData.styleImage[i].levelId}")
                }
                FZDLogUtil.logDebug("等级：===================")
                // Drop the images below the current level from the front of the list
                for (i in 0 until responseData.styleImage.size) {

                    // This always checks index 0, because each removal shifts the list left.
                    // Continuing the example, [1,2,3,1] becomes [2,3,1]. The lower-level images
                    // end up at the back, in their original order.
                    if (responseData.styleImage[0].levelId < responseData.cuurentLevel) {
                        responseData.styleImage.removeAt(0)
                    } else {
                        // Removal stops at the first image at or above the current level. A
                        // lower-level image that follows it is kept in both places.
                        break
                    }
                }

                for (i in 0 until responseData.styleImage.size) {
                    FZDLogUtil.logDebug("等级：${responseData.styleImage[i].levelId}")
                }
                val styleImageData = responseData.styleImage
                // The adapter's list is replaced in full and then redrawn, so a repeated response
                // does not stack onto earlier cards.
                adapter.styleImages.clear()
                adapter.styleImages.addAll(styleImageData)
                adapter.notifyDataSetChanged()
            })
        val loginModel = get<LoginModel>()
        // When newParadise is set, the description entry iv_desc is hidden; the title bar's
        // image_right still opens the description.
        if (loginModel.newParadise) {
            binding.ivDesc.visibility = View.GONE
        }
        // This request starts loading the data that the observer above reorders.
        viewModel.getStyleImageInfo()
    }

    override fun getViewModel(): LearningImageViewModel {
        return ViewModelProviders.of(this).get(LearningImageViewModel::class.java)
    }

    fun onclick(view: View) {
        when (view.id) {
            R.id.imageLeft -> {
                finish()
            }
            // Both the description icon and the title bar's right image open the same page, so
            // hiding iv_desc still leaves image_right as a way in.
            R.id.iv_desc, R.id.image_right -> {
                startActivity(Intent(this, H5Activity::class.java).apply {
                    putExtra("h5url", "https://www.studio.example/index.php/index/index/userstyle.html")
                })
            }
        }
    }
}
