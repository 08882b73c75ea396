/*
 * Extends the list model for comment submission: each OrderCommentResponse item forwards its
 * property changes to this model, and canSubmit blocks submission while any comment text is empty.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.Observable

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.OrderCommentResponse

class CommitModel : ListModel() {
    /**
     * Runs the base list update first so items holds the new list before callbacks are attached.
     */
    override fun addList(list: List<IModel>?, refresh: Boolean) {
        super.addList(list, refresh)
        items?.let { items ->
            for (i in items) {
                // Re-notify this model whenever a comment item changes
                (i as? OrderCommentResponse)?.run {
                    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(
                            sender: Observable?,
                            propertyId: Int
                        ) {
                            // Notifies on this model, not the item, so views bound to canSubmit
                            // re-evaluate it.
                            this@CommitModel.notifyChange()
                        }
                    })
                }

            }
        }

    }

    /**
     * Returns true for null items; items of other types and null comment text do not block, while
     * exactly "" does.
     */
    override val canSubmit: Boolean get() {
        items?.let { items ->
            for (i in items) {
                (i as? OrderCommentResponse)?.run {
                    if (commentConent == "") {
                        return false
                    }
                }
            }
        }
        return true
    }
}
