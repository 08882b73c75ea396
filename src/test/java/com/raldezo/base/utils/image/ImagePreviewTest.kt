/*
 * Starts a preview from a plain activity and takes the intent that Robolectric recorded. It
 * launches ImagePreviewActivity with that intent, then finds the ViewPager2 as the first child of
 * the content root's first child. Finally it checks that the pager holds all three images and
 * shows the one picked by setIndex.
 */
package com.raldezo.base.utils.image

import android.app.Activity
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A preview opens on the image that index names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ImagePreviewTest {

    @Test
    fun thePreviewOpensOnTheIndexedImage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setIndex(1) with three images should open the pager on its second page.
        ImagePreview.getInstance().setContext(activity).setIndex(1)
            .setImageList(listOf("file:///a.png", "file:///b.png", "file:///c.png")).start(0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, intent.component?.className)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        // Depends on the layout shape: if the pager is no longer the first child of the content
        // view's first child, these casts fail.
        val root = preview.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val pager = root.getChildAt(0) as ViewPager2
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
    }
}
