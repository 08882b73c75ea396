/*
 * Holds the state of a paged, observable list for data binding, and keeps a set of selected rows
 * for multi-choice or single-choice selection. The rows come either from the model's own items or
 * from a wrapped IList in item: every read tries items first and falls back to item. addList fills
 * items, and setList swaps in a wrapped source. When both sources are empty, the list shows one
 * placeholder row, but only if the model was built with the empty flag. Toggling through select
 * and selectSigle works only while select and del are both true.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.empty.EmptyResponse
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.bean.HisBean

open class ListModel : BaseObservable, IModel, IList {
    companion object {
        @JvmStatic
        private val serialVersionUID = 1092505497707728630L
    }

    @Bindable
    var del: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var history: HisBean? = null
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var his: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }


    @Bindable
    var select: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }

    var item: IList? = null
        set(value) {
            field = value
            notifyChange()
        }


    /**
     * These are the model's own rows. Whenever this list is non-null, every read and lookup uses
     * it ahead of item.
     */
    var items: MutableList<IModel>? = null

    var lay: Int? = null

    var single: Boolean = false
    var temp: String? = null
    /**
     * Each select method returns the result of add or remove on this list.
     */
    var selected: MutableList<IModel> = ArrayList()
    /**
     * addList treats page 1 as a refresh.
     */
    var pageNum: Int = 1
    var pageSize: Int = 20
    var filter: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 增加行列表
     */
    open fun addList(list: List<IModel>?, del: Boolean) {

        // If del is true, the current selection is dropped. Clearing item makes all later reads
        // come from items.
        if (del) selected.clear()
        item = null
        // Page 1 starts a new list, so a refresh replaces the rows. For pageNum 2 or higher, the
        // new rows are appended to the ones already there.
        if (items == null || pageNum == 1) {
            items = ArrayList()
        }
        // A null or empty list leaves items unchanged. For example, an empty first page leaves
        // items empty, so empty becomes true.
        if (list != null && list.isNotEmpty())
            items?.addAll(list)
    }
    /**
     * 是否已有选中项
     */
    open val canSubmit: Boolean
        get() = selected.isNotEmpty()

    /**
     * Reads true only when every current row is in selected. It reads false when there are no rows
     * or nothing is selected.
     */
    var checkAll: Boolean
        get() {
            val ls = items
            if (ls == null || selected.isEmpty()) return false
            return selected.containsAll(ls)
        }
        set(value) {
            val ls = items ?: return
            // The selection is cleared only when every row was already selected. So setting false
            // leaves a partial selection as it is.
            if (selected.containsAll(ls)) {
                selected.clear()
            }
            if (value) {
                selected.addAll(ls)
            }
            notifyChange()
        }

    var data: BaseListModel<*>? = null

    var emptyExchange: IModel? = null
    constructor()
    /**
     * With true, an EmptyResponse becomes the single placeholder row that is reported while the
     * list has no data.
     */
    constructor(_empty: Boolean) : this() {
        if (_empty) {
            emptyExchange = EmptyResponse()
        }
    }

    /**
     * With no rows, the count is 1 if there is a placeholder and 0 otherwise. Otherwise it is the
     * size of items, or else the wrapped list's count.
     */
    override fun getDataCount(): Int {
        if (empty) {
            return if (emptyExchange != null) 1 else 0
        }
        return items?.size ?: item?.getDataCount() ?: 0
    }

    override fun getData(idx: Int): IModel? {
        if (empty) return emptyExchange

        // When items is set, idx must lie within it, because get throws otherwise.
        return items?.get(idx) ?: item?.getData(idx)
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }

    override fun getDataType(idx: Int): Int {
        if (empty) return super.getDataType(idx)
        // When lay is set, it gives the same view type to every row.
        return lay ?: super.getDataType(idx)
    }

    override fun getTag(idx: Int): CharSequence {
        if (empty) return ""
        return item?.getTag(idx) ?: ""
    }

    /**
     * Uses the same count as getDataCount, apart from the placeholder.
     */
    val empty: Boolean
        get() = (items?.size ?: item?.getDataCount() ?: 0) <= 0

    /**
     * 获取是否过滤
     * @return 是否过滤
     */
    val filtered: Boolean
        get() = !(filter == null || filter == "")

    /**
     * 是否有下一页
     * @return 是否有下一页
     */
    fun hasNextPage(): Boolean {
        // Before any response arrives, another page is assumed, so the first load can go ahead.
        return data?.hasNextPage ?: true
    }

    override fun index(item: IModel): Int {
        return items?.indexOf(item) ?: this.item?.index(item) ?: -1
    }

    override fun isDelable(): Boolean {
        return del
    }

    override fun isSelect(idx: Int): Boolean {
        if (empty) return false
        // Rows are only reported as selected in delete mode.
        if (del) {
            val item = items?.get(idx) ?: item?.getData(idx)
            return selected.contains(item)
        }
        return false
    }

    fun isSelect(item: IModel): Boolean {
        if (del) return selected.contains(item)
        return false
    }

    /**
     * Passing true adds the item and passing false removes it. Single mode clears the selection
     * first, so at most one item stays. Listeners are notified even when nothing changed.
     */
    open fun select(item: IModel?, isSelect: Boolean): Boolean {
        if (empty) return false
        var back = false
        if (select && del && item != null) {
            if (!isSelect) {
                back = selected.remove(item)
            } else {
                if (single) selected.clear()
                back = selected.add(item)
            }
            notifyChange()
        }
        return back
    }
    /**
     * Toggles the item: a selected item is removed, and any other item is added.
     */
    open fun select(item: IModel?): Boolean {
        if (empty) return false
        var back = false
        if (select && del && item != null) {
            if (selected.contains(item)) {
                back = selected.remove(item)
            } else {
                if (single) selected.clear()
                back = selected.add(item)
            }
            notifyChange()
        }
        return back
    }

    override fun select(idx: Int): Boolean {
        if (empty) return false
        var back = false
        // The check on getDataCount keeps idx below the row count before the row is looked up.
        if (select && del && getDataCount() > idx) {
            val item = items?.getOrNull(idx) ?: item?.getData(idx)
            if (item != null) {
                if (selected.contains((items?.getOrNull(idx) ?: this.item?.getData(idx))!!)) {
                    back = selected.remove((items?.getOrNull(idx) ?: this.item?.getData(idx))!!)
                } else {
                    if (single) selected.clear()
                    back = selected.add((items?.getOrNull(idx) ?: this.item?.getData(idx))!!)
                }
                notifyChange()
            }
        }
        return back
    }

    /**
     * Replaces the whole selection with this one item, under the same checks as select.
     */
    open fun selectSigle(item: IModel?): Boolean {
        if (empty) return false
        var back = false
        if (select && del && item != null) {
            selected.clear()
            back = selected.add(item)
            notifyChange()
        }
        return back
    }

    /**
     * Unlike selectSigle, this skips the checks on empty, select and del.
     */
    open fun selectSigleItem(item: IModel?): Boolean {
        var back = false
        if (item != null) {
            selected.clear()
            back = selected.add(item)
            notifyChange()
        }
        return back
    }

    /**
     * Returns the row just before the given one, matched with ==. For example, with items [a, b,
     * c], c gives b, while a, or an item not in the list, gives null.
     */
    open fun getFirstData(item: IModel?): IModel? {
        if (item == null) return null
        if (items != null && (items?.size ?: 0) > 0) {
            for ((i, entity) in (items ?: return null).withIndex()) {
                if (entity == item) {
                    return if (i != 0) (items ?: return null)[i - 1] else null
                }
            }
        }
        return null
    }

    /**
     * Returns the first selected row, or null when nothing is selected.
     */
    fun getSelectedData(): IModel? = selected.getOrNull(0)

    fun remove(sitem: IModel?) {
        if (sitem == null) return
        // When the rows come from the wrapped list, they are first copied into items. The removal
        // then changes only that copy, and from then on items takes precedence over item.
        if (items == null) {
            items = (0 until (item?.getDataCount() ?: 0)).mapNotNull { item?.getData(it) }.toMutableList()
        }
        items?.remove(sitem)
    }

    /**
     * If del is true, the selection is dropped. Clearing items makes every read fall through to
     * the new list.
     */
    fun setList(list: IList?, del: Boolean) {
        if (del) {
            selected.clear()
        }
        items = null
        item = list
    }
}
