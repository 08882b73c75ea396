/*
 * Shows a user's study statistics and lets the time range be changed through a popup selector.
 * initData reads the user from the intent extra and creates a StudyModel keyed by that user's id.
 * It binds the model's data and statistics LiveData to the layout and adds a view-less
 * SelectFragment under its class name. Tapping the right title icon looks that fragment up by tag,
 * fills its SelectViewModel with the range options and a listener, and shows it in PopupWindows.
 * Confirming a choice stores the chosen index in days and asks the view model to reload
 * learning-time info.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.ui.fragment.SelectFragment
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.aac.viewmodel.SelectViewModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.StringModel
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.fragment.user.StatisticsFragment
import com.raldezo.dividedroad.aac.viewmodel.StudyModel
import com.raldezo.dividedroad.aac.viewmodel.StudyViewModel
import com.raldezo.dividedroad.databinding.ActivityStatisticsBinding
import com.raldezo.dividedroad.wiget.TimeLineItemDecoration

class StatisticsActivity : BaseActivity<StudyViewModel, ActivityStatisticsBinding>() {
    companion object {
        /**
         * Range index used when the confirmed option carries no StringModel tag.
         */
        const val defaultIndex = 0
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_statistics
    }

    override fun getViewModel(): StudyViewModel? {
        return ViewModelProviders.of(this).get(StudyViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.itemList.setHasFixedSize(true)
        binding.itemList.addItemDecoration(TimeLineItemDecoration(context!!))
        // The as? cast leaves user null when the extra is missing or of another type, and the
        // model's id is then null.
        val user = getIntent().getSerializableExtra("data") as? UserResponse
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Added without a container, so the fragment shows nothing until the popup uses it. The
        // tag is how onViewClicked finds it again.
        transaction.add(SelectFragment(), SelectFragment::class.java.simpleName)
        transaction.commit()
        viewModel?.model = StudyModel()
        viewModel?.model?.id = user?.id
        viewModel?.model?.data?.observe(this, Observer {
            binding.setVariable(BR.dataBean, it)
            binding.executePendingBindings()
        })
        viewModel?.model?.statistics?.observe(this, Observer {
            binding.setVariable(BR.dataBean2, it)
            binding.executePendingBindings()
        })
        binding.setVariable(BR.listener, object : View.OnClickListener {
            override fun onClick(view: View?) {
                onViewClicked(view)
            }
        })
        changeFragment(StatisticsFragment(), false)
    }

    /**
     * Kept so that the selector's buttons and onDestroy can dismiss the open popup. The button
     * listener reads this field at click time, after it has been assigned further down in the same
     * click handler.
     */
    private var popupWindow: PopupWindow? = null

    private fun onViewClicked(view: View?) {
        when (view!!.id) {
            R.id.iv_title_right -> {
                val fragment = supportFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)
                ViewModelProviders.of(fragment!!).get(SelectViewModel::class.java).apply {
                    val stringHint = BaseApplication.getInstance().getString(R.string.study_time_hint)
                    val stringItems = resources.getStringArray(R.array.study_string_array)
                    model = SelectModel(stringHint, stringItems, onClickListener = object : View.OnClickListener {
                        override fun onClick(v: View) {
                            when (v.id) {
                                R.id.btn_cancel -> {
                                    popupWindow?.dismiss()
                                }
                                R.id.btn_ok -> {
                                    val model = v.tag as? StringModel
                                    // A tag of another type, or no tag, falls back to
                                    // defaultIndex, so days becomes 0.
                                    viewModel?.model?.days = model?.index ?: defaultIndex
                                    viewModel?.userLearnTimeInfo()
                                    popupWindow?.dismiss()
                                }
                            }
                        }
                    })
                    // Preselects the option matching the current days. For example, days 2 gives
                    // the third array string with index 2, and a null days gives the first string
                    // with index 0.
                    model?.select = StringModel(
                        resources.getStringArray(R.array.study_string_array)[viewModel?.model?.days ?: 0],
                            viewModel?.model?.days ?: 0)
                }
                // Overwrites any earlier reference, so the buttons and onDestroy dismiss only the
                // most recent popup.
                popupWindow = PopupWindows(view, fragment)
            }

            R.id.iv_title_back -> {
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before the activity is torn down so that the popup window is not left attached
        // to a destroyed activity.
        popupWindow?.dismiss()
        super.onDestroy()
        popupWindow = null
    }
}
