/*
 * Shows a fixed score-rate table in a list and closes when the image is tapped. The rows are built
 * once in init and handed to GradesRualAdapter, and the first row carries the column headings.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.adapter.GradesRualAdapter
import com.raldezo.dividedroad.databinding.DialogGradesRualBinding
import com.raldezo.dividedroad.wiget.BaseDialog

//得分率
class GradesRualDialog(activity: FragmentActivity) : BaseDialog(activity) {

    /**
     * One table row. Each band includes its lower bound and excludes its upper one, so a score
     * rate of exactly 60% falls in L3.
     */
    class Level(var level: String, var levelDes: String)

    init {
        val binding = DataBindingUtil.inflate<DialogGradesRualBinding>(
                LayoutInflater.from(activity), R.layout.dialog_grades_rual, null,
                false)
        setContentView(binding.root)
        binding.rv.layoutManager = LinearLayoutManager(activity)
        val list = arrayListOf<Level>()
        list.add(Level("阶段", "得分率"))
        list.add(Level("L1", "0% =<得分率<40%"))
        list.add(Level("L2", "40% =<得分率<60%"))
        list.add(Level("L3", "60% =<得分率<70%"))
        list.add(Level("L4", "70% =<得分率<80%"))
        list.add(Level("L5", "80% =<得分率<90%"))
        list.add(Level("L6", "90% =<得分率<100%"))
        binding.rv.adapter = GradesRualAdapter(list)
        binding.imageView.setOnClickListener {
            dismissIfShowing()
        }
    }

}
