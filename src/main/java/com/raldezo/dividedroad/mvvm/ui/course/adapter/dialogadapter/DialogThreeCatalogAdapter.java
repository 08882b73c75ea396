/*
 * Binds a two-level expandable catalog list for a course dialog, where each group is described by
 * the CourseChapterTreeEntity at the same index in chapterEntities. View type 0 binds a group's
 * header and any other type binds that group's child row. For a group with children, the header is
 * a collapsible chapter title, and the child row's nested DialogThirdAndFourthCatalogAdapter lists
 * childLists at that group index. For a leaf group, the header shows lesson details (free label,
 * exercise status, learn count, play progress and play icon), and its child row is hidden. The
 * static learnMode is copied into the nested adapters' display mode before they bind.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.dialog.catalog.click.TitleFirstItemClickListener;
import app.dialog.catalog.click.TitleItemClickListener;
import app.dialog.catalog.click.TitleItemDefaultClickListener;
import app.dialog.catalog.click.ExpandToggleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.PatrolItem;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.RecyclerExpandBaseAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider.DialogThirdProvider;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.tree.DialogSecondNodeAdapter;
import com.raldezo.dividedroad.utils.FormatTime;

import java.util.List;

public class DialogThreeCatalogAdapter extends RecyclerExpandBaseAdapter<String, PatrolItem, RecyclerView.ViewHolder> {
    /**
     * Indexed by group index in groupList's order. An entry with non-null children is shown as a
     * chapter title, and one with null children as a lesson row.
     */
    public List<CourseChapterTreeEntity> chapterEntities;
    /**
     * Child nodes per group, read only for groups whose entity has non-null children, so it needs
     * an entry at each such group's index.
     */
    public List<List<BaseMyExpandNode>> childLists;
    public Context context;
    public OnItemClickListener clickListener;
    public DialogThirdProvider.OnItemClickListener itemClickListener;
    /**
     * Static and volatile, so it is shared by all instances and read on every bind. A value of 2
     * lets paid lessons that have an exercise show their status, and the value is copied to the
     * nested adapters' display mode.
     */
    public static volatile int learnMode = 1;//展示模式

    /**
     * chapterEntities and childLists are public fields that nothing here assigns. They must be set
     * before the first bind, or binding throws NullPointerException.
     */
    public DialogThreeCatalogAdapter(Context context, DialogThirdProvider.OnItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // indexMap maps each flat list position to the index of its group. chapterEntities and
        // groupList must follow the same group order.
        int fatherNodeIndex = indexMap.get(position).groupIndex;
        // Throws IndexOutOfBoundsException if chapterEntities has fewer entries than groupList.
        CourseChapterTreeEntity chapterEntity = chapterEntities.get(fatherNodeIndex);

        // 0 selects the header branch; any other type is treated as a child row.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            TitleItemHolder titleItemHolder = (TitleItemHolder) holder;
            // The header view is re-tagged on each bind with the group currently shown at this
            // position.
            holder.itemView.setTag(groupList.get(fatherNodeIndex));
            // This replaces the TitleItemClickListener that the holder constructor set on the same
            // view, so after binding, a header click goes to ExpandToggleClickListener.
            holder.itemView.setOnClickListener(new ExpandToggleClickListener(this));
            // Any non-null children list, even an empty one, makes this a chapter title; null
            // makes it a lesson row.
            if (chapterEntity.getChildren() != null) {//第一层级的章节目录
                titleItemHolder.itemContent.setVisibility(View.GONE);
                titleItemHolder.titleLayout.setVisibility(View.VISIBLE);
                titleItemHolder.firstCatalogTitle.setText(chapterEntity.getHierarchyName());
                chapterEntity.getHighLightShow();
                if (groupList.get(fatherNodeIndex).expanded) {
                    titleItemHolder.firstCatalogArrow.setRotation(0);
                } else {
                    titleItemHolder.firstCatalogArrow.setRotation(180);
                }
            } else {
                titleItemHolder.itemContent.setVisibility(View.VISIBLE);
                titleItemHolder.titleLayout.setVisibility(View.GONE);
                titleItemHolder.contentText.setText(chapterEntity.getHierarchyName());

                // This is the same object as chapterEntity. Both clickable views get it as their
                // tag, refreshed on every bind.
                CourseChapterTreeEntity nodeValues = chapterEntities.get(fatherNodeIndex);
                titleItemHolder.itemContent.setTag(nodeValues);
                titleItemHolder.statusText.setTag(nodeValues);

                // Only whetherFree 1 shows the free label. The same test then chooses between the
                // free and paid status rules.
                if (chapterEntity.getWhetherFree() == 1) {
                    titleItemHolder.freeLabel.setVisibility(View.VISIBLE);
                } else {
                    titleItemHolder.freeLabel.setVisibility(View.GONE);
                }

                //是否免费
                if (chapterEntity.getWhetherFree() == 1) {
                    //是否练习
                    if (chapterEntity.getWhetherExercise() == 1) {
                        titleItemHolder.statusText.setVisibility(View.VISIBLE);
                        // Status ladder, repeated in the paid branch. passStatus 1 gives grey 已过关.
                        // passStatus 2 gives teal outlined text, reading 未过关 when passCount is 1
                        // and 已闯关 otherwise (for example, passCount 3). Any other value, such as
                        // 0, gives a filled teal 待闯关.
                        if (chapterEntity.getPassStatus() == 1) {
                            titleItemHolder.statusText.setBackgroundResource(R.drawable.shape_cccccc_sk_r10);
                            CommonHelper.setTextColorFromResources(context, R.color.color_gray_cc999999, titleItemHolder.statusText);
                            titleItemHolder.statusText.setText("已过关");
                        } else if (chapterEntity.getPassStatus() == 2) {
                            titleItemHolder.statusText.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10);
                            titleItemHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_2AC1AE));
                            //passCount当状态为2(未通过)时:（当次数为1时，未开始答题【未过关】；其他，答题结束【已闯关】）
                            if (chapterEntity.getPassCount() == 1) {
                                titleItemHolder.statusText.setText("未过关");
                            } else {
                                titleItemHolder.statusText.setText("已闯关");
                            }
                        } else {
                            titleItemHolder.statusText.setBackgroundResource(R.drawable.shape_2ac1ae_r10);
                            CommonHelper.setTextColorFromResources(context, R.color.white, titleItemHolder.statusText);
                            titleItemHolder.statusText.setText("待闯关");
                        }
                    } else {
                        // A free lesson without an exercise shows no status.
                        titleItemHolder.statusText.setVisibility(View.GONE);
                    }
                } else {//收费课程
                    // A paid lesson shows its status only if it has an exercise and either
                    // learnMode is 2 or whetherLearn is 2. For example, learnMode 1 with
                    // whetherLearn 1 and whetherExercise 1 hides it.
                    if ((learnMode == 2 && chapterEntity.getWhetherExercise() == 1) || (chapterEntity.getWhetherLearn() == 2 && chapterEntity.getWhetherExercise() == 1)) {
                        titleItemHolder.statusText.setVisibility(View.VISIBLE);
                        if (chapterEntity.getPassStatus() == 1) {
                            titleItemHolder.statusText.setBackgroundResource(R.drawable.shape_cccccc_sk_r10);
                            CommonHelper.setTextColorFromResources(context, R.color.color_gray_cc999999, titleItemHolder.statusText);
                            titleItemHolder.statusText.setText("已过关");
                        } else if (chapterEntity.getPassStatus() == 2) {
                            titleItemHolder.statusText.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10);
                            titleItemHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_2AC1AE));
                            //passCount当状态为2(未通过)时:（当次数为1时，未开始答题【未过关】；其他，答题结束【已闯关】）
                            if (chapterEntity.getPassCount() == 1) {
                                titleItemHolder.statusText.setText("未过关");
                            } else {
                                titleItemHolder.statusText.setText("已闯关");
                            }
                        } else {
                            titleItemHolder.statusText.setBackgroundResource(R.drawable.shape_2ac1ae_r10);
                            CommonHelper.setTextColorFromResources(context, R.color.white, titleItemHolder.statusText);
                            titleItemHolder.statusText.setText("待闯关");
                        }
                    } else {
                        titleItemHolder.statusText.setVisibility(View.GONE);
                    }
                }
                //学习人次
                titleItemHolder.learnCount.setText(chapterEntity.getLearnCount() + "");

                //是否学习
                if (chapterEntity.getWhetherLearn() == 1) {//是否学习已学
                    // whetherLearn 1 gives a teal read time and teal progress bar. A value of 2
                    // gives white text and the lighter progress drawable. Any other value gives
                    // orange text with the teal bar. The play icon set here may be replaced by the
                    // highlight and canPlayStatus checks below.
                    CommonHelper.setTextColorFromResources(context, R.color.color_2AC1AE, titleItemHolder.readTime);
                    titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                    titleItemHolder.videoProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae));
                } else if (chapterEntity.getWhetherLearn() == 2) {
                    CommonHelper.setTextColorFromResources(context, R.color.white, titleItemHolder.readTime);
                    titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                    titleItemHolder.videoProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_7fd0cb));
                } else {
                    CommonHelper.setTextColorFromResources(context, R.color.color_FEAE54, titleItemHolder.readTime);
                    titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                    titleItemHolder.videoProgress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae));
                }
                // The played time ends with a slash so that, next to unreadTime, the two views
                // read as played/total.
                titleItemHolder.readTime.setText(FormatTime.formatDuration((int) chapterEntity.getPlayTime()) + "/");
                titleItemHolder.unreadTime.setText(FormatTime.formatDuration((int) chapterEntity.getVodTime()));
                //进度：播放时长除以总时长乘以100
                int progress = 0;
                // A zero vodTime leaves progress at 0 instead of dividing by zero.
                if (chapterEntity.getVodTime() != 0) {
                    // The division is done in float so the fraction survives, and the int cast
                    // truncates the result. For example, playTime 90 and vodTime 360 give 0.25 ×
                    // 100 = 25, and 100 of 300 gives 33.
                    progress = (int) ((float) (chapterEntity.getPlayTime() / (float) chapterEntity.getVodTime()) * 100);
                }
                titleItemHolder.videoProgress.setProgress(progress);

                //当该章节是高亮的时候
                int highLightShow = chapterEntity.getHighLightShow();
                // highLightShow 1 gives the yellow icon. A value of 0 chooses grey only when
                // canPlayStatus is 1 and learnMode is 1, and the default icon otherwise. Other
                // values keep the icon set above.
                switch (highLightShow) {
                    case 0:
                        if (chapterEntity.getCanPlayStatus() == 1) {
                            if (learnMode == 1) {
                                titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play_gray);
                            } else {
                                titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                            }
                        } else {
                            titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                        }
                        break;
                    case 1:
                        titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play_yellow);
                        break;
                }

                // This runs after the switch, so canPlayStatus 1 always ends with the grey icon.
                // For example, highLightShow 1 with canPlayStatus 1 shows grey, not yellow.
                if (chapterEntity.getCanPlayStatus() == 1) {
                    titleItemHolder.playIcon.setImageResource(R.drawable.icon_click_play_gray);
                }
            }
        } else {//子布局
            // A leaf group's child row is hidden rather than removed, so it keeps its list
            // position.
            if (chapterEntity.getChildren() != null) {
                SubItemHolder itemHolder = (SubItemHolder) holder;
                itemHolder.itemView.setVisibility(View.VISIBLE);
                List<BaseMyExpandNode> todoOneInfoRespList = childLists.get(fatherNodeIndex);
                // Reuses the nested adapter created in onCreateViewHolder. The cast fails if
                // itemList holds any other adapter type.
                BaseQuickAdapter recyclerview_child = (DialogThirdAndFourthCatalogAdapter) itemHolder.itemList.getAdapter();
                // Set before setList so that nested rows bound from this list read the current
                // learnMode. Because the field is static, the change also applies to every other
                // instance.
                DialogThirdAndFourthCatalogAdapter.displayMode = learnMode;
                recyclerview_child.setList(todoOneInfoRespList);
            } else {
                ((SubItemHolder) holder).itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the header layout. Any other type builds a child row with two nested
        // lists, each with its own adapter sharing itemClickListener.
        if (viewType == 0) {
            return new TitleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_first_header, parent, false));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_recyclerview, parent, false);
            SubItemHolder itemHolder = new SubItemHolder(view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
            itemHolder.itemList.setLayoutManager(layoutManager);
            // The nested adapter is created once per holder and is refilled, not replaced, in
            // onBindViewHolder.
            BaseQuickAdapter itemAdapter = new DialogThirdAndFourthCatalogAdapter(itemClickListener);
            DialogThirdAndFourthCatalogAdapter.displayMode = learnMode;
            itemHolder.itemList.setAdapter(itemAdapter);

            LinearLayoutManager catalogLayoutManager = new LinearLayoutManager(parent.getContext());
            itemHolder.secondItemList.setLayoutManager(catalogLayoutManager);
            DialogSecondNodeAdapter catalogAdapter = new DialogSecondNodeAdapter();
            catalogAdapter.setDisplayMode(learnMode);
            catalogAdapter.setItemClickListener(itemClickListener);
            itemHolder.secondItemList.setAdapter(catalogAdapter);
            return itemHolder;
        }
    }

    /**
     * An inner class, so each holder refers to the adapter that created it.
     */
    public class TitleItemHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter of this holder, for the click listeners that read its item listener.
         */
        public final DialogThreeCatalogAdapter adapter = DialogThreeCatalogAdapter.this;
        public TextView firstCatalogTitle;
        public ImageView firstCatalogArrow;
        public LinearLayout itemContent;
        public LinearLayout titleLayout;
        public TextView contentText;
        public TextView freeLabel;
        public TextView statusText;
        public TextView learnCount;
        public TextView readTime;
        public TextView unreadTime;
        public ImageView playIcon;
        public ProgressBar videoProgress;

        public TitleItemHolder(View view) {
            super(view);
            // Keeps header holders out of the recycled pool, so headers that leave the screen are
            // dropped and new ones are inflated rather than reused.
            setIsRecyclable(false);
            firstCatalogTitle = view.findViewById(R.id.tv_first_catalog);
            firstCatalogArrow = view.findViewById(R.id.iv_first_catalog);
            itemContent = view.findViewById(R.id.ll_first_item_content);
            titleLayout = view.findViewById(R.id.rl_first_title);
            playIcon = view.findViewById(R.id.iv_play);
            contentText = view.findViewById(R.id.tv_content);
            freeLabel = view.findViewById(R.id.iv_second_catalog_free);
            statusText = view.findViewById(R.id.iv_emigrated);
            learnCount = view.findViewById(R.id.tv_learn_count);
            readTime = view.findViewById(R.id.tv_read_video_progress_time);
            unreadTime = view.findViewById(R.id.tv_unread_video_progress_time);
            videoProgress = view.findViewById(R.id.pb_video_progress);
            // Each of the three listeners receives this holder. This whole-view listener is
            // overwritten at bind time, as noted in onBindViewHolder.
            view.setOnClickListener(new TitleItemClickListener(this));
            itemContent.setOnClickListener(new TitleItemDefaultClickListener(this));
            statusText.setOnClickListener(new TitleFirstItemClickListener(this));
        }
    }

    /**
     * Holds the two nested lists of a child row. Their adapters are attached once in
     * onCreateViewHolder, and unlike headers, these holders stay recyclable.
     */
    public class SubItemHolder extends RecyclerView.ViewHolder {
        public RecyclerView itemList;
        public RecyclerView secondItemList;

        public SubItemHolder(View view) {
            super(view);
            itemList = view.findViewById(R.id.rl_item_list);
            secondItemList = view.findViewById(R.id.rl_second_item_list);
        }
    }

    /**
     * Callback type of the clickListener field, receiving the clicked view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
