/*
 * A full-screen popup shows the given menu items in a four-column grid whose cells can be dragged,
 * and saves the new order when the done view is tapped. Tapping done joins the adapter's current
 * item ids, in displayed order, into a comma-separated string and sends it through
 * DataRepository.multiselectMenu. The private launchRequestIgnoreData extension subscribes that
 * request and stores its subscription in mDisposable, which onDestroy clears. Both success and
 * error close the popup, while the token callback leaves it open.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageMenuAdapter
import io.reactivex.disposables.CompositeDisposable
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.Observable

@SuppressLint("ViewConstructor")
class HomeEditMenuDialog(val activity: FragmentActivity,
                         val data: List<ModelElementData>) : FullScreenPopupView(activity) {
    /**
     * Assigned in onCreate, so reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paidMenuAdapter: HomePageMenuAdapter

    /**
     * Holds the save request's subscription so onDestroy can dispose it and no callback runs on a
     * closed popup.
     */
    var mDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        val rvMenu = findViewById<RecyclerView>(R.id.rv_menu_paid)
        val tvDone = findViewById<TextView>(R.id.tv_done)


        rvMenu.layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
        rvMenu.addItemDecoration(CommonDecoration(20, 30))
        paidMenuAdapter = HomePageMenuAdapter(false, true)
        rvMenu.adapter = paidMenuAdapter
        // The list passed at construction sets the starting order that the user then rearranges.
        paidMenuAdapter.setList(data)


        // Lets the user reorder the menu items
        val mDraggableModule = paidMenuAdapter.draggableModule
        mDraggableModule.isDragEnabled = true
        tvDone.setOnClickListener {
            // The ids are read at click time from the adapter's data, so ids a, b, c after
            // dragging give "a,b,c". An empty list sends an empty string.
            val ids = StringBuffer()
            paidMenuAdapter.data.forEachIndexed { index, data ->
                if (index == 0) {
                    // The adapter's items are cast back to ModelElementData, so any other item
                    // type here would throw ClassCastException.
                    ids.append((data as ModelElementData).id)
                } else {
                    ids.append(",").append((data as ModelElementData).id)
                }
            }

            // Success and error both dismiss, so the popup closes even when the save fails.
            DataRepository.multiselectMenu(ids.toString())
                .launchRequestIgnoreData(mDisposable, onToken = {
                    onToken(activity, it)
                }, onSuccess = {
                    dismiss()
                }, onError = {
                    dismiss()
                })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.clear()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_edit_menu
    }
}

/**
 * Subscribes a request whose answer carries no data that is needed: a successful answer runs
 * onSuccess, an unsuccessful one or an exception runs onError, and an invalid token runs onToken
 * on the observer, where onToken(activity, code) is at hand.
 */
private fun <T> Observable<BaseModel<T>>.launchRequestIgnoreData(
    disposable: CompositeDisposable,
    onToken: DefaultObserverApp<BaseModel<T>>.(Int) -> Unit = {},
    onSuccess: () -> Unit = {},
    onError: (Throwable) -> Unit = {}
) {
    // Gives the lambda a separate local name, so the call inside the override below cannot resolve
    // to the override itself.
    val tokenHandler = onToken
    compose(RetrofitUtils.handleResult())
        .doOnSubscribe { disposable.add(it) }
        .subscribe(object : DefaultObserverApp<BaseModel<T>>() {
            override fun onSuccess(response: BaseModel<T>) {
                // A response marked unsuccessful is turned into an Exception carrying the server
                // message and routed to onError like a thrown failure.
                if (response.success) onSuccess() else onError(Exception(response.message))
            }

            override fun onToken(code: Int) {
                // Runs the caller's lambda with this observer as its receiver, which is why the
                // caller can call onToken(activity, it) on it.
                tokenHandler(code)
            }

            // The exception reason is dropped; only the throwable reaches onError.
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onError(e)
            }
        })
}
