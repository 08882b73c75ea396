/*
 * Holds one paper record and binds it to a list item: it joins area parts, builds comma-separated
 * image URL strings, and derives display text, colour and a submit check. Whether `id` is null
 * decides the mode. With no id the record is being edited, and `localImageUrls` and `netImageUrls`
 * are added to `imageUrls` when URLs are read. With an id only the stored `imageUrls` is used.
 * Text fields that bind to views call `notifyChange()` when set.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class PaperResponse : BaseObservable(), IModel {
    var id: String? = null
    /**
     * The getters for province, city and region turn null into "", so readers never see null even
     * though `setArea(null)` stores null.
     */
    var province: String? = null
        get() = field ?: ""
    var city: String? = null
        get() = field ?: ""
    var region: String? = null
        get() = field ?: ""

    /**
     * Each setter stores the value and then calls `notifyChange()`, which tells bound views that
     * every property may have changed.
     */
    var name: String? = null
        get() = field ?: ""
        set(name) {
            field = name
            notifyChange()
        }

    var gradeName: String? = null
        get() = field ?: ""
        set(gradeName) {
            field = gradeName
            notifyChange()
        }
    var age: String? = null
        get() = field ?: ""
        set(age) {
            field = age
            notifyChange()
        }

    var subjectName: String? = null
        get() = field ?: ""
        set(subjectName) {
            field = subjectName
            notifyChange()
        }

    var score: String? = null
        get() = field ?: ""
        set(score) {
            field = score
            notifyChange()
        }

    var title: String? = null
        get() = field ?: ""
        set(title) {
            field = title
            notifyChange()
        }

    var imageUrls: String? = null
        get() = field ?: ""

    /**
     * `whetherComment` starts at 9, so a new instance counts as not commented. Only the value 1
     * counts as commented.
     */
    val isCommented: Boolean
        get() = whetherComment == 1
    var whetherComment = 9
    var commentTime: String? = null
        get() = field ?: ""
    var createTime: String? = null
    var commentContent: String? = null
        get() = field ?: ""

    val localImageUrls: MutableList<String> = ArrayList()
    val netImageUrls: MutableList<String> = ArrayList()
    val localImageUrlsPre: MutableList<String> = ArrayList()

    /**
     * A missing id means the record is being edited. This flag picks how the image getters below
     * build their strings.
     */
    val edit: Boolean
        get() = id == null

    /**
     * The null checks always pass because the getters already return "". The parts are joined with
     * no separator, so "A", "B", "C" gives "ABC".
     */
    fun getArea(): String? {
        val sb = StringBuilder()
        sb.append(if (province != null) province else "")
        sb.append(if (city != null) city else "")
        sb.append(if (region != null) region else "")
        return sb.toString()
    }

    fun setArea(area: String?) {
        if (area == null) {
            province = null
            city = null
            region = null
        } else {
            // For "A,B,C" the three parts go to province, city and region in that order. A string
            // with no comma leaves all three unchanged.
            if (area.contains(",")) {
                val d = area.split(",")
                province = d[0]
                city = d[1]
                region = d[2]
            }
        }
        // This runs on every path, including when nothing was assigned.
        notifyChange()
    }

    /**
     * In edit mode it starts from the stored `imageUrls` and adds local entries, then network
     * entries, with a comma before each added entry when the string so far is not empty. With
     * `imageUrls` "x", local ["a"] and net ["b"] the result is "x,a,b". Outside edit mode it
     * returns "".
     */
    val toImageUrls: String
        get() {
            var addImageUrl = ""
            if (edit) { //编辑状态，需拼接网络图片
                addImageUrl = imageUrls ?: addImageUrl
                if (localImageUrls.isEmpty() && netImageUrls.isEmpty())
                    return addImageUrl
                for (url in localImageUrls) {
                    if (!TextUtils.isEmpty(addImageUrl)) {
                        addImageUrl = addImageUrl + ","
                    }
                    addImageUrl = addImageUrl + url
                }
                for (url in netImageUrls) {
                    if (!TextUtils.isEmpty(addImageUrl)) {
                        addImageUrl = addImageUrl + ","
                    }
                    addImageUrl = addImageUrl + url
                }
            }
            return addImageUrl
        }

    /**
     * Outside edit mode this gives the stored `imageUrls`. In edit mode it gives the joined string
     * from `toImageUrls`.
     */
    val imageUrlsAll: String
        get() {
            return if (!edit) {
                getImageUrlsed()
            } else toImageUrls
        }

    fun getImageUrlsed(): String {
        return if (edit) "" else imageUrls ?: ""
    }

    val successImageUrls: String //上传成功的图片
        get() {
            var addImageUrl = ""
            if (edit) { //编辑状态，需拼接网络图片
                addImageUrl = imageUrls ?: addImageUrl
                // This builds the same string as `toImageUrls` but leaves out `localImageUrls`, so
                // "x" with net ["b"] gives "x,b".
                if (netImageUrls.isEmpty()) return addImageUrl
                for (url in netImageUrls) {
                    if (!TextUtils.isEmpty(addImageUrl)) {
                        addImageUrl = addImageUrl + ","
                    }
                    addImageUrl = addImageUrl + url
                }
            }
            return addImageUrl
        }

    /**
     * A commented paper shows its comment time and any other paper shows its creation time. A null
     * time becomes "".
     */
    val time: String
        get() = if (isCommented) commentTime ?: "" else createTime ?: ""

    val scoreText: CharSequence
        get() {
            val builder = SpannableStringBuilder().append(score
                    ?: "")
            val scoreDesc = BaseApplication.getInstance().getString(R.string.str_score)
            builder.append(scoreDesc)
            // The span covers only the appended suffix: for score "95" it covers the characters
            // after "95" and sets them to 14dp, because the second argument marks the size as dip.
            builder.setSpan(AbsoluteSizeSpan(14, true),
                    builder.length - scoreDesc.length, builder.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return builder
        }

    /**
     * Picks one of two colour resources by comment state, using the application's resources.
     */
    val commentColor: Int
        get() = if (isCommented) {
            BaseApplication.getInstance().resources.getColor(R.color.color_a9)
        } else {
            BaseApplication.getInstance().resources.getColor(R.color.color_3)
        }

    val commented: String
        get() = if (isCommented) {
            BaseApplication.getInstance().getString(R.string.paper_commited)
        } else {
            BaseApplication.getInstance().getString(R.string.paper_commit)
        }

    /**
     * The text fields are compared with "" because their getters never return null. `score` must
     * parse as a number, so "" or "abc" fails and "95.5" passes. At least one local or network
     * image is needed.
     */
    val canSubmit: Boolean
        get() = title != "" && name != ""
                && gradeName != ""
                && subjectName != ""
                && score?.toDoubleOrNull() != null
                && age != ""
                && (localImageUrls.isNotEmpty() || netImageUrls.isNotEmpty())

    /**
     * Returns the paper list item's layout resource as this model's data type.
     */
    override fun dataType(): Int {
        return R.layout.item_list_paper
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = -8445870796810305870L
    }
}
