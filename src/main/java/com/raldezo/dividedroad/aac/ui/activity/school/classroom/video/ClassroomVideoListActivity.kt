/*
 * Shows a task's course videos in a paged two-column grid and opens a playback screen for a tapped
 * video. initData reads the task id and title extras and asks the view model for page 1.
 * Pull-to-refresh and load-more change pageIndex before each request. When a request ends,
 * finishNetwork reads model.courseVideoList. It replaces the adapter's list on page 1 and appends
 * on later pages. A tap requests the video's detail, and the videoDetail observer starts
 * SingleVideoPlaybackActivity with it.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity
import com.raldezo.dividedroad.aac.viewmodel.ClassroomModel
import com.raldezo.dividedroad.aac.viewmodel.ClassroomViewModel
import com.raldezo.dividedroad.aac.viewmodel.CourseVideoDetail
import com.raldezo.dividedroad.aac.viewmodel.CourseVideoModel
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel
import com.raldezo.dividedroad.databinding.ActivityClassroomVideoListBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class ClassroomVideoListActivity : BaseActivity<ClassroomViewModel, ActivityClassroomVideoListBinding>() {

    companion object {
        /**
         * Either extra may be null; initData reads them back under the same "taskId" and "title"
         * keys.
         */
        fun start(context: android.content.Context, taskId: String?, title: String?) {
            context.startActivity(Intent(context, ClassroomVideoListActivity::class.java).putExtra("taskId", taskId).putExtra("title", title))
        }
    }
    private var taskId: String? = null
    /**
     * Page of the most recent request; finishNetwork replaces the list only when this is 1,
     * otherwise it appends.
     */
    private var pageIndex = 1

    private lateinit var mListAdapter: ClassroomVideoListAdapter

    override fun getViewModel(): ClassroomViewModel = ViewModelProviders.of(this).get(ClassroomViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_classroom_video_list

    override fun initData(savedInstanceState: Bundle?) {
        taskId = intent.extras?.getString("taskId")
        binding.tvTitle.text = intent.extras?.getString("title")

        binding.iconImage.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))

        viewModel.setView(this)
        // The model must be assigned before the first request and before videoDetail is observed
        // below; with a null model the safe call would observe nothing.
        viewModel.model = ClassroomModel()
        // Without a token no request is sent, so the grid stays empty and no empty view is
        // installed.
        GlobalVar.token?.let { viewModel.getCourseVideoList(it, taskId, 1) }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before requesting, so after two load-mores page 3 is fetched and its
            // result is appended.
            pageIndex++
            GlobalVar.token?.let { token -> viewModel.getCourseVideoList(token, taskId, pageIndex) }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes finishNetwork replace the list rather than append the refreshed
            // first page.
            pageIndex = 1
            GlobalVar.token?.let { token -> viewModel.getCourseVideoList(token, taskId, pageIndex) }
        }

        val layoutManager = GridLayoutManager(this, 2)
        binding.rvList.layoutManager = layoutManager
        val decoration = CommonDecoration(12, 12)
        binding.rvList.addItemDecoration(decoration)

        val videoViewModel = ViewModelProviders.of(this).get(VideoViewModel::class.java)
        mListAdapter = ClassroomVideoListAdapter(videoViewModel)
        binding.rvList.adapter = mListAdapter

        // A detail request is sent only when both the token and the item's id are present; its
        // result arrives through the videoDetail observer below.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as CourseVideoModel
            GlobalVar.token?.let { token ->
                entity.id?.let { id -> viewModel.getVideoDetail(token, id) }
            }
        }

        // Each detail value opens a playback screen, passing its vodId (empty when null) and the
        // whole detail object.
        viewModel.model?.videoDetail?.observe(this) {
            val detail = it as CourseVideoDetail
            val intent = Intent(context, SingleVideoPlaybackActivity::class.java)
            intent.putExtra("videoId", EmptyUtil.nullToEmpty(detail.vodId))
            intent.putExtra("ClassroomVideoDetail", detail)
            this.startActivity(intent)
        }

    }

    /**
     * Only stops the refresh and load-more indicators; the list is left unchanged.
     */
    override fun refresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore(true)
    }

    /**
     * If courseVideoList is null, the indicators stop and the list is kept. With pageIndex 1 the
     * new items replace the list, and with pageIndex 3 they are added after the existing ones.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore(true)
        viewModel.model?.courseVideoList?.let {
            if (pageIndex == 1) {
                mListAdapter.setList(it)
                // The empty view is rebuilt on every first-page load, and the adapter shows it
                // only while its data is empty.
                val emptyView = View.inflate(this, R.layout.view_no_data, null)
                emptyView.findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.pic_no_video)
                // Message saying there are no videos yet.
                emptyView.findViewById<TextView>(R.id.tv_des).text = "暂时还没有视频喔"
                mListAdapter.setEmptyView(emptyView)
            } else {
                mListAdapter.addData(it)
            }
        }
    }

}
