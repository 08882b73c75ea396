/*
 * Lists a user's punch-in prizes and lets the user claim one. initData reads the userId argument,
 * sets up the list and its click handlers, then loads the list; a successful claim loads the list
 * again so the row states come from the server. Both requests show a loading indicator on
 * subscribe and hide it in onFinish, pass token codes to onToken, show a connect timeout with the
 * exception message and show other failures with the reason text.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.databinding.FragmentMyPrizeBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.MinePunchPrizeEntity
import com.raldezo.dividedroad.mvvm.entity.PunchPrizeEntity
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.base.utils.ToastUtils

//我的奖品弹窗
class MyPrizeFragment : RefactorFragment<FragmentMyPrizeBinding>() {
    companion object {
    }

    //关闭按钮的点击事件
    var closeListener: () -> Unit = {}
    /**
     * Assigned in refView and used by netPrizeList, so refView must run first, as initData does.
     */
    private lateinit var adapter: MyPrizeAdapter

    /**
     * Read from the arguments in refView; if missing it stays null and is sent as null in both
     * requests.
     */
    private var userId: String? = null
    override fun onLayout(): Int {
        return R.layout.fragment_my_prize
    }

    override fun initData() {
        refView()
        netPrizeList()
    }

    private fun refView() {
        userId = arguments?.getString("userId")
        binding.rvPrizeList.run {
            this@MyPrizeFragment.adapter = MyPrizeAdapter()
            val adapter = this@MyPrizeFragment.adapter
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Only iv_state_to_do is registered as a child click view, and it is visible
                    // only on rows whose receive is 1.
                    if (view.id == R.id.iv_state_to_do) {
                        val model = adapter.getItem(position) as PunchPrizeEntity
                        // Sends the user id and the tapped row's id to claim that prize.
                        DataRepository.getService()
                            .receivePrize(hashMapOf("userId" to userId, "id" to model.id))
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe { showLoading() }
                            .subscribe(object : DefaultObserverApp<BaseModel<Void>>() {
                                override fun onSuccess(t: BaseModel<Void>) {
                                    if (t!!.success) {
                                        ToastUtils.showShortToast("领取成功")
                                        // Reloads the whole list instead of editing the row, so
                                        // the icon changes only as the server reports it.
                                        netPrizeList()
                                    } else {
                                        showMessage(t.message)
                                    }
                                }

                                override fun onToken(code: Int) {
                                    onToken(activity, code)
                                }

                                override fun onFinish() {
                                    hideLoading()
                                }

                                override fun onException(e: Throwable, reason: ExceptionReason) {
                                    when (reason) {
                                        ExceptionReason.CONNECT_TIMEOUT -> {
                                            showMessageCode(reason.text, e.message)
                                        }
                                        else -> showMessage(reason.text)
                                    }
                                }
                            })

                    }
                }
            })
        }
        // Tapping the background image closes the host through closeListener.
        binding.ivPrizeBackground.setOnClickListener { closeListener.invoke() }


    }

    private fun netPrizeList() {
        DataRepository.getService()
            .getPunchPrizeList(userId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<MinePunchPrizeEntity>>() {
                override fun onSuccess(t: BaseModel<MinePunchPrizeEntity>) {
                    if (t!!.success) {
                        t.data?.let { entity ->
                            binding.tvPunchDays.text = "累计打卡：${entity.punchDays}天"
                            adapter.setList(entity.punchList)
                            // The listener is set again on each load, so it opens the latest rule
                            // URL in H5Activity under the h5url extra; a null URL makes the tap do
                            // nothing.
                            binding.tvPunchRule.setOnClickListener {
                                entity.punchRuleUrl?.let {
                                    val intent = Intent(requireActivity(), H5Activity::class.java)
                                    intent.putExtra("h5url", it)
                                    startActivity(intent)
                                }
                            }
                        } ?: Exception("数据为空")
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    when (reason) {
                        ExceptionReason.CONNECT_TIMEOUT -> {
                            showMessageCode(reason.text, e.message)
                        }
                        else -> showMessage(reason.text)
                    }
                }
            })
    }

    /**
     * Binds each PunchPrizeEntity to a row: the calendar image and the prize image go through
     * ImageUtil.loadVideoCover, the title and prize text are set, and one of three state icons is
     * shown.
     */
    class MyPrizeAdapter :
        BaseQuickAdapter<PunchPrizeEntity, BaseViewHolder>(R.layout.item_recycler_my_prize) {
        init {
            // Registering the view lets its clicks reach the fragment's OnItemChildClickListener.
            addChildClickViewIds(R.id.iv_state_to_do)
        }

        override fun convert(holder: BaseViewHolder, item: PunchPrizeEntity) {
            val entity = item
            val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
            val ivPrize = holder.getView<ImageView>(R.id.iv_prize)
            ImageUtil.loadVideoCover(entity.calendarImg, ivLogo)
            holder.setText(com.raldezo.base.R.id.tv_title, entity.prizeName)
            ImageUtil.loadVideoCover(entity.prizeImgUrl, ivPrize)
            holder.setText(R.id.tv_prize, entity.prize)
            val toDo = holder.getView<ImageView>(R.id.iv_state_to_do)
            val done = holder.getView<ImageView>(R.id.iv_state_done)
            val undone = holder.getView<ImageView>(R.id.iv_state_undone)
            // receive 2 shows the done icon, 1 shows the claim button, and any other value shows
            // the undone icon; each branch sets all three views because rows are recycled and may
            // hold an earlier row's state.
            when (entity.receive) {
                2 -> {
                    done.visibility = View.VISIBLE
                    toDo.visibility = View.GONE
                    undone.visibility = View.GONE
                }
                1 -> {
                    done.visibility = View.GONE
                    toDo.visibility = View.VISIBLE
                    undone.visibility = View.GONE
                }
                else -> {
                    done.visibility = View.GONE
                    toDo.visibility = View.GONE
                    undone.visibility = View.VISIBLE
                }
            }
        }
    }
}
