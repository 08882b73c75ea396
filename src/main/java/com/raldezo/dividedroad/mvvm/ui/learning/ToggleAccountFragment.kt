/*
 * Shows a list of study accounts for the user to switch between, and fetches them on resume only
 * while none are held. When the fetch succeeds, the entry whose id equals the userId argument
 * becomes the selected and current account. OK copies the adapter's selected id into its current
 * id, posts an AccountToggleEvent with that id over EventBus and calls closeListener. The toggle
 * icon only calls closeListener, so the host must assign it.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentToggleAccountBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.MineStudyAccountEntity
import com.raldezo.dividedroad.mvvm.entity.StudyAccountInfo
import com.raldezo.dividedroad.mvvm.event.AccountToggleEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp
import org.greenrobot.eventbus.EventBus

class ToggleAccountFragment : RefactorFragment<FragmentToggleAccountBinding>() {
    companion object {
        /**
         * The id is stored under the "userId" key that initData reads back; a null id matches no
         * account, so the first entry ends up selected.
         */
        fun newInstance(userId: String?): ToggleAccountFragment {
            val fragment = ToggleAccountFragment()
            val args = Bundle()
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter by lazy { AccountListAdapter() }

    /**
     * The default does nothing, so neither button closes anything until the host replaces it.
     */
    var closeListener: () -> Unit = {}
    /**
     * This is set only from a non-empty fetched list, and while it is set, onResume skips the
     * request.
     */
    var accountList:List<StudyAccountInfo>? = null
    var userId:String? = null
    override fun initData() {
        userId = arguments?.getString("userId")

        binding.rvAccountList.also {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.addItemDecoration(CommonDecoration(15, 0))
            it.adapter = adapter
        }

        binding.toggleIcon.setOnClickListener {
            closeListener.invoke()
        }
        // The choice is committed before the redraw and the event, so the rows and the posted
        // event both use the new current id.
        binding.okButton.setOnClickListener {
            adapter.currentAccountId = adapter.selectedAccountId
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(AccountToggleEvent(adapter.currentAccountId))
            closeListener.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



    override fun onLayout(): Int = R.layout.fragment_toggle_account

    override fun onResume() {
        super.onResume()
        // Only load the account list when nothing has been loaded yet
        if(accountList.isNullOrEmpty()){
            // showLoading runs on subscribe and onFinish hides it again.
            DataRepository.getService().getStudyAccountList()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { showLoading() }
                .subscribe(object : DefaultObserverApp<BaseModel<MineStudyAccountEntity>>() {
                    override fun onToken(code: Int) {
                        onToken(activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // A reason with ordinal 5 shows its text with the exception message, and
                        // any other reason shows only its text.
                        when (reason.ordinal) {
                            5 -> showMessageCode(reason.text, e.message)
                            else -> showMessage(reason.text)
                        }
                    }

                    override fun onSuccess(response: BaseModel<MineStudyAccountEntity>) {
                        if (response.success) {
                            response.data?.also {
                                // A null or empty indexDate leaves accountList unset, so the next
                                // onResume fetches again.
                                it.indexDate?.takeIf { list -> list.isNotEmpty() }?.also { data ->
                                    var index = 0
                                    var i = 0
                                   while (i < data.size){
                                       data[i].id?.also { id ->
                                           if(id == userId){
                                               index = i
                                           }
                                       }
                                       i ++
                                   }
                                    // The flag is set on the data item itself before the list
                                    // reaches the adapter.
                                    data[index].selected = true
                                    adapter.currentAccountId = data[index].id
                                    accountList = data
                                    adapter.setList(data)
                                }
                            } ?: run {
                                // A null data field shows a message to the user.
                                showMessage("数据为空")
                            }
                        } else {
                            // On failure the server's message is shown.
                            showMessage((response.message))
                        }
                    }

                    override fun onFinish() {
                        hideLoading()
                    }
                })
        }
    }
}
