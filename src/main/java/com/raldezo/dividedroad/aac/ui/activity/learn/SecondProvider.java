/*
 * Renders second-level rows: title, creation time and, for a group whose child list is null, a
 * minutes-studied subtitle. A group with children shows an expand arrow, its card background
 * reflects the expanded state, and a click toggles expansion through the adapter. convert and
 * toggleExpand use the same non-null, non-empty test on getList.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.ImageView;

import app.cache.key.CommonHelper;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.SecondGroup;
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil;

import org.jetbrains.annotations.NotNull;

public class SecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode o) {
        BaseNode item = (BaseNode) o;
        SecondGroup group = (SecondGroup) item;
        helper.setText(R.id.title, ((SecondGroup) item).getTitle());
        helper.setText(R.id.tv_timestamp, group.getCreateTime());
        // The subtitle appears only for a null list; with 25 minutes it reads 学习了25分钟. An empty
        // but non-null list hides the subtitle and, below, the arrow.
        if(group.getList()==null){
            helper.setText(R.id.tv_subtitle, CommonHelper.newBuilderWithString("学习了").append(group.getMinute()).append("分钟").toString());
            helper.setVisible(R.id.tv_subtitle,true);
        }else {
            helper.setVisible(R.id.tv_subtitle,false);
        }
        ImageView viewById = helper.getView(R.id.iv_expand);
        if(group.getList()!=null&&!group.getList().isEmpty()){
            viewById.setVisibility(View.VISIBLE);
            // 16dp is converted to pixels for the current display density and used for every
            // rounded corner below.
            int dp16 = DisplayUtil.dp2px(BaseApplication.getInstance(), 16);
            // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so this shape rounds all four corners.
            RoundRectShape rectShape = new RoundRectShape(new float[] { dp16, dp16, dp16,dp16,
                    dp16, dp16, dp16,dp16}, null , null);
            ShapeDrawable logoShapeDrawable = new ShapeDrawable();
            // getColor must be a string Color.parseColor accepts, such as #RRGGBB, or this line
            // throws IllegalArgumentException.
            logoShapeDrawable.getPaint().setColor(Color.parseColor(group.getColor()));
            logoShapeDrawable.getPaint().setStyle(Paint.Style.FILL);
            logoShapeDrawable.setShape(rectShape);
            // Only the top corners are rounded; the bottom pair is zero.
            RoundRectShape rectShape1 = new RoundRectShape(new float[]{ dp16, dp16, dp16,dp16,
                    0, 0, 0,0}, null, null);
            ShapeDrawable logoShapeDrawable1 = new ShapeDrawable();
            logoShapeDrawable1.getPaint().setColor(Color.parseColor("#80ECECEC"));
            logoShapeDrawable1.getPaint().setStyle(Paint.Style.FILL);
            logoShapeDrawable1.setShape(rectShape1);
            // The first layer is drawn underneath, so the grey shows only at the bottom corners
            // the coloured layer cuts away. The square corners meet the child rows, which use the
            // same #80ECECEC.
            Drawable[] drawables = new Drawable[] { logoShapeDrawable1, logoShapeDrawable };
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            if(group.isExpanded()){
                helper.getView(R.id.cl).setBackground(layerDrawable);
                viewById.setImageResource(R.drawable.icon_expand);
                }else {
                // A collapsed group gets shape_white_radius_10, the same background groups without
                // children use.
                helper.getView(R.id.cl).setBackgroundResource(R.drawable.shape_white_radius_10);
                viewById.setImageResource(R.drawable.icon_not_expand);
            }
        }else {
            viewById.setVisibility(View.GONE);
            helper.getView(R.id.cl).setBackgroundResource(R.drawable.shape_white_radius_10);
        }
    }

    public void toggleExpand(BaseNode item, int position) {
        SecondGroup secondNode = (SecondGroup) item;
        // Groups without children ignore clicks. For the others, isExpanded picks collapse or
        // expand at the adapter position, and that state then selects the background in convert.
        if(secondNode.getList()!=null&&!secondNode.getList().isEmpty()) {
            if (secondNode.isExpanded()) {
                getAdapter().collapse(position);
            } else {
                getAdapter().expand(position);
            }
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder  helper, @NotNull View view, BaseNode o, int position) {
        BaseNode item1 = (BaseNode) o;
        toggleExpand(item1,position);
    }
}
