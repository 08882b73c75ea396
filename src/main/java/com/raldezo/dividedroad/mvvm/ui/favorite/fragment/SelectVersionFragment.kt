/*
 * Lets the user pick one TrainSelectVersionEntity from a wheel picker and passes it to a listener
 * set by the host when the confirm button is tapped. initData sets up the confirm button and the
 * picker callback, fills the picker with a fixed list built in code, and preselects the first
 * entry. Each selection overwrites selectedVersion, and onClick reads it. initData uses binding!!,
 * so it throws if it runs before the binding exists.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.fragment

import android.view.View
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentSelectVersionBinding
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion

class SelectVersionFragment : BaseFragment<FragmentSelectVersionBinding?>(), View.OnClickListener {
    /**
     * Current choice. It is set to the first list entry in initData and replaced on every non-null
     * picker selection, so it is null only before initData has run.
     */
    private var selectedVersion: TrainSelectVersionEntity? = null
    /**
     * Assigned by the host; while it is null, a confirm tap does nothing.
     */
    var clickListener: OnClickClickListener? = null

    interface SelectVersionListener {}

    override fun onLayout(): Int = R.layout.fragment_select_version

    override fun initData() {
        binding!!.tvSure.setOnClickListener(this)
        // Keeps selectedVersion in step with the wheel, and null data keeps the previous choice.
        // The cast throws if the picker emits anything other than a TrainSelectVersionEntity.
        binding!!.wpVersion.setOnItemSelectedListener(object :
            WheelPickerVersion.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPickerVersion, data: Any?, position: Int) {
                if (data != null) {
                    val versionEntity = data as TrainSelectVersionEntity
                    selectedVersion = versionEntity
                }
            }
        })
        // The same six entries are added three times, 18 in all, and they differ only in the
        // display name.
        val versionList: MutableList<TrainSelectVersionEntity> = java.util.ArrayList()
        versionList.add(TrainSelectVersionEntity("1", "", "北师大", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大2", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大3", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大4", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "朗文Primary Longman Elect", "1", "1", "1"))
        versionList.add(
            TrainSelectVersionEntity(
                "1",
                "",
                "新思维小学英语国外版",
                "1",
                "1",
                "1"
            )
        )

        versionList.add(TrainSelectVersionEntity("1", "", "北师大", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大2", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大3", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大4", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "朗文Primary Longman Elect", "1", "1", "1"))
        versionList.add(
            TrainSelectVersionEntity(
                "1",
                "",
                "新思维小学英语国外版",
                "1",
                "1",
                "1"
            )
        )

        versionList.add(TrainSelectVersionEntity("1", "", "北师大", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大2", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大3", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "北师大4", "1", "1", "1"))
        versionList.add(TrainSelectVersionEntity("1", "", "朗文Primary Longman Elect", "1", "1", "1"))
        versionList.add(
            TrainSelectVersionEntity(
                "1",
                "",
                "新思维小学英语国外版",
                "1",
                "1",
                "1"
            )
        )
        binding!!.wpVersion.setData(versionList)
        // Taking index 0 means confirming without scrolling returns the first entry; get(0) would
        // throw on an empty list.
        selectedVersion = versionList.get(0)
    }

    /**
     * Only the confirm button is handled: it hands the current choice to clickListener, or shows a
     * short toast when none is held.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.tv_sure -> if (selectedVersion != null) {
                clickListener?.onConfirm(selectedVersion!!)
            } else {
                ToastUtils.showShortToastIn(context, "请选择版本")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onConfirm receives the non-null entry that was held when confirm was tapped.
     */
    interface OnClickClickListener {
        fun onConfirm(versionEntity: TrainSelectVersionEntity)
    }

    companion object {
    }
}
