package scratch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Prints the view tree under [v] with each view's place and size (scratch only). */
fun dump(v: View, depth: Int = 0, sb: StringBuilder = StringBuilder()): String {
    val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#" + v.id } else ""
    val txt = (v as? TextView)?.text?.toString()?.take(20)?.let { " '$it'" } ?: ""
    val vis = when (v.visibility) { View.GONE -> " GONE"; View.INVISIBLE -> " INVIS"; else -> "" }
    sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(id)
        .append(" [${v.left},${v.top} ${v.width}x${v.height}]").append(vis).append(txt).append('\n')
    if (v is ViewGroup && depth < 30) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
    return sb.toString()
}
