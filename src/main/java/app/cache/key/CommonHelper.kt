/*
 * Collects static helpers, exposed to Java through @JvmStatic, that each wrap one small step:
 * appending to or building strings, logging the result, setting text, color or visibility on
 * views, filling maps and Bundles, and reaching app singletons such as RetrofitHelper and
 * BaseApplication. The object holds no fields, so the helpers share no state and can be called in
 * any order. Many helpers take a StringBuilder owned by the caller, append to it in place, and
 * then log, return or display its whole content. Text appended by earlier calls therefore carries
 * into later ones. Several view helpers apply one change and then return the given activity's
 * binding so the caller can keep using it.
 */
package app.cache.key

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.photo.BaseViewHelper
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.google.android.exoplayer2.util.Log
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.mvvm.ui.home.listener.SyncCourseListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.wiget.CustomRecyclerView
import com.raldezo.dividedroad.wiget.ZcoolFontTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.File
import java.util.Objects
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.xmlpull.v1.XmlPullParser

/**
 * 项目中通用函数
 */
object CommonHelper {

    /**
     * Resolves colorRes through the context returned by BaseViewHelper.resolveContext(activity)
     * rather than through the activity itself. ContextCompat.getColor lets that context's theme
     * take part on platform levels that support themed colors.
     */
    @JvmStatic
    fun tintTextByContext(activity: BaseActivity<*, *>, colorRes: Int, view: TextView) {
        view.setTextColor(
            ContextCompat.getColor(
                BaseViewHelper.resolveContext(activity),
                colorRes
            )
        )
    }

    /**
     * The value goes onto the end of whatever the builder already holds, and the full builder text
     * is logged at warning level. The builder keeps the appended value after the call.
     */
    @JvmStatic
    fun appendIntAndWarn(builder: StringBuilder, value: Int, tag: String) {
        builder.append(value)
        android.util.Log.w(tag, builder.toString())
    }

    @JvmStatic
    fun appendQueryParam(uri: Uri, key: String, builder: StringBuilder, suffix: String): String {
        builder.append(uri.getQueryParameter(key))
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun <T> newEmptyList(): ArrayList<T> = arrayListOf<T>().also { it.clear() }

    /**
     * Works like appendIntAndWarn but logs at info level; a builder holding "count=" with value 3
     * logs "count=3".
     */
    @JvmStatic
    fun appendIntAndInfo(builder: StringBuilder, value: Int, tag: String) {
        builder.append(value)
        android.util.Log.i(tag, builder.toString())
    }

    /**
     * Multiplication binds before the additions, so (2, 3, 4, 5) gives 2*3+4+5 = 15. Results
     * beyond the Int range wrap around without an error.
     */
    @JvmStatic
    fun multiplyAdd(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d

    /**
     * Entries are put in order, so equal keys leave a single entry holding value2: ("k", "a", "k",
     * "b") gives {k=b}.
     */
    @JvmStatic
    fun pairMap(key1: String, value1: String, key2: String, value2: String): HashMap<String, String> =
        hashMapOf<String, String>().apply {
            put(key1, value1)
            put(key2, value2)
        }

    /**
     * Appends the three pieces with no spacing between them; prefix "a", ':' and "b" add "a:b".
     */
    @JvmStatic
    fun appendStringCharString(builder: StringBuilder, prefix: String, separator: Char, suffix: String) {
        builder.append(prefix)
        builder.append(separator)
        builder.append(suffix)
    }

    /**
     * Returns a String snapshot of the field's current text, so later edits to the field do not
     * change the returned value.
     */
    @JvmStatic
    fun getEditTextValue(text: EditText, name: String): String = text.text.toString()

    /**
     * checkNotNull throws IllegalStateException when o is null; otherwise the method returns a new
     * IntRef whose element starts at 0.
     */
    @JvmStatic
    fun newIntRef(o: Any?): Ref.IntRef {
        checkNotNull(o)
        return Ref.IntRef()
    }

    /**
     * The Long is written as decimal digits, so "id=", 42L and ";" add "id=42;".
     */
    @JvmStatic
    fun appendStringLongString(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
        builder.append(prefix)
        builder.append(value)
        builder.append(suffix)
    }

    /**
     * trim() drops leading and trailing whitespace: a field holding "  ab " yields "ab", and a
     * blank field yields "".
     */
    @JvmStatic
    fun getTrimmedText(text: EditText, name: String, message: String): String =
        Objects.requireNonNull<String>(text.text.toString(), message).trim()

    /**
     * Applies the same null check as newIntRef; the returned ObjectRef's element starts as null.
     */
    @JvmStatic
    fun newObjectRef(o: Any?): Ref.ObjectRef<Any> {
        checkNotNull(o)
        return Ref.ObjectRef<Any>()
    }

    /**
     * The view shows the builder's entire content, including text from earlier appends, not only
     * prefix.
     */
    @JvmStatic
    fun appendAndSetText(builder: StringBuilder, prefix: String, view: TextView) {
        builder.append(prefix)
        view.text = builder.toString()
    }

    /**
     * The resource text comes from the view's own resources, and a null suffix appends "null".
     */
    @JvmStatic
    fun appendResourceString(view: TextView, resId: Int, builder: StringBuilder, suffix: Any?): String {
        builder.append(view.resources.getString(resId))
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * String.hashCode is the same for equal text, so the result is repeatable. "a" hashes to 97,
     * so offset 1 and multiplier 31 give (97+1)*31 = 3038; large products wrap around in Int.
     */
    @JvmStatic
    fun hashCombine(text: String, offset: Int, multiplier: Int): Int = (text.hashCode() + offset) * multiplier

    /**
     * Appends prefix to whatever the builder holds and logs the whole builder text at info level.
     */
    @JvmStatic
    fun appendAndInfo(builder: StringBuilder, prefix: String, tag: String) {
        builder.append(prefix)
        android.util.Log.i(tag, builder.toString())
    }

    /**
     * Each part is rendered with its toString, so a RecyclerView with no adapter or layout manager
     * set shows "adapter:null" or "layout:null".
     */
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
        return builder.toString()
    }

    /**
     * The indicator is built on indicatorContext, not on the first context argument, and its mode
     * is set before it is returned.
     */
    @JvmStatic
    fun createLinePagerIndicator(context: Context, name: String, indicatorContext: Context, mode: Int): LinePagerIndicator =
        LinePagerIndicator(indicatorContext).also { it.mode = mode }

    /**
     * Appends in the order a, b, n, c; for example "x", "=", 3, ";" adds "x=3;".
     */
    @JvmStatic
    fun appendMixedFive(builder: StringBuilder, a: String, b: String, n: Int, c: String) {
        builder.append(a)
        builder.append(b)
        builder.append(n)
        builder.append(c)
    }

    /**
     * The joined text is the only format argument, so template "tag %s" with "a", '=' and "b"
     * gives "tag a=b". String.format ignores the argument when the template has no specifier.
     */
    @JvmStatic
    fun formatLogMessage(prefix: String, separator: Char, suffix: String, template: String): String =
        template.format(prefix + separator + suffix)

    /**
     * Replaces any adapter the wheel had with a numeric adapter spanning min to max.
     */
    @JvmStatic
    fun setNumericAdapter(min: Int, max: Int, view: WheelView) {
        view.adapter = NumericWheelAdapter(min, max)
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, a: String, b: String, c: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    @JvmStatic
    fun concatStringInt(prefix: String, value: Int): String = prefix + value

    @JvmStatic
    fun setWindowBackgroundColor(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun appendStringsAndInt(builder: StringBuilder, a: String, b: String, c: String, n: Int) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(n)
    }

    /**
     * Kotlin string concatenation turns the Int into decimal text: ("p", 7, "s") gives "p7s".
     */
    @JvmStatic
    fun concatStringIntString(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /**
     * capacity only presizes the builder and is not a limit; a longer message grows past it. The
     * line is logged through the ExoPlayer Log class rather than android.util.Log.
     */
    @JvmStatic
    fun logWarnWithBuilder(capacity: Int, prefix: String, value: Int, tag: String) {
        Log.w(tag, StringBuilder(capacity).append(prefix).append(value).toString())
    }

    /**
     * The returned Bundle holds one int entry. getInt on any other key reads the default 0.
     */
    @JvmStatic
    fun createIntBundle(key: String, value: Int): Bundle = Bundle().also { it.putInt(key, value) }

    /**
     * Values are written without separators unless the strings carry them: ("x=", 1, ",y=", 2)
     * gives "x=1,y=2".
     */
    @JvmStatic
    fun concatFourParts(first: String, firstValue: Int, second: String, secondValue: Int): String = first + firstValue + second + secondValue

    /**
     * Wraps the three values in a UiError and passes it straight to listener.onError on the
     * calling thread.
     */
    @JvmStatic
    fun notifyUiError(code: Int, msg: String, detail: String, listener: IUiListener) {
        listener.onError(UiError(code, msg, detail))
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    @JvmStatic
    fun concatFiveParts(first: String, firstValue: Int, second: String, secondValue: Int, suffix: String): String = first + firstValue + second + secondValue + suffix

    /**
     * Entries go in from A to D, so a repeated key keeps the later value; if keyA equals keyD, the
     * map ends up holding valueD.
     */
    @JvmStatic
    fun putFourEntries(valueA: Int, map: HashMap<String, Int>, keyA: String, valueB: Int, keyB: String, valueC: Int, keyC: String, valueD: Int, keyD: String) {
        map[keyA] = valueA
        map[keyB] = valueB
        map[keyC] = valueC
        map[keyD] = valueD
    }

    @JvmStatic
    fun appendAndExecuteSql(builder: StringBuilder, a: String, b: String, database: org.greenrobot.greendao.database.Database) {
        // Both parts are appended before the builder's full content is passed to database.execSQL, so
        // any text the caller left in the builder is included too.
        builder.append(a)
        builder.append(b)
        // The builder is not cleared after execSQL, so a later call that reuses it runs this
        // statement's text again as a prefix.
        database.execSQL(builder.toString())
    }

    @JvmStatic
    fun concatStringLong(prefix: String, value: Long): String = prefix + value

    /**
     * Follows the same A-to-D write order as putFourEntries, so a repeated key keeps the value
     * written last.
     */
    @JvmStatic
    fun fillIntMap(valueA: Int, map: HashMap<String, Int>, keyA: String, valueB: Int, keyB: String, valueC: Int, keyC: String, valueD: Int, keyD: String) {
        map[keyA] = valueA
        map[keyB] = valueB
        map[keyC] = valueC
        map[keyD] = valueD
    }

    /**
     * The Boolean is appended as "true" or "false" before the whole builder text is logged.
     */
    @JvmStatic
    fun appendBoolAndInfo(builder: StringBuilder, flag: Boolean, tag: String) {
        builder.append(flag)
        android.util.Log.i(tag, builder.toString())
    }

    @JvmStatic
    fun getViewId(adapter: BaseQuickAdapter<*, *>, name: String, view: View, name1: String): Int = view.id

    /**
     * Reads the color from the context's resources with no theme argument, unlike
     * tintTextByContext, which goes through ContextCompat.
     */
    @JvmStatic
    fun setTextColorFromResources(context: Context, colorRes: Int, view: TextView) {
        view.setTextColor(context.resources.getColor(colorRes))
    }

    /**
     * Prints the stack trace of e to standard error and returns nothing.
     */
    @JvmStatic
    fun printExceptionReason(e: Throwable, paramName: String, reason: DefaultObserver.ExceptionReason, reasonParamName: String): Unit = e.printStackTrace()

    @JvmStatic
    fun concatStringLongString(prefix: String, value: Long, suffix: String): String = prefix + value + suffix

    /**
     * Builds an explicit Intent from context and type with no extra flags or extras, and starts it
     * from context.
     */
    @JvmStatic
    fun startActivityOfClass(context: Context, type: Class<*>) {
        context.startActivity(Intent(context, type))
    }

    /**
     * Log.getStackTraceString turns e and its causes into text. That text is appended, and the
     * whole builder is logged through TbsLog at info level.
     */
    @JvmStatic
    fun logStackTraceInfo(e: Throwable, builder: StringBuilder, tag: String) {
        builder.append(android.util.Log.getStackTraceString(e))
        com.tencent.smtt.utils.TbsLog.i(tag, builder.toString())
    }

    @JvmStatic
    fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String = prefix + fragment + suffix

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the call does not block. saveStringPreferenceSync uses commit() instead.
     */
    @JvmStatic
    fun saveStringPreference(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * e.message may be null, in which case "null" is appended before logging at error level.
     */
    @JvmStatic
    fun logErrorMessage(e: Throwable, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        android.util.Log.e(tag, builder.toString())
    }

    @JvmStatic
    fun concatWithFile(prefix: String, file: File): String = prefix + file

    /**
     * Same as logErrorMessage but at info level; a null message is appended as "null".
     */
    @JvmStatic
    fun logJiguangInfo(e: Throwable, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        android.util.Log.i(tag, builder.toString())
    }

    @JvmStatic
    fun concatWithObject(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun logJpushWarn(e: Throwable, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        android.util.Log.w(tag, builder.toString())
    }

    /**
     * A null on either side becomes "null", so (null, "x") gives "nullx".
     */
    @JvmStatic
    fun concatStrings(a: String?, b: String?): String = a + b

    @JvmStatic
    fun logJpushWarnDetail(e: Throwable, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        android.util.Log.w(tag, builder.toString())
    }

    @JvmStatic
    fun concatThreeStrings(a: String, b: String, c: String): String = a + b + c

    /**
     * A key missing from the map appends "null" before the two suffixes.
     */
    @JvmStatic
    fun appendMapValue(map: HashMap<String, String>, key: String, builder: StringBuilder, suffix1: String, suffix2: String) {
        builder.append(map[key])
        builder.append(suffix1)
        builder.append(suffix2)
    }

    @JvmStatic
    fun concatFourStrings(a: String, b: String, c: String, d: String): String = a + b + c + d

    /**
     * value2 may be null and is then stored as a null entry; equal keys leave only value2.
     */
    @JvmStatic
    fun createStringBundle(key1: String, value1: String, key2: String, value2: String?): Bundle =
        Bundle().also { it.putString(key1, value1); it.putString(key2, value2) }

    @JvmStatic
    fun appendUrl(url: String, builder: StringBuilder): String {
        builder.append(url)
        return builder.toString()
    }

    /**
     * Integer division picks the target position. Ten items with divisor 2 scroll smoothly to 5,
     * and three items with divisor 2 scroll to 1; divisor 0 throws ArithmeticException.
     */
    @JvmStatic
    fun scrollToFraction(list: MutableList<*>, divisor: Int, view: CustomRecyclerView) {
        view.smoothScrollToPosition(list.size / divisor)
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    /**
     * The line eases in on an accelerating curve and out on a decelerating one. A decelFactor of 1
     * gives the standard ease-out, and larger values slow the end more strongly.
     */
    @JvmStatic
    fun configureIndicator(indicator: LinePagerIndicator, roundRadius: Float, decelFactor: Float) {
        indicator.roundRadius = roundRadius
        indicator.startInterpolator = android.view.animation.AccelerateInterpolator()
        indicator.endInterpolator = android.view.animation.DecelerateInterpolator(decelFactor)
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Wraps the two flags in Koin Options in the order createdAtStart, allowOverride, then
     * declares the definition on module.
     */
    @JvmStatic
    fun <T> addDefinitionWithOptions(createdAtStart: Boolean, allowOverride: Boolean, index: Int, module: Module, definition: BeanDefinition<T>) {
        module.declareDefinition(
            definition,
            Options(createdAtStart, allowOverride)
        )
    }

    /**
     * children!! throws NullPointerException when the entity has no children list; an empty list
     * gives 0.
     */
    @JvmStatic
    fun getChildCount(entity: CourseChapterTreeEntity): Int = entity.children!!.size

    /**
     * TextUtils.isEmpty is true for null or zero-length text, so a field holding only spaces
     * counts as not empty.
     */
    @JvmStatic
    fun isEditTextEmpty(text: AppCompatEditText, name: String): Boolean = TextUtils.isEmpty(text.text)

    @JvmStatic
    fun appendLongString(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Trims characters at or below a space first, then replaces. "  - " with target "-" and
     * replacement "" becomes "", so the method returns true.
     */
    @JvmStatic
    fun isEmptyAfterReplace(text: String, target: String, replacement: String): Boolean = TextUtils.isEmpty(text.trim { it <= ' ' }.replace(target, replacement))

    @JvmStatic
    fun appendObjectString(builder: StringBuilder, value: Any?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Value 5, base 1, factor 2 and offset 10 give (5-1)*2+10 = 18. Float arithmetic reaches
     * Infinity instead of throwing.
     */
    @JvmStatic
    fun multiplyRange(value: Float, base: Float, factor: Float, offset: Float): Float = (value - base) * factor + offset

    /**
     * Returns null for a menu item that has no action view set.
     */
    @JvmStatic
    fun getMenuActionView(toolbar: Toolbar, index: Int): View? = toolbar.menu.getItem(index).actionView

    /**
     * Appends wall-clock milliseconds since the epoch. Two calls within the same millisecond
     * append equal numbers.
     */
    @JvmStatic
    fun appendCurrentTime(builder: StringBuilder, suffix: String): String {
        builder.append(System.currentTimeMillis())
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Value 5, base 1, factor 2 and offset 10 give (5-1)/2+10 = 12. A factor of 0 yields Infinity
     * or NaN rather than an exception.
     */
    @JvmStatic
    fun divideRange(value: Float, base: Float, factor: Float, offset: Float): Float = (value - base) / factor + offset

    /**
     * The inflater comes from group's context, while parent and attachToParent decide where the
     * root goes. With attachToParent true, the inflated root is added to parent.
     */
    @JvmStatic
    fun inflateBinding(group: ViewGroup, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): androidx.databinding.ViewDataBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(group.context), layoutId, parent, attachToParent)

    @JvmStatic
    fun appendStringTwoChars(builder: StringBuilder, text: String, c1: Char, c2: Char): String {
        builder.append(text)
        builder.append(c1)
        builder.append(c2)
        return builder.toString()
    }

    /**
     * The stack trace is printed first. The returned ordinal is the zero-based position of reason
     * in its enum declaration.
     */
    @JvmStatic
    fun printExceptionOrdinal(e: Throwable, paramName: String, reason: DefaultObserver.ExceptionReason, reasonParamName: String): Int {
        e.printStackTrace()
        return reason.ordinal
    }

    /**
     * Applies the visibility, for example View.GONE, to the layout and then returns
     * activity.binding. The other view helpers that end in Binding follow the same set-then-return
     * pattern.
     */
    @JvmStatic
    fun setLayoutVisibilityServiceBinding(layout: LinearLayout, name: String, visibility: Int, activity: BaseActivity<*, *>): androidx.databinding.ViewDataBinding = layout.setVisibility(visibility).let { activity.binding }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /**
     * commit() writes on the calling thread and blocks until the disk write finishes; its success
     * flag is not passed back.
     */
    @JvmStatic
    fun saveStringPreferenceSync(preferences: SharedPreferences, key: String, value: String) {
        preferences.edit().putString(key, value).commit()
    }

    @JvmStatic
    fun setLayoutVisibilityBinding(layout: LinearLayout, name: String, visibility: Int, activity: BaseActivity<*, *>): androidx.databinding.ViewDataBinding = layout.setVisibility(visibility).let { activity.binding }

    @JvmStatic
    fun buildStringChecked(builder: StringBuilder, text: String, name: String): String {
        builder.append(text)
        val result = builder.toString()
        return result
    }

    /**
     * Html.fromHtml parses the markup into styled text, so "<b>x</b>" displays as a bold x.
     */
    @JvmStatic
    fun setHtmlText(view: TextView, name: String, html: String) {
        view.text = Html.fromHtml(html)
    }

    @JvmStatic
    fun setTextVisibilityPlayBinding(view: TextView, name: String, visibility: Int, activity: BaseActivity<*, *>): androidx.databinding.ViewDataBinding = view.setVisibility(visibility).let { activity.binding }

    @JvmStatic
    fun appendThreeParts(builder: StringBuilder, a: String, b: String, c: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun setCompatHtmlText(view: AppCompatTextView, name: String, html: String) {
        view.text = Html.fromHtml(html)
    }

    /**
     * The conversion uses the display metrics: COMPLEX_UNIT_DIP with 16 at density 2.0 returns
     * 32f, while COMPLEX_UNIT_PX returns the value unchanged.
     */
    @JvmStatic
    fun applyDimensionPixels(context: Context, unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, context.resources.displayMetrics)

    @JvmStatic
    fun buildFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
        return builder.toString()
    }

    /**
     * model.menu!! throws when the model has no menu resource. inflateMenu adds items to the
     * toolbar's existing menu rather than replacing it.
     */
    @JvmStatic
    fun inflateToolbarMenu(model: TitleModel, toolbar: Toolbar) {
        toolbar.inflateMenu(model.menu!!)
    }

    @JvmStatic
    fun setTextVisibilityServiceBinding(view: TextView, name: String, visibility: Int, activity: BaseActivity<*, *>): androidx.databinding.ViewDataBinding = view.setVisibility(visibility).let { activity.binding }

    /**
     * positionDescription is the parser's text for its current location, which makes the result
     * useful in parse error messages.
     */
    @JvmStatic
    fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String): String {
        builder.append(parser.positionDescription)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The steps run in a fixed order: dismiss the dialog, call
     * CustomDialogFragment.onDialogDismissed, then record the click on view for analytics.
     */
    @JvmStatic
    fun dismissAndTrackClick(fragment: CustomDialogFragment, view: View): Unit {
        fragment.dismiss().also { CustomDialogFragment.onDialogDismissed() }.also { SensorsDataAutoTrackHelper.trackViewOnClick(view) }
    }

    @JvmStatic
    fun setTextVisibilityTvBinding(view: TextView, name: String, visibility: Int, activity: BaseActivity<*, *>): androidx.databinding.ViewDataBinding = view.setVisibility(visibility).let { activity.binding }

    @JvmStatic
    fun newStringBuffer(text: String): StringBuffer = StringBuffer().append(text)

    @JvmStatic
    fun addPlayableChapter(model: ShowCourseChapterMenuListViewModel, entity: CourseChapterTreeEntity, chapterList: List<CourseChapterTreeEntity>, nodes: MutableList<com.chad.library.adapter.base.entity.node.BaseNode>, node: CourseChapterTreeEntity) {
        // The play status is computed against chapterList and stored on entity before node is added to
        // nodes.
        entity.canPlayStatus = model.getCanPlayStates(entity, chapterList)
        nodes.add(node)
    }

    /**
     * Sets the text first, then returns the activity's binding.
     */
    @JvmStatic
    fun setTextAndGetBinding(view: TextView, name: String, text: String, activity: BaseActivity<*, *>): androidx.databinding.ViewDataBinding = view.setText(text).let { activity.binding }

    /**
     * toString on a null String gives "null", so (null, 2) returns 6, while ("ab", 2) returns 4.
     */
    @JvmStatic
    fun lengthPlusInt(text: String?, value: Int): Int = text.toString().length + value

    /**
     * The caller's T decides the binding type the result is treated as, and the inflater is taken
     * from activity.
     */
    @JvmStatic
    fun <T : androidx.databinding.ViewDataBinding> inflateFragmentBinding(activity: androidx.fragment.app.FragmentActivity, layoutId: Int, group: ViewGroup?, attachToParent: Boolean, name: String): T =
        DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, group, attachToParent)

    @JvmStatic
    fun newStringBuilderChar(c: Char): StringBuilder = StringBuilder().append(c)

    /**
     * Always passes a new empty ArrayList as the course list, together with the given load type
     * and count.
     */
    @JvmStatic
    fun notifySyncListener(listener: SyncCourseListener<*>, type: LoadMoreHelperUtil.LoadType, count: Int) {
        listener.onSyncCourses(type, count, arrayListOf())
    }

    /**
     * projectionExpireTime is appended to whatever the builder already holds, and the view shows
     * the whole builder text.
     */
    @JvmStatic
    fun setExpireTimeText(entity: TvScreenInfoEntity, builder: StringBuilder, view: TextView, activity: BaseActivity<*, *>): androidx.databinding.ViewDataBinding? = builder.append(entity.projectionExpireTime).also { view.setText(builder.toString()) }.let { activity.binding }

    /**
     * capacity only presizes the builder; appending the four strings grows it as needed.
     */
    @JvmStatic
    fun buildFourStringsCapacity(capacity: Int, a: String, b: String, c: String, d: String): StringBuilder =
        StringBuilder(capacity).append(a).append(b).append(c).append(d)

    @JvmStatic
    fun logSourceInfo(prefix: String, value: Int, tag: String) {
        android.util.Log.i(tag, prefix + value)
    }

    /**
     * Unlike tintTextByContext, the color is resolved with the activity itself as the context.
     */
    @JvmStatic
    fun setTextColorServiceBinding(activity: BaseActivity<*, *>, colorRes: Int, view: TextView): androidx.databinding.ViewDataBinding = view.setTextColor(
        ContextCompat.getColor(
            activity,
            colorRes
        )
    ).let { activity.binding }

    @JvmStatic
    fun newEmptyBuilder(view: TextView, name: String): StringBuilder = StringBuilder()

    @JvmStatic
    fun logTxInfo(prefix: String, value: Int, tag: String) {
        android.util.Log.i(tag, prefix + value)
    }

    @JvmStatic
    fun setTextColorTvBinding(activity: BaseActivity<*, *>, colorRes: Int, view: TextView): androidx.databinding.ViewDataBinding = view.setTextColor(
        ContextCompat.getColor(
            activity,
            colorRes
        )
    ).let { activity.binding }

    @JvmStatic
    fun newBuilderWithChar(view: TextView, name: String, c: Char): StringBuilder = StringBuilder().append(c)

    /**
     * (2, 3, 4, 5, 6) gives (2*3+4)*5+6 = 56; overflow wraps around in Long.
     */
    @JvmStatic
    fun computeLongValue(a: Long, b: Long, c: Long, d: Long, e: Long): Long = (a * b + c) * d + e

    /**
     * After the navigation icon is set, the model's bar value is returned and may be null.
     */
    @JvmStatic
    fun setNavigationIconAndGetBar(model: TitleModel, toolbar: Toolbar): Boolean? = toolbar.setNavigationIcon(model.back).let { model.bar }

    @JvmStatic
    fun newBuilderWithText(view: TextView, name: String, text: String): StringBuilder = StringBuilder().append(text)

    /**
     * Encodes the UTF-8 bytes of text: "hi" with Base64.NO_WRAP appends "aGk=", and Base64.DEFAULT
     * also adds a trailing newline. The whole builder content, including earlier text, is then
     * copied into buffer.
     */
    @JvmStatic
    fun appendBase64Encoded(text: String, flags: Int, builder: StringBuilder, buffer: StringBuffer): Unit = builder.append(Base64.encodeToString(text.toByteArray(Charsets.UTF_8), flags)).also { buffer.append(builder.toString()) }.let { }

    /**
     * The exception is only created and returned, not thrown. The click on view is tracked before
     * the caller gets the exception.
     */
    @JvmStatic
    fun createNullPointerException(message: String, view: View): NullPointerException = NullPointerException(message).also { SensorsDataAutoTrackHelper.trackViewOnClick(view) }

    @JvmStatic
    fun newEmptyBuilderFromView(view: AppCompatTextView, name: String): StringBuilder = StringBuilder()

    @JvmStatic
    fun describeException(prefix: String, e: Exception) {
        prefix + e
    }

    /**
     * Throws NullPointerException when children is null, and IndexOutOfBoundsException when index
     * falls outside 0 until size.
     */
    @JvmStatic
    fun getChildAt(entity: CourseChapterTreeEntity, index: Int): Any = entity.children!![index]

    @JvmStatic
    fun newBuilderWithTextView(view: AppCompatTextView, name: String, text: String): StringBuilder = StringBuilder().append(text)

    /**
     * A null message is logged as prefix followed by "null".
     */
    @JvmStatic
    fun logFzdMessage(prefix: String, message: String?) {
        FZDLogUtil.logDebug(prefix + message)
    }

    /**
     * The returned sum depends only on i and i1. Each call adds one single-character string to
     * list.
     */
    @JvmStatic
    fun addCharToList(c: Char, list: ArrayList<String>, i: Int, i1: Int): Int {
        list.add(c.toString())
        return i + i1
    }

    @JvmStatic
    fun newBuilderWithFontView(view: ZcoolFontTextView, name: String, text: String): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun logJpushDebug(prefix: String, message: String, tag: String) {
        android.util.Log.d(tag, prefix + message)
    }

    @JvmStatic
    fun getApiService(s: String, s1: String, type: Class<*>): Any = RetrofitHelper.getInstance().getApiService(type)

    @JvmStatic
    fun newBuilderWithString(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun requireNonNullPairs(first: String, firstName: String, second: String, secondName: String, third: String, thirdName: String): Unit {

    }

    /**
     * The map write happens first and the previous value it returns is dropped; the service is
     * then fetched from the RetrofitHelper singleton.
     */
    @JvmStatic
    fun putAndGetApiService(map: HashMap<String, in String>, key: String, value: String, type: Class<*>): Any = map.put(key, value).let { RetrofitHelper.getInstance().getApiService(type) }

    @JvmStatic
    fun buildStringIntString(prefix: String, value: Int, suffix: String): StringBuilder = StringBuilder().append(prefix).append(value).append(suffix)

    @JvmStatic
    fun describeThrowable(prefix: String, e: Throwable) {
        prefix + e
    }

    /**
     * offset counts back from the end: 1 gives the last element and list.size gives the first. An
     * offset of 0 or one larger than size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]

    /**
     * The color comes from the BaseApplication instance's resources, not from any activity's
     * theme.
     */
    @JvmStatic
    fun getAppColor(name: String, colorRes: Int): Int = BaseApplication.getInstance().resources.getColor(colorRes)

    @JvmStatic
    fun logJiguangError(prefix: String, e: Throwable, tag: String) {
        android.util.Log.e(tag, prefix + e)
    }

    /**
     * component1 returns the first parameter supplied with the definition request.
     */
    @JvmStatic
    fun resolveParameters(scope: org.koin.core.scope.Scope, s: String, parameters: org.koin.core.parameter.DefinitionParameters, s1: String): Any? = parameters.component1()

    @JvmStatic
    fun buildFiveParts(first: String, firstValue: Int, second: String, secondValue: Int, suffix: String): StringBuilder = StringBuilder().append(first).append(firstValue).append(second).append(secondValue).append(suffix)

    @JvmStatic
    fun logJiguangInfoWithError(prefix: String, e: Throwable, tag: String) {
        android.util.Log.i(tag, prefix + e)
    }

    /**
     * Resolves the string through the BaseApplication instance, so no activity or view is needed.
     */
    @JvmStatic
    fun getAppString(resId: Int, name: String = ""): String = BaseApplication.getInstance().getString(resId)

    @JvmStatic
    fun logJiguangTrace(prefix: String, e: Throwable, tag: String) {
        android.util.Log.v(tag, prefix + e)
    }

    @JvmStatic
    fun concatIntString(value: Int, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun buildTwoStrings(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

    @JvmStatic
    fun logJpushDebugWithError(prefix: String, e: Throwable, tag: String) {
        android.util.Log.d(tag, prefix + e)
    }

    /**
     * For example, capacity 8 with "n=" and 5 returns "n=5"; the capacity does not limit the
     * length.
     */
    @JvmStatic
    fun buildCapacityStringInt(capacity: Int, prefix: String, value: Int): String = StringBuilder(capacity).append(prefix).append(value).toString()

    @JvmStatic
    fun buildThreeStrings(a: String, b: String, c: String): StringBuilder = StringBuilder().append(a).append(b).append(c)

    /**
     * Only the anti-alias flag is set; every other Paint property keeps its default.
     */
    @JvmStatic
    fun createAntiAliasPaint(antiAlias: Boolean): Paint = Paint().also { it.isAntiAlias = antiAlias }

    @JvmStatic
    fun buildCapacityThreeStrings(capacity: Int, a: String, b: String, c: String): String =
        StringBuilder(capacity).append(a).append(b).append(c).toString()

    @JvmStatic
    fun buildFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun logJpushWarnWithError(prefix: String, e: Throwable, tag: String) {
        android.util.Log.w(tag, prefix + e)
    }

    @JvmStatic
    fun concatLongString(value: Long, suffix: String): String = value.toString() + suffix

    /**
     * After appending a and b, the whole builder content runs as SQL, and a new builder starting
     * with next is returned. The builder that was passed in still holds the executed statement.
     */
    @JvmStatic
    fun appendAndExecuteSqlThenBuild(builder: StringBuilder, a: String, b: String, database: org.greenrobot.greendao.database.Database, next: String): StringBuilder =
        builder.append(a).append(b).also { database.execSQL(builder.toString()) }.let { StringBuilder().append(next) }
}
