package com.raldezo.dividedroad.aac.ui.activity.school.classroom

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.SchoolActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** Opens the smart classroom as the signed-in user, lets the student login pass, taps the classroom tab, then its task tab [tab] (视频, 课件, 题目) where given. */
fun openClassroomTab(tab: String? = null): Pair<SchoolActivity, SchoolClassroomFragment> {
    GlobalVar.token = null
    GlobalContext.get().koin.get<LoginModel>().apply { phone = "13800000000"; id = "77" }
    val school = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
    idleUntil { GlobalVar.token != null }
    school.findViewById<View>(R.id.menu_classroom).tap()
    val tag = SchoolClassroomFragment::class.java.name
    idleUntil { school.supportFragmentManager.findFragmentByTag(tag)?.view != null }
    val classroom = school.supportFragmentManager.findFragmentByTag(tag) as SchoolClassroomFragment
    if (tab != null) classroom.requireView().findViewById<View>(R.id.mi_indicator).tapText(tab)
    return school to classroom
}
