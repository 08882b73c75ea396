/*
 * Holds one course for a special-content list item and derives its button label, price text and
 * purchased state. courseStatus drives both the label and, for ordinary users, the purchased
 * state. When the shared LoginModel reports sub, isBuy decides the purchased state instead.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import org.koin.core.context.GlobalContext

class CourseSpecialResponse : BaseObservable(), IModel {
    /**
     * id 课程的id
     * courseTitle 课程标题
     * imageUrl 课程图片
     * courseStatus 课程状态，对应的文字见 courseStatusStr
     */

    var coverUrl: String? = null
        get() = field ?: ""
    var id: String? = null
    var courseTitle: String? = null
        get() = field ?: ""
    var imageUrl: String? = null
        get() {
            return field ?: ""
        }
    var courseStatus: Int = 0
    var rb: String? = null

    /**
     * Maps each status from -1 to 8 to its button text; any other value gives an empty string.
     */
    val courseStatusStr: String
        get() {
            var content = ""
            when (courseStatus) {
                -1 -> content = "添加至首页"
                0 -> content = "立即购买"
                1 -> content = "获取课程"
                2 -> content = "分配课程"
                3 -> content = "立即获取"
                4 -> content = "重新获取"
                5 -> content = "查看分配详情"
                6 -> content = "观看课程"
                7 -> content = "继续学习"
                8 -> content = "续费学习"
            }
            return content
        }
    var chapterCatsInfoId: String? = ""
    /**
     * Resolved when the object is built, so Koin must be started with a LoginModel definition
     * before any instance is created.
     */
    var loginModel : LoginModel = GlobalContext.get().koin.get() //从 Koin 全局容器获取
    var isBuy:Int = 0
    /**
     * A null or blank rb gives an empty string; otherwise rb is formatted through str_money.
     */
    val price:String
     get() {
         return  if (rb == null || rb!!.isBlank()) "" else BaseApplication.getInstance().getString(R.string.str_money,rb)
     }
    var isPurchase: Boolean = false
        get() {
            // When sub is true, only isBuy decides the result and courseStatus is ignored.
            if(loginModel.sub){
                return isBuy == 1
            }

            // Statuses -1, 2, 5, 6, 7 and 8 count as purchased; 0, 1, 3, 4 and unknown values do
            // not.
            return courseStatus == -1 || courseStatus == 2 || courseStatus == 5 || courseStatus == 6 || courseStatus ==7 || courseStatus == 8
        }

    override fun onDestroy() {

    }

    /**
     * Returns the layout resource used to draw this course as a list item.
     */
    override fun dataType(): Int {
        return R.layout.item_special_content
    }

    override fun getData(): CharSequence {
        return ""
    }

    companion object {
        private val serialVersionUID = 1864953715567306710L
    }
}
