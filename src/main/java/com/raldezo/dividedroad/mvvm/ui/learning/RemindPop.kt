/*
 * Shows a centered reminder popup for one course. It fills its text views from a RemindEntity,
 * lists the course's chapters in a horizontal gallery, and opens the chapter menu when the learn
 * button is tapped. The companion's show() wraps a new instance in an XPopup builder and displays
 * it. onCreate then wires the views once the dialog_remind layout is in place. The popup's width
 * is capped at the display's real width.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.RemindEntity
import com.raldezo.dividedroad.mvvm.ui.learn.adapter.LearnAdapter
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class RemindPop(context: Context, val data: RemindEntity) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remind
    }

    /**
     * Takes the full physical display width from getRealSize, which counts system bars. If the
     * window service is unavailable, it returns -1.
     */
    override fun getMaxWidth(): Int {
        return context.getSystemService(Context.WINDOW_SERVICE)?.let {
            (it as WindowManager)
            val point = Point()
            it.defaultDisplay.getRealSize(point)
            point.x
        } ?: -1
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Opens the chapter menu at the course's last learned chapter and then closes the popup.
        // When courseInfo is null, both ids are passed as null.
        findViewById<AppCompatTextView>(R.id.tv_to_learn).setOnClickListener {
            ShowCourseChapterMenuListActivity.launchChapterMenu(
                context,
                data.courseInfo?.courseId,
                data.courseInfo?.lastLearnChapterCats?.chapterCatsInfoId,
                false, subjectName = data.content
            )
            dismiss()
        }

        val releaseDate = findViewById<TextView>(R.id.tv_time)
        releaseDate.text = data.learnTime

        val tvContent = findViewById<TextView>(R.id.tv_content)

        // Wraps the content in title marks, so content "Math" becomes 学习：《Math》.
        tvContent.text = StringBuilder("学习：《").append(data.content).append("》").toString()

        val atLearn = findViewById<TextView>(R.id.tv_learning_chapter)

        atLearn.text = data.content

        val rvGallery = findViewById<RecyclerView>(R.id.rv_books)
        val courseInfo = data.courseInfo
        val manager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        val date = courseInfo?.chapterCatsInfoList
        // Clears any existing fling listener before the gallery manager attaches its own scrolling
        // behavior to this RecyclerView.
        rvGallery.onFlingListener = null
        manager.attach(rvGallery)

        manager.setItemTransformer(LearnAdapter.Transformer())    //设置item变换效果
        rvGallery.addItemDecoration(CommonDecoration(1, 1))
        val adapter = BookGalleryAdapter()
        rvGallery.adapter = adapter //关联adapter
        rvGallery.setHasFixedSize(true)
        // Only a non-empty chapter list fills the adapter. A null or empty list leaves the gallery
        // blank and skips the delayed scroll.
        date?.run {
            if (this.isNotEmpty()) {
                adapter.setNewInstance(this.toMutableList<Any>())

                //滚动到中间位置
                postDelayed({
                    rvGallery?.let {
                        it.smoothScrollToPosition(this.size / 2)
                    }
                }, 500)
            }
        }
    }

    companion object {
        fun show(context: Context, data: RemindEntity) {
            XPopup.Builder(context)
                .asCustom(RemindPop(context, data))
                .show()
        }
    }
}
