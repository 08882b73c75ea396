/*
 * A bottom popup that shows TrainSelectVersionEntity items in a two-column grid and hands them
 * back through OnDialogClickListener. The list given to the constructor is held until onCreate
 * passes it to the adapter. The close icon calls onCancel. The confirm text calls onConfirm with
 * the adapter's items whose trainNum is "1". Neither button dismisses the popup here.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.ui.favorite.adapter.TypeSelectAdapter

/**
 * setList is called only in onCreate, so assigning dataList after the popup is created does not
 * reach the adapter.
 */
class TypeSelectDialog(context: Context,dataList:MutableList<TrainSelectVersionEntity>?) :
    BottomPopupView(context) {

    /**
     * Both clicks use safe calls, so they do nothing while this is null.
     */
    var listener: OnDialogClickListener? = null
    var tv_ok: TextView? = null
    var dataList:MutableList<TrainSelectVersionEntity>?=null
    var adapter: TypeSelectAdapter = TypeSelectAdapter()

    init {
        this.dataList = dataList
    }

    override fun onCreate() {
        super.onCreate()
        val rvContent: RecyclerView = findViewById(R.id.rv_content)
        tv_ok = findViewById(R.id.tv_ok)
        rvContent.layoutManager = GridLayoutManager(context, 2)
        rvContent.addItemDecoration(
            CommonDecoration(15, 15, 0, 0, 0, 0)
        )
        adapter.setList(dataList)
        rvContent.adapter = adapter
        findViewById<ImageView>(R.id.iv_clean).setOnClickListener {
            listener?.onCancel()
        }
        tv_ok?.isSelected = true
       tv_ok?.setOnClickListener {
            // collect the entries whose trainNum is "1"
            val idList: MutableList<TrainSelectVersionEntity> = ArrayList()
            // This reads the adapter's current data, not dataList. For example, if the items have
            // trainNum "1", "0" and "1", the first and third are returned. A null trainNum never
            // equals "1".
            adapter.data?.let {
                for (i in it) {
                    if (TextUtils.equals("1", (i as TrainSelectVersionEntity).trainNum)) {
                        idList.add(i)
                    }
                }
            }
            // An empty list is passed when nothing matches, never null.
            listener?.onConfirm(idList)
        }
    }


    //返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_my_collection_type_select
    }

    interface OnDialogClickListener {
        fun onCancel()
        fun onConfirm(list: MutableList<TrainSelectVersionEntity>?)
    }


}
