/*
 * This is a centered XPopup dialog for editing a favorites folder's subject, grade, volume and
 * types. It starts from the passed MyCollectionResponse and from the option lists loaded by
 * MyCollectionViewModel. onCreate binds the views and wires the click handlers, then observes the
 * option and save-state LiveData, and only then asks the view model to load options. The option
 * observer fills in the default selections. Picks made in the nested ListSelectDialog and
 * TypeSelectDialog overwrite the select* fields. OK sends their ids to insertOrUpdate, and a save
 * state of "1" is forwarded to the listener's onSave.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.entity.UserFavoriteSelectResponse
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.MyCollectionViewModel

/**
 * A null myItem means nothing is prefilled, and insertOrUpdate later receives a null folder id; a
 * null or empty title leaves the layout's own title text in place.
 */
class MyCollectionFolderDialog(
    context: Context, var title: String?,
    var myItem: MyCollectionResponse?
) :
    CenterPopupView(context) {

    /**
     * These views are bound in onCreate, so reading them before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tv_subject: TextView
    lateinit var tv_grade: TextView
    lateinit var tv_volume: TextView
    lateinit var tv_type: TextView

    var listener: OnDialogClickListener? = null
    /**
     * The single-choice selections stay null until the option observer runs, so pressing OK before
     * options load sends null subject, grade and volume ids.
     */
    var selectSubjectData: TrainSelectVersionEntity? = null
    var selectGradeData: TrainSelectVersionEntity? = null
    var selectVolumeData: TrainSelectVersionEntity? = null
    /**
     * This multi-choice type selection starts as a non-null list built from myItem.typeList, empty
     * when myItem is null, and is replaced wholesale by a TypeSelectDialog confirm.
     */
    var selectTypeData: List<TrainSelectVersionEntity>? = null

    override fun onCreate() {
        super.onCreate()
        val mTvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        tv_subject = findViewById(R.id.tv_subject)
        tv_grade = findViewById(R.id.tv_grade)
        tv_volume = findViewById(R.id.tv_volume)
        tv_type = findViewById(R.id.tv_type)

        val llSubject = findViewById<LinearLayout>(R.id.ll_subject)
        val llGrade = findViewById<LinearLayout>(R.id.ll_grade)
        val llVolume = findViewById<LinearLayout>(R.id.ll_volume)
        val ll_type = findViewById<LinearLayout>(R.id.ll_type)
        val tvCancel = findViewById<TextView>(com.tencent.liteav.demo.play.R.id.tv_cancel)
        val tvOk = findViewById<TextView>(R.id.tv_ok)

        if (!TextUtils.isEmpty(this.title)) {
            mTvTitle.text = this.title
        }

        // 题型
        val tmpType = ArrayList<TrainSelectVersionEntity>()
        // The type names are joined with a trailing comma that is cut off below; for example,
        // types A and B give "A,B," and then "A,B".
        var typeName = ""
        val typeList = myItem?.typeList
        if (typeList != null) {
            for (item in typeList) {
                typeName += item.name + ","
                val response = TrainSelectVersionEntity(
                    item.id ?: "",
                    "", item.name ?: "", "1",
                    "1", "1"
                )
                tmpType.add(response)
            }
        }
        if (!TextUtils.isEmpty(typeName)) {
            typeName = typeName.substring(0, typeName.length - 1)
            tv_type.text = typeName
            tv_type.isSelected = true
        } else {
            tv_type.isSelected = false
        }
        // This is assigned even when tmpType is empty, so OK still works without a type list and
        // sends an empty id string.
        selectTypeData = tmpType

        //选择科目
        llSubject.setOnClickListener {
            val data = ArrayList<TrainSelectVersionEntity>()
            // If the options have not loaded yet, value is null, data stays empty and
            // showListSelectDialog shows a toast instead of opening a list.
            viewModel.userFavoriteSelectResponse.value?.let {
                if (it.subject != null) {
                    for (item in it.subject) {
                        data.add(
                            TrainSelectVersionEntity(
                                item.id ?: "",
                                "",
                                item.name ?: "",
                                "1",
                                "1",
                                "1"
                            )
                        )
                    }
                }
            }
            showListSelectDialog("选择科目", data)
        }

        //选择年级
        llGrade.setOnClickListener {
            val data = ArrayList<TrainSelectVersionEntity>()
            viewModel.userFavoriteSelectResponse.value?.let {
                if (it.grade != null) {
                    for (item in it.grade) {
                        data.add(
                            TrainSelectVersionEntity(
                                item.id ?: "",
                                "",
                                item.name ?: "",
                                "1",
                                "1",
                                "1"
                            )
                        )
                    }
                }
            }
            showListSelectDialog("选择年级", data)
        }

        //选择册次
        llVolume.setOnClickListener {
            val data = ArrayList<TrainSelectVersionEntity>()
            viewModel.userFavoriteSelectResponse.value?.let {
                if (it.volume != null) {
                    for (item in it.volume) {
                        data.add(
                            TrainSelectVersionEntity(
                                item.id ?: "",
                                "",
                                item.name ?: "",
                                "1",
                                "1",
                                "1"
                            )
                        )
                    }
                }
            }
            showListSelectDialog("选择册次", data)
        }

        // 选择类型
        ll_type.setOnClickListener {
            val data = ArrayList<TrainSelectVersionEntity>()
            viewModel.userFavoriteSelectResponse.value?.let {
                if (it.types != null) {
                    for (item in it.types) {
                        // Each type whose id matches an id in the current selection gets "1" as
                        // its last argument and every other type gets "0", so the type dialog
                        // opens with the current choices pre-marked; TextUtils.equals also treats
                        // two null ids as equal.
                        var isDefaultSelect = false
                        selectTypeData?.let { selected ->
                            for (selectItem in selected) {
                                if (TextUtils.equals(selectItem.id, item.id)) {
                                    isDefaultSelect = true
                                }
                            }
                        }
                        data.add(
                            TrainSelectVersionEntity(
                                item.id ?: "",
                                "",
                                item.name ?: "",
                                "1",
                                "1",
                                if (isDefaultSelect) "1" else "0"
                            )
                        )
                    }
                }
            }
            // Unlike the single-choice lists, this dialog has no empty-data check and opens even
            // when no type options are loaded.
            val tmpDialog = TypeSelectDialog(context, data)
            tmpDialog.listener = object : TypeSelectDialog.OnDialogClickListener {
                override fun onCancel() {
                    tmpDialog.dismiss()
                }

                override fun onConfirm(selectData: MutableList<TrainSelectVersionEntity>?) {
                    // A null selectData leaves selectTypeData null, which resets the label to the
                    // "选择类型" placeholder and makes OK send an empty type string.
                    selectTypeData = selectData

                    var selectStr = ""
                    selectTypeData?.let {
                        for (item in it) {
                            selectStr += item.verName + ","
                        }
                    }
                    if (!TextUtils.isEmpty(selectStr)) {
                        selectStr = selectStr.substring(0, selectStr.length - 1)
                        tv_type.text = selectStr
                        tv_type.isSelected = true
                    } else {
                        tv_type.text = "选择类型"
                        tv_type.isSelected = false
                    }
                    tmpDialog.dismiss()
                }
            }
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .asCustom(tmpDialog)
                .show()
        }

        // The dialog does not dismiss itself here; closing it is left to the listener.
        tvCancel.setOnClickListener {
            listener?.let {
                it.onCancel()
            }
        }

        tvOk.setOnClickListener {
            //请求
            var selectStr = ""
            selectTypeData?.let {
                for (item in it) {
                    selectStr += item.id + ","
                }
            }
            if (!TextUtils.isEmpty(selectStr)) {
                selectStr = selectStr.substring(0, selectStr.length - 1)
            }
            // The save result is not read here; it arrives through the insertOrUpdateState
            // observer registered below.
            viewModel.insertOrUpdate(
                myItem?.id, selectSubjectData?.id, selectGradeData?.id, selectVolumeData?.id, selectStr
            )
        }
        // This observer runs on every emission of the options LiveData and resets subject, grade
        // and volume each time, so a later emission would overwrite any picks the user already
        // made.
        viewModel.userFavoriteSelectResponse.observe(this,
            Observer<UserFavoriteSelectResponse> { response ->
                // 默认先拿第一个
                val tmpSubject = TrainSelectVersionEntity()
                // The first entry is taken as the default, and the loop below overrides it with
                // the entry whose id matches myItem.subjectId. For example, with subjects [id 1,
                // id 2] and subjectId "2", the second one wins. An empty list leaves a blank
                // entity.
                if (response.subject.isNotEmpty()) {
                    tmpSubject.id = response.subject[0].id ?: ""
                    tmpSubject.verName = response.subject[0].name ?: ""
                }
                selectSubjectData = tmpSubject
                if (myItem != null) {
                    // 选择默认选择项的值
                    for (item in response.subject) {
                        if (TextUtils.equals(myItem?.subjectId, item.id)) {
                            val tmpSubject = TrainSelectVersionEntity()
                            tmpSubject.id = item.id ?: ""
                            tmpSubject.verName = item.name ?: ""
                            selectSubjectData = tmpSubject
                        }
                    }
                }
                tv_subject.text = selectSubjectData?.verName

                // 默认先拿第一个
                val tmpGrade = TrainSelectVersionEntity()
                // Grade uses the same rule, the first entry or else the one matching
                // myItem.gradeId, and the last match in the list wins.
                if (response.grade.isNotEmpty()) {
                    tmpGrade.id = response.grade[0].id ?: ""
                    tmpGrade.verName = response.grade[0].name ?: ""
                }
                selectGradeData = tmpGrade
                if (myItem != null) {
                    // 选择默认选择项的值
                    for (item in response.grade) {
                        if (TextUtils.equals(myItem?.gradeId, item.id)) {
                            val tmpGrade = TrainSelectVersionEntity()
                            tmpGrade.id = item.id ?: ""
                            tmpGrade.verName = item.name ?: ""
                            selectGradeData = tmpGrade
                        }
                    }
                }
                tv_grade.text = selectGradeData?.verName

                // 默认先拿第一个
                val tmpVolume = TrainSelectVersionEntity()
                // Volume follows the same pattern, matched against myItem.volumeId.
                if (response.volume.isNotEmpty()) {
                    tmpVolume.id = response.volume[0].id ?: ""
                    tmpVolume.verName = response.volume[0].name ?: ""
                }
                selectVolumeData = tmpVolume
                if (myItem != null) {
                    // 选择默认选择项的值
                    for (item in response.volume) {
                        if (TextUtils.equals(myItem?.volumeId, item.id)) {
                            val tmpVolume = TrainSelectVersionEntity()
                            tmpVolume.id = item.id ?: ""
                            tmpVolume.verName = item.name ?: ""
                            selectVolumeData = tmpVolume
                        }
                    }
                }
                tv_volume.text = selectVolumeData?.verName
            })
        // Only the state "1" triggers onSave; any other value is ignored and the dialog stays
        // open.
        viewModel.insertOrUpdateState.observe(this, Observer<String> {
            if (TextUtils.equals("1", it)) {
                listener?.onSave()
            }
        })
        // The load is requested after both observers are attached, so the fetched options go
        // straight into the default-selection observer.
        viewModel.userFavoriteSelect()
    }

    /**
     * The getter runs on every access, but ViewModelProviders returns one activity-scoped
     * instance, so the observers and the requests share the same model; a context that is not a
     * FragmentActivity makes the cast throw.
     */
    val viewModel: MyCollectionViewModel
        get() = ViewModelProviders.of(context as FragmentActivity)[MyCollectionViewModel::class.java]

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_my_collection_folder_edit
    }

    interface OnDialogClickListener {
        fun onCancel()
        fun onSave()
    }

    /**
     * The title string also works as the key in onConfirm's when block, so only the three titles
     * used in onCreate update a field; any other title opens the list but changes nothing.
     */
    private fun showListSelectDialog(
        title: String,
        data: List<TrainSelectVersionEntity>
    ) {
        // An empty option list shows a toast and opens no popup.
        if (data.isEmpty()) {
            ToastUtils.showShortToast("列表没有数据，请稍后再试~")
            return
        }
        val mTmpDialog = ListSelectDialog(context, title, data)
        mTmpDialog.listener = object : ListSelectDialog.OnDialogClickListener {
            override fun onCancel() {
                mTmpDialog.dismiss()
            }

            // A null selection only dismisses the list dialog, and the current subject, grade or
            // volume stays as it was.
            override fun onConfirm(selectData: TrainSelectVersionEntity?) {
                selectData?.let {
                    when (title) {
                        "选择科目" -> {
                            tv_subject.text = selectData.verName
                            selectSubjectData = selectData
                        }
                        "选择年级" -> {
                            tv_grade.text = selectData.verName
                            selectGradeData = selectData
                        }
                        "选择册次" -> {
                            tv_volume.text = selectData.verName
                            selectVolumeData = selectData
                        }
                    }
                }
                mTmpDialog.dismiss()
            }
        }
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .asCustom(mTmpDialog)
            .show()
    }
}
