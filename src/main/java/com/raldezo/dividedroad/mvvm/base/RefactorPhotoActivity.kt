/*
 * Sets up a photo screen by inflating a data-bound layout, getting its view model from the
 * subclass's first generic argument and binding it to the layout's vm variable, then handing
 * control to initPage. Requests started through launchRequestIgnoreData share one disposable
 * container, which is cleared in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.base

import com.raldezo.dividedroad.BR
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.raldezo.base.base.BasePhotoActivity
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.base.aac.model.response.BaseModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType

abstract class RefactorPhotoActivity<VM : BasePhotoViewModel<*>, V : ViewDataBinding> : BasePhotoActivity<VM, V>() {
  val disposables: CompositeDisposable = CompositeDisposable()

  lateinit var mBinding: V
  lateinit var mActivityProvider: ViewModelProvider

  lateinit var vm: VM

  /**
   * 直接请求网络但忽略数据，同 RefactorActivity
   */
  inline fun <reified T : Any> launchRequestIgnoreData(
    launch: () -> Observable<BaseModel<T>>,
    crossinline onSuccess: () -> Unit = {},
    crossinline onFail: (Throwable) -> Unit = {},
    crossinline onFinally: () -> Unit = {}
  ) = launchRequestIgnoreData(disposables, launch, onSuccess, onFail, onFinally)


  override fun initView(bundle: Bundle?): Int {
    return setupLayoutId()
  }


  override fun initData(bundle: Bundle?) {
    mBinding = DataBindingUtil.setContentView(this, setupLayoutId())
    // The inherited binding must be set before setVariable below reads it.
    binding = mBinding
    mBinding.setLifecycleOwner(this)

    // The type argument is read only from the direct superclass, so vm is assigned only when that
    // subclass names VM as a concrete class.
    javaClass.genericSuperclass!!.run {
      if (this is ParameterizedType) {
        if (this.actualTypeArguments.isNotEmpty()) {
          val cls: Class<VM> = this.actualTypeArguments[0] as Class<VM>
          // the provider is created lazily on first use
          if (!this@RefactorPhotoActivity::mActivityProvider.isInitialized) {
            mActivityProvider = ViewModelProvider(this@RefactorPhotoActivity)
          }
          // The provider is scoped to this activity, so the same view model instance survives
          // configuration changes.
          vm = mActivityProvider.get(cls)
          binding.setVariable(BR.vm, vm)
        }
      }
    }

    initPage(bundle)
    viewModel
  }


  override fun getViewModel(): VM = vm

  override fun onDestroy() {
    // clear disposes pending requests before the base teardown runs.
    disposables.clear()
    super.onDestroy()
  }

  abstract fun initPage(bundle: Bundle?)

  abstract fun setupLayoutId(): Int


}
