/*
 * Shows a four-step centered popup that walks the user through a park update and then sends them
 * to the park tab. At creation every panel is filled from the ParadiseUpdateInfo, and each tv_know
 * button hides its panel and shows the next. The steps are the new look, the extra awards, the
 * upcoming look with level progress, and a final panel. The last button writes a flag to the
 * LoginModel, saves it as JSON in shared preferences and asks HomeActivity to show the park
 * fragment.
 */
package com.raldezo.dividedroad.aac.ui.dialog

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseFragment_New
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.adapter.AwardUpdateAdapter
import com.raldezo.dividedroad.adapter.DressUpdateAdapter
import com.raldezo.dividedroad.databinding.ActivityHomeBinding
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import org.koin.core.context.GlobalContext

/**
 * mContext has to be a HomeActivity, because the last panel's button casts it to one.
 */
class NewParadiseUpdateDialog(val mContext: FragmentActivity, val data: ParadiseUpdateInfo) :
    CenterPopupView(mContext) {
    override fun onCreate() {
        super.onCreate()
        // All four panels share one layout and repeat the ids tv_know and iv_dress, so those views
        // are looked up inside each panel rather than on the whole popup.
        val clContent2 = findViewById<View>(R.id.cl_content_2)
        val clContent3 = findViewById<View>(R.id.cl_content_3)
        val clContent4 = findViewById<View>(R.id.cl_content_4)
        val clContent5 = findViewById<View>(R.id.cl_content_5)

        // 领取形象弹框
        val rvDress = clContent2.findViewById<RecyclerView>(R.id.rv_dress)
        val tvDressName = clContent2.findViewById<TextView>(R.id.tv_dress_name)
        val tvLingxian = clContent2.findViewById<TextView>(R.id.tv_lingxian)

        // 领取奖励弹框
        val rvAward = clContent3.findViewById<RecyclerView>(R.id.rv_award)
        val tvAwardName = clContent3.findViewById<TextView>(R.id.tv_award_name)
        val tvDressCount = clContent2.findViewById<TextView>(R.id.tv_dress_count)
        val tvAwardCount = clContent3.findViewById<TextView>(R.id.tv_award_count)

        // 即将开放形象
        val tvDressName1 = clContent4.findViewById<TextView>(R.id.tv_dress_name_1)
        val tvLevel1 = clContent4.findViewById<TextView>(R.id.tv_level_1)
        val tvLevel2 = clContent4.findViewById<TextView>(R.id.tv_level_2)
        val progressBar = clContent4.findViewById<ProgressBar>(R.id.myProgress)
        val tvDes = clContent4.findViewById<TextView>(R.id.tv_des)

        // Each tv_know click hides its own panel and reveals the next, so the panels advance in
        // the order 2, 3, 4, 5.
        clContent2.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            clContent2.visibility = View.GONE
            clContent3.visibility = View.VISIBLE
        }

        clContent3.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            clContent3.visibility = View.GONE
            clContent4.visibility = View.VISIBLE
        }

        clContent4.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            clContent4.visibility = View.GONE
            clContent5.visibility = View.VISIBLE
        }

        // The popup is dismissed before anything else. If the host's paradiseTabEnabled is
        // anything other than 1, the user only gets a long toast saying the tab is restricted, and
        // nothing is saved or switched.
        clContent5.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            dismiss()
            val activity = mContext as HomeActivity
            if (activity.paradiseTabEnabled != 1) {
                ToastUtils.showLongToast("分币需在「乐园」频道查看哦，您当前底部菜单栏「乐园」频道已被管控，请先解除「乐园」频道的管控再查看分币哦！")
            } else {
                // The LoginModel is fetched from Koin, and newParadise is set on it. The whole
                // model is then serialized with Gson and stored under LoginModel.tag, which keeps
                // the stored copy in step with the one in memory.
                val model = GlobalContext.get().koin.get<LoginModel>()
                model.newParadise = true
                val sp = SharedPreferencesUtils.getInstance(BaseApplication.getInstance())
                sp.putString(LoginModel.tag, Gson().toJson(model))
                // A new ParadiseFragment_New is built only while newParadiseFragmentCreated is
                // false. Once that flag is set, the existing instance is reused.
                if (!activity.newParadiseFragmentCreated) activity.newParadiseFragment = ParadiseFragment_New()
                // If position 4 is already selected, the fragment is switched in directly.
                // Otherwise selectedPosition is updated first and the bottom navigation item
                // menu_for is selected.
                if (activity.selectedPosition == 4) {
                    activity.switchFragment(activity.newParadiseFragment)
                } else {
                    activity.selectedPosition = 4
                    (activity.binding as ActivityHomeBinding).navView.setSelectedItemId(R.id.menu_for)
                }
            }
        }

        ImageUtil.loadFitXY(mContext, data.newImg, clContent2.findViewById(R.id.iv_dress), false)
        tvDressName.text = data.newImgName
        val lead = data.lead
        // If lead is null or empty, the ranking label is hidden. Otherwise it reads "领先" + lead +
        // "用户", so a lead of 80% becomes "领先80%用户".
        if (lead.isNullOrEmpty()) {
            tvLingxian.visibility = View.GONE
        } else {
            tvLingxian.text = "领先" + lead + "用户"
        }

        val imgs = data.imgs
        // With no images the count label is hidden and rv_dress gets no adapter. With 3 images the
        // horizontal list shows all 3, and the label states the number 3.
        if (imgs.isNullOrEmpty()) {
            tvDressCount.visibility = View.GONE
        } else {
            val dressUpdateAdapter = DressUpdateAdapter()
            dressUpdateAdapter.setList(imgs)
            rvDress.adapter = dressUpdateAdapter
            rvDress.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            tvDressCount.text = "开启新版乐园，奖励获得" + imgs.size + "个新形象"
        }

        ImageUtil.loadFitXY(mContext, data.awardImg, clContent3.findViewById(R.id.iv_dress), false)
        tvAwardName.text = data.awardName

        val awards = data.awards
        // An empty award list makes the count INVISIBLE rather than GONE, so the label still takes
        // up its space in the layout.
        if (awards.isNullOrEmpty()) {
            tvAwardCount.visibility = View.INVISIBLE
        } else {
            val awardUpdatedAdapter = AwardUpdateAdapter()
            awardUpdatedAdapter.setList(awards)
            rvAward.adapter = awardUpdatedAdapter
            rvAward.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            tvAwardCount.text = "开启新版乐园，额外奖励" + awards.size + "个新物品"
        }

        ImageUtil.loadFitXY(mContext, data.upcomingImg, clContent4.findViewById(R.id.iv_dress), false)
        tvDressName1.text = data.upcomingImgName
        // The two labels show the current level and the next one, so a level of 5 gives "等级5" and
        // "等级6".
        tvLevel1.text = "等级" + data.level
        tvLevel2.text = "等级" + (data.level + 1)
        // Progress is only set when the target is positive, which avoids dividing by zero. The
        // integer math gives exp 30 and target 120 a bar at 30*100/120 = 25, with 90 exchanges
        // left in the text.
        if (data.progressBar > 0) {
            progressBar.progress = data.exp * 100 / data.progressBar
            tvDes.text = "再兑换" + (data.progressBar-data.exp) + "次就可以获得新形象啦"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_paradise_update
    }

    companion object {
        /**
         * Wraps a new dialog in an XPopup builder and shows it at once.
         */
        fun show(context: FragmentActivity, data: ParadiseUpdateInfo) {
            XPopup.Builder(context).asCustom(NewParadiseUpdateDialog(context, data)).show()
        }
    }
}
