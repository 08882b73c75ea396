/*
 * Builds a version-picker dialog whose list is fed a ListModel holding six freshly constructed
 * TestModel items, bound as dataBean for the layout. Click handling is wired through the listener
 * binding variable, which this code sets three times.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.TestModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.DialogSelectVersionLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class SelectVersionDialog(activity: AppCompatActivity) : BaseDialog(activity) {

    init {

        val binding =
            DataBindingUtil.inflate<DialogSelectVersionLayoutBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_select_version_layout,
                null,
                false
            )
        // The when has no branches, so clicks routed here do nothing.
        val clickListener = View.OnClickListener { v ->
            when (v?.id) {
            }
        }
        binding.setVariable(BR.listener, clickListener)

        setContentView(binding.root)
        //适配器使用的视图模型
        val model = ListModel()

        //适配器使用的数据
        val list = mutableListOf<TestModel>()
        val test1 = TestModel()
        val test2 = TestModel()
        val test3 = TestModel()
        val test4 = TestModel()
        val test5 = TestModel()
        val test6 = TestModel()
        list.add(test1)
        list.add(test2)
        list.add(test3)
        list.add(test4)
        list.add(test5)
        list.add(test6)
        //设置适配器使用的item点击对象
        binding.listener = SelectVersionDialogClickListener
        //加载数据
        model.addList(list, false)

        binding.setVariable(BR.dataBean, model)//设置适配器数据
        binding.setVariable(BR.listener, clickListener)



    }


}
