package com.raldezo.dividedroad.aac.ui.activity.school.classroom.ppt

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.Option
import com.raldezo.dividedroad.aac.ui.adapter.PPTPreviewAdapter
import com.raldezo.dividedroad.aac.viewmodel.ClassroomModel
import com.raldezo.dividedroad.aac.viewmodel.ClassroomViewModel
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

import kotlinx.android.synthetic.main.activity_courseware_preview.*

//课堂练习详情——ppt预览
class ClassroomCoursewarePreviewActivity : BaseActivity<ClassroomViewModel, ViewDataBinding>() {
    private var isLandscape: Boolean = false
    private var slideCount: Int = 0
    var oldView: View? = null
    private var pptImageList: List<String>? = null
    private lateinit var adapter: PPTPreviewAdapter

    override fun finishNetwork() {
        val pptDetail = viewModel.model?.pptDetail
        pptDetail?.let {
            val paths = pptDetail.pptImageList

            // An empty or null image list leaves the preview and thumbnail list untouched and only
            // shows a zero count.
            if (!paths.isNullOrEmpty()) {
                slideCount = paths.size
                //标题
                tv_ppt_title.text = pptDetail.brief
                //副标题
                tv_ppt_subTitle.text = pptDetail.textBookName
                //创建时间
                tv_create_time.text = pptDetail.publishDate
                //幻灯片是第几张
                tv_ppt_hint.text = "第1张幻灯片，共${slideCount}张"

                //预览
                iv_ppt_preview.tag = paths[0]
                // The tag holds the current image path so the full-screen viewer opens the slide
                // that is shown; it must be set before every load.
                ImageUtil.loadVideoCover(iv_ppt_preview.tag.toString(), iv_ppt_preview)
                //更新列表
                val options = paths.mapIndexed { index, s ->
                    Option().apply {
                        // Only the first thumbnail starts selected, matching the first slide
                        // loaded into the preview.
                        if (index == 0) select = true
                        imageUrl = s
                    }
                }
                adapter.setList(options)

                pptImageList = paths
            } else tv_ppt_hint.text = "共0张幻灯片"
        }
    }

    // The adapter is created here in both branches; finishNetwork calls adapter.setList, so the
    // request must not be started before this setup.
    override fun initData(bundle: Bundle?) {
        if (isLandscape) {
            iv_back.setOnClickListener { finish() }
            //列表
            rv_ppt_preview.layoutManager = LinearLayoutManager(context)
            // In landscape the thumbnails run vertically beside the preview; in portrait they run
            // horizontally below it, hence the different LEFT/BOTTOM item styles and decorations.
            adapter = PPTPreviewAdapter(PPTPreviewAdapter.Orientation.LEFT)
            rv_ppt_preview.adapter = adapter
            rv_ppt_preview.addItemDecoration(CommonDecoration(10, 5, 0, 0, 10, 0))
        } else {
            iv_back.setOnClickListener { finish() }
            //列表
            rv_ppt_preview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = PPTPreviewAdapter(PPTPreviewAdapter.Orientation.BOTTOM)
            rv_ppt_preview.adapter = adapter
            rv_ppt_preview.addItemDecoration(CommonDecoration(10, 3, 0, 10, 0, 0))
        }

        //请求数据
        viewModel.setView(this)
        viewModel.model = ClassroomModel()
        val id = intent.getStringExtra("id")
        val pptId = intent.getStringExtra("pptId")
        val taskId = intent.getStringExtra("taskId")
        // No request is made when there is no token, so the screen keeps its empty layout. Missing
        // extras are sent as empty strings.
        GlobalVar.token?.let { viewModel.getPPTDetail(it, id ?: "", pptId ?: "", taskId ?: "") }

        //列表大图显示
        adapter.setOnItemClickListener { adapter, view, position ->
            tv_ppt_hint.text = "第${position + 1}张幻灯片，共${slideCount}张"

            // The position is zero-based while the hint is one-based: position 2 shows "第3张幻灯片".
            val item = adapter.getItem(position) as Option

            //预览
            iv_ppt_preview.tag = item.imageUrl
            ImageUtil.loadVideoCover(item.imageUrl, iv_ppt_preview)

            //更新列表
            (adapter.data as List<Option>).forEach { it.select = false }
            (adapter.getItem(position) as Option).select = true
            // Every item is cleared before the tapped one is marked, so exactly one thumbnail
            // stays selected.
            adapter.notifyDataSetChanged()
        }

        //大图预览
        iv_ppt_preview.setOnClickListener {
            val originPath = iv_ppt_preview.tag as String?
            FZDLogUtil.logDebug("图片路径:$originPath")
            XPopup.Builder(this@ClassroomCoursewarePreviewActivity).d(false).asImageViewer(
                    iv_ppt_preview, originPath, false, -1, -1, -1,
                    false, Color.BLACK, SmartGlideImageLoader(), null
            ).show()
        }

        //切换横屏
        lv_change_gravity.setOnClickListener {
            // Only the orientation is requested here; the resulting configuration change rebuilds
            // the activity, and initView then chooses the matching layout.
            when (isLandscape) {
                true -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                false -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

    }

    // Runs before initData and picks the layout by the current orientation, so isLandscape is
    // already set when initData builds the list for that layout.
    override fun initView(savedInstanceState: Bundle?): Int {
        //PORTRAIT竖屏
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                isLandscape = false
                return R.layout.activity_courseware_preview
            }
            else -> {
                isLandscape = true
                return R.layout.activity_courseware_preview_landscape
            }
        }
    }

    override fun getViewModel(): ClassroomViewModel = ViewModelProviders.of(this).get(ClassroomViewModel::class.java)


}
