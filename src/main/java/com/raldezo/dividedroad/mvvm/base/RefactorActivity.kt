/*
 * Base activity layer for data-binding screens that talk to a Retrofit/RxJava backend. During
 * initData, RefactorActivity inflates the layout through DataBindingUtil and reads the first
 * generic type argument of the concrete subclass to obtain a ViewModel. It binds that ViewModel to
 * the layout variable `vm`, then hands control to initPage. The launchRequest* helpers run a
 * request through RetrofitUtils.handleResult and add each subscription to one CompositeDisposable,
 * which onDestroy disposes. Each helper unwraps BaseModel and routes failures to messages and
 * callbacks; the top-level extension shares the ignore-data variant with other BaseActivity
 * subclasses.
 */
package com.raldezo.dividedroad.mvvm.base

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.reflect.ParameterizedType
import java.util.Objects

/**
 * VM is resolved by reflection from the class's declared supertype, so a subclass must extend
 * RefactorActivity directly with concrete type arguments.
 */
abstract class RefactorActivity<VM : RefactorViewModel, V : ViewDataBinding>: BaseActivity<VM, V>() {

    /**
     * Shared by every request helper in this class; all subscriptions added here are cut off
     * together in onDestroy.
     */
    var mDisposable = CompositeDisposable()

    /**
     * abstract
     */
    abstract fun setupLayoutId(): Int

    abstract fun initPage(savedInstanceState: Bundle?)

    /**
     * variable
     */
    private lateinit var mActivityProvider: ViewModelProvider

    private lateinit var mFactory: ViewModelProvider.Factory

    private lateinit var vm: VM

    lateinit var mBinding: V


    override fun initView(savedInstanceState: Bundle?): Int {
        return setupLayoutId()
    }


    override fun initData(savedInstanceState: Bundle?) {
        // The same layout id that initView returns is inflated here, and the result is stored both
        // as mBinding and as the inherited binding.
        mBinding =
            DataBindingUtil.setContentView(this, setupLayoutId())
        binding = mBinding
        // Setting the activity as lifecycle owner lets LiveData bound in the layout update the
        // views.
        mBinding.lifecycleOwner = this
        // For `class LoginActivity : RefactorActivity<LoginViewModel, ActivityLoginBinding>`, this
        // is the parameterized RefactorActivity type, so argument 0 is LoginViewModel.
        val type = javaClass.genericSuperclass
        Objects.requireNonNull(type)
        // If the superclass is not parameterized, vm is never assigned and getViewModel throws
        // UninitializedPropertyAccessException.
        if (type is ParameterizedType) {
            val actualTypeArguments = type.actualTypeArguments
            if (actualTypeArguments.isNotEmpty()) {
                val tClass = type.actualTypeArguments[0] as Class<VM>
                // The ViewModel comes from the activity-scoped provider, so it survives
                // configuration changes and is shared with anything else that asks this activity
                // for the same class.
                vm = getActivityViewModel(tClass)
                mBinding.setVariable(BR.vm, vm)
            }
        }
        // initPage runs after vm is bound, so subclasses can use mBinding and getViewModel there.
        initPage(savedInstanceState)
        getViewModel()
    }

    override fun getViewModel(): VM {
        return vm
    }

    /**
     * 显示短暂的提示信息：
     * 1、Toast类型为Toast.LENGTH_SHORT
     * 2、在下层页面也可以显示
     *
     * @param msg：提示信息
     */
    fun showShortToast(msg: String?) {
        // Uses the application context rather than the activity, so the toast is not tied to this
        // page and can still show after it is covered.
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 显示较长时间的提示信息：
     * 1、Toast类型为Toast.LENGTH_LONG
     * 2、在下层页面也可以显示
     *
     * @param msg：提示信息
     */
    fun showLongToast(msg: String?) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * 显示短暂的提示信息：
     * 1、Toast类型为Toast.LENGTH_SHORT
     * 2、在下层页面也可以显示
     *
     * @param msgId：strings.xml中的字符串id
     */
    fun showShortToast(msgId: Int) {
        showShortToast(applicationContext.getString(msgId))
    }

    fun showLongToast(msgId: Int) {
        showLongToast(applicationContext.getString(msgId))
    }


    /**
     * 关闭软键盘
     */
    fun closeSoftKeyBoard() {
        // 隐藏软键盘
        val view = currentFocus
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (view != null) {
            val inputMethodManager =
                (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * 直接使用此方法获取ViewModel,会自动实例化ViewModel,然后与Activity绑定
     * @param modelClass ViewModel的Class对象
     * @param <T>        泛型
     * @return  ViewModel
     */
    open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is created lazily on first use and then reused for every later lookup.
        if (!::mActivityProvider.isInitialized) {
            mActivityProvider =
                ViewModelProvider(this)
        }
        return mActivityProvider.get(modelClass)
    }

    /**
     * 请求接口并显示加载框，成功时回调数据，失败时回调异常
     */
    inline fun <reified T : Any> launchRequest(
        launch: () -> Observable<BaseModel<T>>,
        crossinline onSuccess: (T) -> Unit = {},
        crossinline onFail: (Throwable) -> Unit = {}
    ) {
        // Flow: handleResult transforms the stream, subscription registers the disposable and
        // shows the loader, and the observer below dispatches the outcome.
        launch()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                mDisposable.add(disposable)
                // showLoading runs at subscribe time, before any network result arrives;
                // hideLoading is left to onFinish.
                showLoading(true)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<T>>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onToken(code: Int) {
                    // The token-related code is forwarded with this activity as context;
                    // this@RefactorActivity is needed because a bare `this` would be the observer.
                    onToken(this@RefactorActivity, code)
                }

                public override fun onSuccess(response: BaseModel<T>) {
                    if (response.success) {
                        // A successful response with null data is reported through onFail with an
                        // "数据为空" exception instead of calling onSuccess.
                        response.data?.run { onSuccess(this) } ?: onFail(Exception("数据为空"))
                    } else {
                        // When success is false, only the server message is shown and neither
                        // onSuccess nor onFail runs.
                        showMessage(response.message)
                    }
                }

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // Only UNKNOWN_ERROR adds the throwable's message next to the reason text;
                    // onFail is then called in every case.
                    when (reason) {
                        // 未知错误时附带异常信息
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessageCode(reason.text, e.message)
                        else -> showMessage(reason.text)
                    }
                    onFail(e)
                }
            })
    }

    /**
     * 直接请求网络但忽略数据
     */
    inline fun <reified T : Any> launchRequestIgnoreData(
        launch: () -> Observable<BaseModel<T>>,
        crossinline onSuccess: () -> Unit = {},
        crossinline onFail: (Throwable) -> Unit = {},
        crossinline onFinally: () -> Unit = {}
    ) = launchRequestIgnoreData(mDisposable, launch, onSuccess, onFail, onFinally)

    /**
     * 请求接口但不显示加载框
     */
    inline fun <reified T : Any> launchRequestWithoutLoading(
        launch: () -> Observable<BaseModel<T>>,
        crossinline onSuccess: (T) -> Unit = {},
        crossinline onFail: (Throwable) -> Unit = {},
        crossinline onFinally: () -> Unit = {}
    ) {
        // Same dispatch as launchRequest, but no loading dialog is shown or hidden, and onFinish
        // calls the caller's onFinally instead.
        launch()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> mDisposable.add(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<T>>() {
                override fun onFinish() {
                    onFinally()
                }

                override fun onToken(code: Int) {
                    onToken(this@RefactorActivity, code)
                }

                public override fun onSuccess(response: BaseModel<T>) {
                    if (response.success) {
                        response.data?.run { onSuccess(this) } ?: onFail(Exception("数据为空"))
                    } else {
                        showMessage(response.message)
                    }
                }

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    when (reason) {
                        // 未知错误时附带异常信息
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessageCode(reason.text, e.message)
                        else -> showMessage(reason.text)
                    }
                    onFail(e)
                }
            })
    }

    override fun onDestroy() {
        // Disposing first stops pending callbacks from touching views after the activity is torn
        // down.
        mDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the installed application; for example, flags with that bit
     * set give true.
     */
    val isDebug: Boolean
        get() = applicationContext.applicationInfo != null && applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0


}

/**
 * 直接请求网络但忽略数据；RefactorActivity 与 RefactorPhotoActivity 共用
 */
inline fun <reified T : Any> BaseActivity<*, *>.launchRequestIgnoreData(
    disposables: CompositeDisposable,
    launch: () -> Observable<BaseModel<T>>,
    crossinline onSuccess: () -> Unit = {},
    crossinline onFail: (Throwable) -> Unit = {},
    crossinline onFinally: () -> Unit = {}
) {
    // Receiver-based, so any BaseActivity can use it by passing its own CompositeDisposable.
    launch()
        .compose(RetrofitUtils.handleResult())
        .doOnSubscribe { disposable: Disposable -> disposables.add(disposable) }
        .subscribe(object : DefaultObserverApp<BaseModel<T>>() {
            override fun onFinish() {
                onFinally()
            }

            override fun onToken(code: Int) {
                // this@launchRequestIgnoreData refers to the receiver activity, not the observer.
                onToken(this@launchRequestIgnoreData, code)
            }

            public override fun onSuccess(response: BaseModel<T>) {
                if (response.success) {
                    // Data is never inspected here, so a success response with null data still
                    // counts as success.
                    onSuccess()
                } else {
                    showMessage(response.message)
                }
            }

            public override fun onException(
                e: Throwable,
                reason: DefaultObserver.ExceptionReason
            ) {
                when (reason) {
                    // 未知错误时附带异常信息
                    DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessageCode(reason.text, e.message)
                    else -> showMessage(reason.text)
                }
                onFail(e)
            }
        })
}
