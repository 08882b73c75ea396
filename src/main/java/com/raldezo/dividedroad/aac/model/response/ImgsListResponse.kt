/*
 * Carries one image string with a grid size and a details flag, and dataType maps those two
 * settings to one of four item layout resources.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class ImgsListResponse(
    var img: String? = null,
    var gridSize: Int = 3,
    var isDetails: Boolean = false
) : IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        // Any gridSize other than 1, including 0, picks a fix layout; the defaults (3, false) give
        // item_robot_fix_img_layout.
        return if (isDetails) {
            if (gridSize == 1) {
                R.layout.item_robot_img_details_layout
            } else {
                R.layout.item_robot_fix_img_details_layout
            }
        } else {
            if (gridSize == 1) {
                R.layout.item_robot_img_layout
            } else {
                R.layout.item_robot_fix_img_layout
            }
        }
    }

    override fun onDestroy() {
    }
}
