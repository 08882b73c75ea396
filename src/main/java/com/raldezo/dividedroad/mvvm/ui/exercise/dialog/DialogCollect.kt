/*
 * Shows a bottom sheet that lists the user's collection folders and adds the current question,
 * under `collectName`, to the folder picked in `DialogCollectAdapter`. Each `showIfHidden` asks
 * the shared `ExerciseAnswerViewModel` for the folder list, and `onCreate` observes that list to
 * refill the adapter and toggle the bottom bar. Pressing the confirm button posts the add request
 * for the picked folder. A `true` from `addCollect` reports back through `OnClickClickListener`
 * and closes the sheet. Creating a folder opens `MyCollectionFolderDialog`; saving it refetches
 * the list.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse
import com.raldezo.dividedroad.databinding.DialogCollectBinding
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.DialogCollectAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.mvvm.ui.favorite.dialog.MyCollectionFolderDialog
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

/**
 * @descripe: 答题-收藏
 */
class DialogCollect(var context: FragmentActivity) : BaseDialog(context),
    View.OnClickListener {
    /**
     * Resolved on every access, but `ViewModelProviders.of(activity)` returns the instance stored
     * for the host activity, so this dialog shares list and result state with the other screens
     * that use that activity's model.
     */
    val viewModel: ExerciseAnswerViewModel
        get() =
            ViewModelProviders.of(activity)
                .get(ExerciseAnswerViewModel::class.java)

    lateinit var mDataBinding: DialogCollectBinding
    lateinit var adapter: DialogCollectAdapter
    lateinit var noDataView: View

    val ANSWER: String = "answer"
    val TEN_ANSWER: String = "ten_answer"
    /** ANSWER or TEN_ANSWER: the answer screen the question to collect comes from. */
    var collectType: String = ANSWER

    private var clickListener: OnClickClickListener? = null

    /**
     * Passed unchanged as the second argument of `postAddCollect` when the user confirms.
     */
    var collectName: String = ""

    fun setClickListener(listener: OnClickClickListener) {
        this.clickListener = listener
    }

    /**
     * Pins the sheet to the bottom at full screen width. The height is three quarters of the
     * screen plus 40 px, with integer division done first: a 1920 px screen gives 1920 / 4 * 3 +
     * 40 = 1480.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        window?.setDimAmount(0.4F)
        lp?.width = ScreenUtil.getScreenWidth(activity)
        lp?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3 + 40
        window?.attributes = lp
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismissIfShowing()
            R.id.tv_add, R.id.tv_create -> {
                // Both the top add button and the create button in the empty-list view lead here.
                // After a save the folder list is fetched again, so the new folder shows up
                // through the `collectList` observer.
                val dialog = MyCollectionFolderDialog(context, "新建收藏夹", null)
                dialog.listener = object : MyCollectionFolderDialog.OnDialogClickListener {
                    override fun onCancel() {
                        dialog.dismiss()
                    }

                    override fun onSave() {
                        dialog.dismiss()
                        viewModel.fetchCollectList()
                    }
                }
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show()
            }
            R.id.tv_sure -> {
                val select = adapter.selectedResponse
                // A missing selection and a selected folder with an empty id are both stopped here
                // with a prompt to choose a folder, so `postAddCollect` only runs with a non-empty
                // id.
                if (select?.id.isNullOrEmpty()) {
                    ToastUtils.showShortToast("请选择收藏夹")
                    return
                }
                viewModel.postAddCollect(select?.id.orEmpty(), collectName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.activity),
            R.layout.dialog_collect,
            null,
            false
        )

        setContentView(mDataBinding.root)
        //添加观察者
        viewModel.collectList.observe(activity, Observer { data ->
            if (!data.isNullOrEmpty()) {
                // The bottom bar with the confirm button is shown only while at least one folder
                // exists; null or an empty list hides it.
                mDataBinding.slBottom.visibility = View.VISIBLE
            } else {
                mDataBinding.slBottom.visibility = View.GONE

            }
            LoadMoreHelperUtil.setLoadMore(
                context,
                adapter,
                noDataView,
                data,
                LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
            )
        })
        // Only an explicit `true` reports success and closes the sheet; `false` or null leaves it
        // open.
        viewModel.addCollect.observe(activity) { success ->
            if (success == true) {
                clickListener?.onResult(true)
                dismissIfShowing()
            }
        }


        // View passed to `LoadMoreHelperUtil` together with the adapter. Its create button is
        // routed into the same `onClick` branch as the add button.
        noDataView = LayoutInflater.from(context).inflate(R.layout.view_dialog_collect_no_data, null)
        val tvCreate = noDataView.findViewById<TextView>(R.id.tv_create)
        tvCreate.setOnClickListener(this)
        adapter = DialogCollectAdapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mDataBinding.rvContent.layoutManager = linearLayoutManager
        mDataBinding.rvContent.adapter = adapter
        mDataBinding.imageView.setOnClickListener(this)
        mDataBinding.tvAdd.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)

        adapter.listener = object : DialogCollectAdapter.OnItemClickListener {
            override fun onItemClick(item: MyCollectionResponse) {
                // Picking any folder enables the confirm button; the item itself is read later
                // from `adapter.selectedResponse`.
                mDataBinding.tvSure.isEnabled = true
            }
        }

        createCollectDialog.listener =
            object : DialogCreateCollectOperate.OnClickClickListener {
                override fun onCancel() {
                }

                override fun onConfirm(name: String) {
                    viewModel.postCreateCollect(name)
                }

            }

    }

    private val createCollectDialog: DialogCreateCollectOperate by lazy {
        DialogCreateCollectOperate(activity)
    }

    /**
     * Every time the sheet is shown, the folder list is requested again, so it reflects folders
     * created elsewhere.
     */
    override fun showIfHidden() {
        super.showIfHidden()

        viewModel.fetchCollectList()
    }


    interface OnClickClickListener {
        fun onResult(needRefresh: Boolean)
    }
}
