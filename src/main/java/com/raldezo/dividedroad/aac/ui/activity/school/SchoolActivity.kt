/*
 * Logs a student in at startup, then hosts three tab fragments behind a bottom navigation bar.
 * initData sends the phone and id from the Koin-provided LoginModel to loginStudent, showing a
 * loading view while the request runs and keeping its disposable in compositeDisposable, which
 * onDestroy clears. Only a response with code 0 and non-null data stores the returned fields in
 * GlobalVar, builds or reuses the fragments and wires the navigation listener, so the tabs stay
 * inactive until login succeeds. showFragment adds each fragment under its class name as tag, the
 * same tag initData looks up to reuse restored fragments.
 */
package com.raldezo.dividedroad.aac.ui.activity.school

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.SchoolClassroomFragment
import com.raldezo.dividedroad.aac.ui.activity.school.mine.SchoolMineFragment
import com.raldezo.dividedroad.aac.ui.activity.school.study.SchoolStudyFragment
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.ActivityClassroomBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.HashMap

import org.koin.android.ext.android.get

class SchoolActivity:BaseActivity<BaseViewModel<*>, ViewDataBinding>() {

    /**
     * Fragment shown last; showFragment hides it on the next switch. It is null until the first
     * call.
     */
    private var currentFragment: Fragment? = null
    private lateinit var mSchoolStudyFragment: SchoolStudyFragment
    private lateinit var mSchoolClassroomFragment: SchoolClassroomFragment
    private lateinit var mSchoolMineFragment: SchoolMineFragment
    /**
     * Holds the login subscription so onDestroy can dispose it.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_classroom
    }

    override fun initData(savedInstanceState: Bundle?) {
        var maps = HashMap<String, String?>()
        var loginModel: LoginModel = get()
        maps["phone"] = loginModel.phone
        maps["fzdAppId"] = loginModel.id
        // courseId is set from the login id before the request is sent, whatever the request's
        // outcome.
        GlobalVar.courseId = loginModel.id
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java).loginStudent(maps)
            .compose(RetrofitUtils.handleResult<BaseModel<Map<String, String>>>())
            .doOnSubscribe(object : Consumer<Any> {
                override fun accept(disposable: Any) {

                    // The disposable is stored first so clear() in onDestroy can cancel the
                    // request, then a loading view is shown; onFinish dismisses it after success
                    // or error.
                    compositeDisposable.add(disposable as Disposable)
                    showLoading(false)
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Map<String, String>>>() {
                override fun onSuccess(response: BaseModel<Map<String, String>>) {
                    if (response.code == 0 && response.data != null) {
                        var data = response.data
                        if (data != null) {
                            // Keys map to GlobalVar fields as written: token to token,
                            // studentNumber to deviceId, headUrl to userName and nickname to
                            // schoolId.
                            GlobalVar.token = data["token"]
                            GlobalVar.deviceId = data["studentNumber"]
                            GlobalVar.userName = data["headUrl"]
                            GlobalVar.schoolId = data["nickname"]

                            // Each fragment is looked up by its class name, the tag showFragment
                            // adds it with, so a fragment the FragmentManager restored after
                            // recreation is reused rather than duplicated; a new one is made only
                            // when none is found.
                            var fragmentStudy:SchoolStudyFragment? = supportFragmentManager.findFragmentByTag(SchoolStudyFragment::class.java.name) as SchoolStudyFragment?
                            mSchoolStudyFragment = if (fragmentStudy == null) {
                                SchoolStudyFragment()
                            } else {
                                fragmentStudy!!
                            }
                            var fragmentClassROOM:SchoolClassroomFragment? = supportFragmentManager.findFragmentByTag(SchoolClassroomFragment::class.java.name) as SchoolClassroomFragment?
                            mSchoolClassroomFragment = if (fragmentClassROOM == null) {
                                SchoolClassroomFragment()
                            } else {
                                fragmentClassROOM!!
                            }
                            var fragmentMine:SchoolMineFragment? = supportFragmentManager.findFragmentByTag(SchoolMineFragment::class.java.name) as SchoolMineFragment?
                            mSchoolMineFragment = if (fragmentMine == null) {
                                SchoolMineFragment()
                            } else {
                                fragmentMine!!
                            }
                            showFragment(mSchoolStudyFragment)
                            (binding as ActivityClassroomBinding).navView.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener{
                                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                                    when(item.itemId){
                                        R.id.menu_study ->
                                            showFragment(mSchoolStudyFragment)
                                        R.id.menu_classroom ->
                                            showFragment(mSchoolClassroomFragment)
                                        R.id.menu_mine -> showFragment(mSchoolMineFragment)

                                    }
                                    // Returns true for every item, so the tapped item is shown as
                                    // selected even if its id matches none of the branches.
                                    return true;
                                }
                            })
                        }
                    } else {
                        // A non-zero code or null data only shows the server message; no fragment
                        // is shown and the navigation listener is never set.
                        showMessage(response.msg)
                    }
                }

                override fun onToken(value: Int) {
                    onToken(this@SchoolActivity,value)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // UNKNOWN_ERROR shows the exception's own message; every other reason shows
                    // its text.
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            reason.text
                            showMessage(e.message)
                        }
                        else -> showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }
            })

    }

    fun showFragment(fragment: Fragment) {
        // On the first call currentFragment is null, so every other fragment in fl_content is
        // hidden instead, which covers fragments restored after recreation; later calls hide only
        // the previous one. Passing the same fragment again hides and shows it in one transaction,
        // leaving it visible.
        val builder = supportFragmentManager.beginTransaction()
        // 添加contentFragment到FrameLayout布局容器中
        if (!fragment.isAdded) {
            builder.add(R.id.fl_content, fragment, fragment.javaClass.name)
        }
        // 处理变量记住的上次的fragment
        currentFragment?.run { builder.hide(this) }
            ?: supportFragmentManager.fragments.filter { it !== fragment && it.id == R.id.fl_content }.forEach { builder.hide(it) }

        // 显示当前要显示的fragment
        builder.show(fragment)
        // commit() is asynchronous, so the transaction applies after this method returns, while
        // currentFragment is updated at once.
        builder.commit()

        // 记录当前展示的fragment
        currentFragment = fragment
    }

    override fun onDestroy() {
        // Clearing before super disposes the login request, so its callbacks no longer run against
        // a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()

    }

    override fun getViewModel(): BaseViewModel<*>? {
        // No ViewModel is supplied to the base class for this screen.
        return null
    }


}
