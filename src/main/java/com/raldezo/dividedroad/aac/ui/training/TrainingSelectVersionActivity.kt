/*
 * Builds a version-selection screen: a toolbar that closes the activity, a data-bound ListModel
 * seeded with six default TestModel items, and a vertical list of seven rows drawn by
 * TrainingSelectVersionAdapter. Clicks from the bound layout go through the binding's listener
 * into onClick, which opens TrainActivity only for the history-report icon.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.aac.model.response.empty.InviteFriendRedPackEmptyResponse
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.TestModel
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.ActivityTrainingSelectVersionBinding

class TrainingSelectVersionActivity : BaseActivity<BaseViewModel<*>, ActivityTrainingSelectVersionBinding>(){

    /**
     * Returns a HomeViewModel scoped to this activity, typed as the generic BaseViewModel that the
     * class signature declares.
     */
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    override fun initData(bundle: Bundle?) {
        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
        // The model gets an empty-state response object and six default TestModel items before it
        // is bound, so the layout has data when it first draws.
        val model = ListModel(false)
        model.run {
            emptyExchange = InviteFriendRedPackEmptyResponse()
            val datas = arrayListOf<TestModel>()
            repeat(6){
                datas.add(TestModel())
            }
            addList(datas, false)
        }

        getBinding().run {
            // Every click the layout routes through this variable lands in onClick, which acts
            // only on iv_history_report.
            listener = View.OnClickListener {
                onClick(it)
            }
            setmModel(model)
            // Applies the model and listener to the views at once rather than at the next frame.
            executePendingBindings()
            val linearLayoutManager = LinearLayoutManager(context)
            recyclerview.layoutManager = linearLayoutManager
            // Seven rows: "随机" followed by six empty strings; the adapter's convert never reads
            // the item, so only the count matters here.
            val datas = arrayListOf<String>()
            datas.add("随机")
            repeat(6){
                datas.add("")
            }

            var adapter = TrainingSelectVersionAdapter(this@TrainingSelectVersionActivity, datas)
            recyclerview.adapter = adapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_training_select_version
    }

    /**
     * A null view or any other id does nothing.
     */
    fun onClick(v: View?){
        when(v?.id){
            R.id.iv_history_report -> {
                startActivity(Intent(this, TrainActivity::class.java))
            }
        }
    }
}
