/*
 * Renders third-level rows, one answered item each. Each row shows a title built from the chapter
 * and item titles, a correct or wrong label, and a background that differs for a group's last row.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn;

import android.graphics.Color;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.base.R;
import com.raldezo.dividedroad.aac.bean.ThirdGroup;

import org.jetbrains.annotations.NotNull;

public class ThirdProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return com.raldezo.dividedroad.R.layout.item_node_third;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode o) {
        BaseNode baseNode = (BaseNode) o;
        ThirdGroup thirdGroup = (ThirdGroup) baseNode;
        String title;
        // Title type 1 shows the chapter title alone. Any other type joins chapter and item title
        // with a hyphen, so chapter Ch1 with a null title becomes Ch1-.
        if(1 == thirdGroup.getTitleType()) {
            title=  thirdGroup.getChapterTitle();
        }else {
            String baseTitle = thirdGroup.getTitle();
            if(baseTitle ==null||baseTitle.isEmpty()) baseTitle = "";
            title = thirdGroup.getChapterTitle()+"-"+baseTitle;
        }
        // tv_title is taken from com.raldezo.base.R, while the other ids come from the app's own R.
        helper.setText(R.id.tv_title, title);
        // Only the value 1 shows 正确; 0 or any other value shows 错误.
        if(thirdGroup.getWhetherRight() ==1){
            helper.setText(com.raldezo.dividedroad.R.id.tv_subtitle, "正确");
        }else{
            helper.setText(com.raldezo.dividedroad.R.id.tv_subtitle, "错误");
        }
        // Only the last row gets bg_80ececec_16dp_bottom. Every other row gets the plain #80ECECEC
        // colour, which matches the expanded parent's lower layer.
        if(thirdGroup.isLast()){
            helper.setBackgroundResource(com.raldezo.dividedroad.R.id.cl, com.raldezo.dividedroad.R.drawable.bg_80ececec_16dp_bottom);
        }else{
            helper.setBackgroundColor(com.raldezo.dividedroad.R.id.cl, Color.parseColor("#80ECECEC"));
        }
    }
}
