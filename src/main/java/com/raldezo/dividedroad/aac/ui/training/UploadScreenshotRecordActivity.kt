/*
 * Shows screenshot upload records in four tabs, each an AllUploadScreenshotRecordFragment built
 * from a status argument and the "id" intent extra, paged by a ViewPager that the TabLayout
 * follows. The tv_manager button flips the view model's isCanSelect value and switches its own
 * label between two texts. initData creates the view model's model before any click handler reads
 * it.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.ui.adapter.StudyFragmentAdapter
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.UploadScreenshotRecordModel
import com.raldezo.dividedroad.aac.viewmodel.UploadScreenshotRecordViewModel
import com.raldezo.dividedroad.databinding.ActivityUploadScreenshotRecordBinding
import kotlinx.android.synthetic.main.activity_upload_screenshot_record.*

class UploadScreenshotRecordActivity :
    BaseActivity<UploadScreenshotRecordViewModel, ActivityUploadScreenshotRecordBinding>() {
    // Lazy, so the intent is read on first access in initData, after the activity has received it;
    // a missing "id" extra becomes "".
    private val fragmentList = lazy {
        val list = ArrayList<AllUploadScreenshotRecordFragment>()
        // Status arguments run "", "0", "2", "1" and must line up index by index with tabTitles.
        list.add(
            AllUploadScreenshotRecordFragment.newInstance("", intent.getStringExtra("id") ?: "")
        )
        list.add(
            AllUploadScreenshotRecordFragment.newInstance(
                "0",
                intent.getStringExtra("id") ?: ""
            )
        )
        list.add(
            AllUploadScreenshotRecordFragment.newInstance("2", intent.getStringExtra("id") ?: "")
        )
        list.add(
            AllUploadScreenshotRecordFragment.newInstance("1", intent.getStringExtra("id") ?: "")
        )
        return@lazy list
    }
    // Must keep the same length and order as fragmentList, since the adapter pairs them by index.
    private val tabTitles = arrayListOf("全部", "待审核", "不通过", "已通过")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData(bundle: Bundle?) {
        // A fresh model is created on each initData call; onclick reads its isCanSelect.
        viewModel.model = UploadScreenshotRecordModel()
        getBinding().toolbar.setNavigationOnClickListener {
            back()
        }
        getBinding().toolbar.setNavigationIcon(R.drawable.btn_back)
        val adapter =
            StudyFragmentAdapter(supportFragmentManager, fragmentList.value as List<Fragment>, tabTitles)
        viewPager.adapter = adapter
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager)
        getBinding().tvManager.setOnClickListener {
            onclick(it)
        }
        // With four pages, a limit of 4 keeps every page created while switching tabs.
        getBinding()?.viewPager?.offscreenPageLimit = 4

    }

    override fun initView(bundle: Bundle?) = R.layout.activity_upload_screenshot_record

    override fun getViewModel(): UploadScreenshotRecordViewModel {
        return ViewModelProviders.of(this).get(UploadScreenshotRecordViewModel::class.java)
    }

    fun onclick(v: View?) {
        when (v?.id) {
            R.id.tv_manager -> {
                // If isCanSelect or its value is null, nothing is toggled.
                viewModel.model?.isCanSelect?.let {
                    if (it.value == null) {
                        return@let
                    }
                    viewModel.model?.isCanSelect?.value = !viewModel.model?.isCanSelect?.value!!
                }
                // The label follows the new value: true gives "取消", while false or null gives
                // "管理".
                if (true == viewModel.model?.isCanSelect?.value) {
                    getBinding().tvManager.text = "取消"
                } else {
                    getBinding().tvManager.text = "管理"
                }
            }
        }
    }
}
