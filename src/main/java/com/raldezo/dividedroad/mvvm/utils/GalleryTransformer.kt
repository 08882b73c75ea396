/*
 * Shrinks gallery items by their distance from the center: position 1 gives a width scale of 0.8
 * and a height scale of 0.9, and position 0 keeps full size.
 */
package com.raldezo.dividedroad.mvvm.utils

import android.view.View
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager

class GalleryTransformer : GalleryLayoutManager.ItemTransformer {
    override fun a(layoutManager: GalleryLayoutManager?, item: View, position: Float) {

        val scaleX = 1 - Math.abs(position) * 0.2f

        val scaleY = 1 - Math.abs(position) * 0.1f

        item.scaleX = scaleX
        item.scaleY = scaleY
    }
}
