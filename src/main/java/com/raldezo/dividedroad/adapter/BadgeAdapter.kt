/*
 * Shows badges as image-only cells, choosing the colourful or dull image per badge. Each cell gets
 * an equal margin on all four sides, set once when its holder is created. The margin is given in
 * dp through the constructor and defaults to 12.
 */
package com.raldezo.dividedroad.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.BadgeBean
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class BadgeAdapter(val margin: Int = 12) :
    BaseQuickAdapter<BadgeBean, BaseViewHolder>(R.layout.item_recycler_badge, null) {

    override fun convert(holder: BaseViewHolder, item: BadgeBean) {
        // A badge with isLock true shows colourfulImgUrl; false shows dullImgUrl.
        if (item.isLock) {
            ImageUtil.loadFitXY(context, item.colourfulImgUrl, holder.getView(R.id.iv_badge), false)
        } else {
            ImageUtil.loadFitXY(context, item.dullImgUrl, holder.getView(R.id.iv_badge), false)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val view = viewHolder.getView<ImageView>(R.id.iv_badge)
        // The cast requires iv_badge to sit directly in a ConstraintLayout in item_recycler_badge;
        // any other parent throws ClassCastException here.
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        // Worked out per holder rather than per bind, since it depends only on the constructor
        // value; the conversion uses the application instance, not the row's context.
        val margins = DisplayUtil.dp2px(BaseApplication.getInstance(), margin)
        lp.setMargins(margins, margins, margins, margins)
        // Reassigning layoutParams makes the view request a new layout with the changed margins.
        view.layoutParams = lp
    }
}
