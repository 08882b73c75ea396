/*
 * Renders each row of the nested list shown under an expanded chapter group, building a fresh
 * inner RecyclerView adapter on every bind according to the row's node type. A FirstNode row gets
 * a visible title bar, a DoubleNodeAdapter over its child nodes and an expand toggle. A
 * CourseChapterTreeEntity row hides the title bar and shows itself through a one-item
 * SecondNodeAdapter. The static displayMode is read when those inner adapters are built, so
 * callers set it before handing data to this adapter.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.tree.listener.ExpandNodeClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider.ThirdProvider;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.DoubleNodeAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNodeAdapter;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;

public class ThirdAndFourthCatalogAdapter extends BaseQuickAdapter {
    /**
     * Passed on to every inner adapter this class builds, so clicks on nested chapters reach the
     * same handler.
     */
    public ThirdProvider.OnItemClickListener itemClickListener;
    /**
     * Static, so one value is shared by all instances; ThreeCatalogAdapter writes its catalogMode
     * here before each setList, and convert reads it when creating inner adapters.
     */
    public static volatile int displayMode = 1;

    public ThirdAndFourthCatalogAdapter(ThirdProvider.OnItemClickListener itemClickListener) {
        super(R.layout.item_third_catalog);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object o) {
        BaseMyExpandNode data = (BaseMyExpandNode) o;
        RelativeLayout titleLayout = holder.getView(R.id.lay_third_title);
        TextView thirdTitle = (AppCompatTextView) holder.getView(R.id.tv_third_title);
        TextView thirdTitleArrow = (AppCompatTextView) holder.getView(R.id.tv_third_title_arrow);
        ImageView thirdTitleArrowImg = (AppCompatImageView) holder.getView(R.id.iv_third_title_arrow);
        RecyclerView rvCourse = holder.getView(R.id.rv_course);
        // With nested scrolling off, the inner list does not scroll on its own and the outer
        // catalog handles the gesture.
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        if (data instanceof FirstNode) {
            DoubleNodeAdapter doubleNodeAdapter = new DoubleNodeAdapter(itemClickListener, true, displayMode);
            rvCourse.setAdapter(doubleNodeAdapter);
            titleLayout.setVisibility(View.VISIBLE);
            FirstNode firstNode = (FirstNode) data;
            firstNode.getChildNode();
            thirdTitle.setText(firstNode.title);
            doubleNodeAdapter.setList(data.getChildNode());
            // The click listener receives this adapter, the node and the holder, which is what it
            // needs to act on this row.
            titleLayout.setOnClickListener(new ExpandNodeClickListener(this, firstNode, holder));
            // The expanded flag sets both the child list and the arrow: expanded shows the list
            // with rotation 0, collapsed hides it with GONE and turns the arrow 180 degrees.
            if (firstNode.isExpanded()) {
                rvCourse.setVisibility(View.VISIBLE);
                thirdTitleArrow.setText("收起");
                thirdTitleArrowImg.setRotation(0);
            } else {
                rvCourse.setVisibility(View.GONE);
                thirdTitleArrow.setText("展开");
                thirdTitleArrowImg.setRotation(180);
            }
            //处理节点选中
            if (((FirstNode) data).highLightShow != 1) {
                holder.itemView.setSelected(false);
                titleLayout.setSelected(false);
            } else {
                holder.itemView.setSelected(true);
                titleLayout.setSelected(true);
            }
        } else if (data instanceof CourseChapterTreeEntity) {
            // The entity is wrapped in a new single-row adapter so that leaf chapters reuse
            // SecondNodeAdapter's layout; the contains check stops it from being added twice.
            SecondNodeAdapter secondNodeAdapter = new SecondNodeAdapter();
            secondNodeAdapter.setDisplayMode(displayMode);
            secondNodeAdapter.setItemClickListener(itemClickListener);
            rvCourse.setAdapter(secondNodeAdapter);
            titleLayout.setVisibility(View.GONE);
            if (!secondNodeAdapter.getData().contains(data)) {
                secondNodeAdapter.addData(data);
            }
            //处理节点选中
            if (((CourseChapterTreeEntity) data).getHighLightShow() != 1) {
                holder.itemView.setSelected(false);
            } else {
                holder.itemView.setSelected(true);
            }
        }
    }

}
