/*
 * Binds one row per tree node in a catalog dialog, and each row owns its own nested RecyclerView.
 * A FirstNode row gets a tappable title and a DialogDoubleNodeAdapter over the node's children,
 * shown only while the node is expanded. A CourseChapterTreeEntity that is not a SecondNode gets
 * no title and a DialogSecondNodeAdapter holding that entity. The static displayMode is read as
 * each nested adapter is created, so it must be set before rows bind.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.catalog.click.CatalogExpandClickListener;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider.DialogThirdProvider;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.tree.DialogDoubleNodeAdapter;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.tree.DialogSecondNodeAdapter;

public class DialogThirdAndFourthCatalogAdapter extends BaseQuickAdapter {

    public DialogThirdProvider.OnItemClickListener itemClickListener;
    /**
     * Static and volatile, so one value is shared by every instance and is visible across threads.
     * DialogThreeCatalogAdapter copies its learnMode here before it fills a list.
     */
    public static volatile int displayMode = 1;//展示模式

    public DialogThirdAndFourthCatalogAdapter(DialogThirdProvider.OnItemClickListener itemClickListener) {
        super(R.layout.item_dialog_third_catalog);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        // The cast throws ClassCastException for any item that is not a BaseMyExpandNode. A node
        // that matches neither branch below leaves the holder's views as the previous binding left
        // them.
        BaseMyExpandNode model = (BaseMyExpandNode) item;

        RelativeLayout lay_third_title = holder.getView(R.id.lay_third_title);//标题布局
        AppCompatTextView tv_third_title = holder.getView(R.id.tv_third_title);//第三层级标题。左边的
        AppCompatTextView tv_third_title_arrow = holder.getView(R.id.tv_third_title_arrow);//第三层级展开箭头文字标志
        AppCompatImageView iv_third_title_arrow = holder.getView(R.id.iv_third_title_arrow);//第三层级展开箭头图标
        RecyclerView rv_course = holder.getView(R.id.rv_course);//展开后的RecyclerView
        // A new layout manager and, below, a new nested adapter are created on every bind,
        // replacing those from any earlier binding of this holder.
        rv_course.setLayoutManager(new LinearLayoutManager(getContext()));

        //如果是第3层级，就是层级标题
        if (model instanceof FirstNode) {
            BaseNodeAdapter doubleNodeAdapter = new DialogDoubleNodeAdapter(itemClickListener, true, displayMode);
            rv_course.setAdapter(doubleNodeAdapter);
            rv_course.setBackgroundResource(R.drawable.shape_aaaaaa_sk_b_rl10);
            lay_third_title.setVisibility(View.VISIBLE);
            FirstNode firstNode = (FirstNode) model;
            model.getChildNode();

            tv_third_title.setText(firstNode.title);
            doubleNodeAdapter.setList(model.getChildNode());
            // Each bind attaches a fresh listener that holds this adapter, the current node and
            // the holder.
            lay_third_title.setOnClickListener(new CatalogExpandClickListener(DialogThirdAndFourthCatalogAdapter.this, firstNode, holder));
            if (firstNode.isExpanded()) {//是否展开
                rv_course.setVisibility(View.VISIBLE);
                tv_third_title_arrow.setText("收起");
                iv_third_title_arrow.setRotation(0);
            } else {
                rv_course.setVisibility(View.GONE);
                tv_third_title_arrow.setText("展开");
                iv_third_title_arrow.setRotation(180);
            }

            // Only highLightShow 1 selects the row and its title. Any other value, such as 0,
            // clears the selection, which also resets a reused holder.
            if (((FirstNode) model).highLightShow != 1) {
                holder.itemView.setSelected(false);
                lay_third_title.setSelected(false);
            } else {
                holder.itemView.setSelected(true);
                lay_third_title.setSelected(true);
            }
        } else if (!(model instanceof SecondNode) && model instanceof CourseChapterTreeEntity) {
            //提供child展示布局
            DialogSecondNodeAdapter nodeAdapter = new DialogSecondNodeAdapter();
            nodeAdapter.setDisplayMode(displayMode);
            nodeAdapter.setItemClickListener(itemClickListener);
            rv_course.setAdapter(nodeAdapter);
            rv_course.setBackgroundResource(R.color.transparent);
            lay_third_title.setVisibility(View.GONE);

            if (!nodeAdapter.getData().contains(model)) {
                nodeAdapter.addData(model);
            }
            // Same rule as the title branch, but only the row itself is selected, since the title
            // layout is hidden here.
            if (((CourseChapterTreeEntity) model).getHighLightShow() != 1) {
                holder.itemView.setSelected(false);
            } else {
                holder.itemView.setSelected(true);
            }
        }
    }
}
