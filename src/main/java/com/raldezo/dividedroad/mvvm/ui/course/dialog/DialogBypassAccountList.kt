/*
 * Shows a bottom sheet that lists the user's sub-accounts and assigns this course to the one
 * picked. The list comes from the activity-scoped ShowCourseChapterMenuListViewModel. showIfHidden
 * asks it to reload, and an observer fills the three-column grid and switches the empty state.
 * Confirming with a selection opens DialogOptionPwd, whose confirm callback builds an
 * AssignRequest from courseId, the chosen sub-account id and the entered password. onCreate
 * registers this dialog as the view model's listener, so a later play-state change with the switch
 * on closes both dialogs and reports success.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.AssignRequest
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.databinding.DialogBypassAccountListBinding
import com.raldezo.dividedroad.mvvm.entity.SonEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.DialogBypassAccountListItemAdapter
import com.raldezo.dividedroad.mvvm.ui.course.listener.CoursePlayListener
import java.util.regex.Pattern

@Suppress("NAME_SHADOWING")
class DialogBypassAccountList(activity: FragmentActivity, var courseId: String) :
    BaseDialog(activity), View.OnClickListener, CoursePlayListener {
    /**
     * Both are assigned in onCreate, so showIfHidden, the click handlers and the observer all rely
     * on onCreate having run first.
     */
    lateinit var binding: DialogBypassAccountListBinding
    lateinit var adapter: DialogBypassAccountListItemAdapter
    var listener: OnClickListener? = null
    /**
     * Created once with this dialog and reused for every confirm; its callbacks are wired in
     * onCreate.
     */
    val optionDialog = DialogOptionPwd(activity)

    interface OnClickListener {
        fun onClose()
        fun onSuccess(success: Boolean)
    }

    /**
     * Reached through the view model's listener. Only a true courseControlSwitch counts as a
     * finished assignment: it closes the password dialog and this one, then reports success. A
     * false switch is ignored and leaves both dialogs open.
     */
    override fun onPlayStateChange(playController: String?, courseControlSwitch: Boolean) {
        if (courseControlSwitch) {
            optionDialog.dismiss()
            dismiss()
            listener?.onSuccess(true)
        }
    }

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setDimAmount(0.8f)
        val attributes = window?.attributes
        attributes?.width = ScreenUtil.getScreenWidth(activity)
        // Integer math gives two thirds of the screen height, e.g. 1920 * 4 / 6 = 1280 pixels on a
        // 1920-pixel-tall screen.
        attributes?.height = ScreenUtil.getScreenHeight(activity) * 4 / 6
        window?.attributes = attributes
    }

    override fun showIfHidden() {
        super.showIfHidden()
        // Each showing starts with no selection and fetches the list again, so a sub-account
        // chosen earlier is not carried into a new assignment.
        adapter.selectedEntity = null
        viewModel.getSonList()
    }

    /**
     * Looked up on every access, but the activity's ViewModelProvider returns the same
     * activity-scoped instance each time. The listener set in onCreate and the observed list
     * therefore belong to one view model.
     */
    val viewModel: ShowCourseChapterMenuListViewModel
        get() = ViewModelProviders.of(activity).get(ShowCourseChapterMenuListViewModel::class.java)

    /**
     * True hides the grid, the description and the button row and shows the no-data block; false
     * does the reverse.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.rvContent.visibility = View.GONE
            binding.tvDesc.visibility = View.GONE
            binding.clBtn.visibility = View.GONE
            binding.clNoData.visibility = View.VISIBLE
        } else {
            binding.rvContent.visibility = View.VISIBLE
            binding.tvDesc.visibility = View.VISIBLE
            binding.clBtn.visibility = View.VISIBLE
            binding.clNoData.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
                listener?.onClose()
            }
            R.id.tv_add_account, R.id.iv_add_account -> {
                DialogAddBypassAccount(activity).showIfHidden()
            }
            // Assigning needs a selected sub-account. With one, the password dialog opens; without
            // one, a toast asks the user to choose a sub-account.
            R.id.tv_sure_distribution -> if (adapter.selectedEntity != null) {
                optionDialog.showIfHidden()
            } else {
                ToastUtils.showShortToast("请选择一个子账号")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_bypass_account_list,
            null, false
        )
        setContentView(binding.root)
        viewModel.listener = this
        val textView = binding.tvDesc
        val highlightColor = ContextCompat.getColor(activity, R.color.color_2AC1AE)
        // Each phrase is coloured wherever it occurs in the description. The phrases are compiled
        // as regex patterns, and they hold no regex metacharacters, so they match literally.
        val textArr = arrayOf("无法观看", "未观看", "子账户如已观看本课程，则不能撤销分配。")
        val spannableString =
            SpannableString("课程分配子账户后，您将无法观看本课程；\n子账户如未观看本课程，您可撤销对本课程的分配；\n撤销后，本课程观看权限，将回归给您；\n子账户如已观看本课程，则不能撤销分配。")
        for (text in textArr) {
            val pattern = Pattern.compile(text)
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannableString

        // 初始化列表
        adapter = DialogBypassAccountListItemAdapter()
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.rvContent.layoutManager = gridLayoutManager
        binding.rvContent.adapter = adapter
        // The no-data block stays visible until the observer delivers the first list.
        updateEmptyState(true)
        // The activity is the lifecycle owner, so updates stop when the activity is destroyed, not
        // when this dialog is dismissed.
        viewModel.sonListData.observe(activity, Observer<List<SonEntity>> { list: List<SonEntity> ->
            adapter.setList(list)
            updateEmptyState(list.isEmpty())
        })
        binding.tvAddAccount.setOnClickListener(this)
        binding.ivAddAccount.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvSureDistribution.setOnClickListener(this)
        adapter.itemClickListener = object : DialogBypassAccountListItemAdapter.OnAdapterItemClickListener {
            override fun onItemClick(item: SonEntity) {
                // A tap only enables the confirm button; the selected item itself is read later
                // from adapter.selectedEntity.
                binding.tvSureDistribution.isEnabled = true
            }
        }
        optionDialog.setListener(object : DialogOptionPwd.OnClickListener {
            override fun onCancel() {}
            override fun onConfirm(pwd: String, view: View?) {
                // The selection is read at confirm time, and if it is null no request is sent. The
                // last AssignRequest argument is always null here.
                val sonEntity = adapter.selectedEntity
                if (sonEntity != null) {
                    val assignRequest =
                        AssignRequest(courseId, sonEntity.id, pwd, null)
                    viewModel.sureDistribution(assignRequest)
                }
            }
        })
    }
}
