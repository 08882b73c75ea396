/*
 * A bottom-anchored dialog, three fifths of the screen tall, that shows course units in a
 * two-column grid. Picking a unit reports the item and its position to the optional listener and
 * then closes; the close icon dismisses and calls onClose.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogUnitListBinding
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.DialogUnitListAdapter

/**
 * 具体课程单元选择 dialog
 */
class DialogUnitList : BaseDialog, View.OnClickListener {
    lateinit var binding: DialogUnitListBinding
    lateinit var adapter: DialogUnitListAdapter
    /**
     * Set by the caller; when it is null, taps still close the dialog but report nothing.
     */
    var listener: OnClickListener? = null

    constructor(activity: FragmentActivity) : super(activity) {}

    public override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setDimAmount(0.8f)
        val params = window?.getAttributes()
        params?.width = ScreenUtil.getScreenWidth(activity)
        // The multiplication runs before the integer division, e.g. a 1920 px screen gives 1920 *
        // 3 = 5760, / 5 = 1152 px.
        params?.height = ScreenUtil.getScreenHeight(activity) * 3 / 5
        window?.setAttributes(params)
    }

    override fun onClick(v: View?) {
        // Only the icon is registered with this handler, so this is the close path.
        if (v?.getId() == R.id.icon) {
            dismiss()
            // Called after dismiss, so the callback runs once the dialog has been told to close.
            if (listener != null) listener!!.onClose()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate<DialogUnitListBinding>(LayoutInflater.from(activity), R.layout.dialog_unit_list, null, false)
        setContentView(binding.getRoot())
        adapter = DialogUnitListAdapter()
        // Two spans, so units fill two columns per row.
        val manager: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
        binding.rvContent.setLayoutManager(manager)
        binding.rvContent.setAdapter(adapter)
        binding.icon.setOnClickListener(this)
        adapter.listener = object : DialogUnitListAdapter.OnItemClickListener {
            override fun onItemClick(item: CourseUnitEntity, position: Int) {
                // The listener is notified before dismissIfShowing, with the position exactly as
                // the adapter supplied it.
                listener?.onUnitClick(item, position)
                dismissIfShowing()
            }
        }
    }

    interface OnClickListener {
        fun onClose()

        fun onUnitClick(item: CourseUnitEntity, position: Int)
    }
}
