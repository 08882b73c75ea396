/*
 * Drives a two-level course catalog in which each group yields a header row (view type 0) and a
 * row holding a nested list (any other type), both mapped through the inherited indexMap to a
 * group index. That index selects the chapter entity in chapters and the expand state in
 * groupList, so the two lists must stay aligned, and childNodes supplies the nested rows for each
 * group. A chapter with children renders as a collapsible header whose nested list is filled
 * through ThirdAndFourthCatalogAdapter. A chapter without children renders inline as a playable
 * item with learn progress and a challenge status button. toggleGroup flips one group and rebinds
 * the whole list, and the static catalogMode chooses display rules and is copied to the nested
 * adapter's displayMode.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.course.tree.listener.TitleItemClickListener;
import app.course.tree.listener.TitleItemAltClickListener;
import app.course.tree.listener.TitleItemIndexClickListener;
import app.course.tree.listener.ExpandGroupClickListener;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.PatrolItem;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.RecyclerExpandBaseAdapter;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider.ThirdProvider;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.utils.BigDecimalUtils;
import com.raldezo.dividedroad.utils.FormatTime;

import java.util.List;

public class ThreeCatalogAdapter extends RecyclerExpandBaseAdapter<String, PatrolItem, RecyclerView.ViewHolder> {

    public OnItemClickListener itemClickListener;
    /**
     * Handed to every nested ThirdAndFourthCatalogAdapter, so clicks in nested rows go to this
     * listener.
     */
    public ThirdProvider.OnItemClickListener thirdItemClickListener;
    /**
     * Indexed by group position, not adapter position; it needs an entry for each group in
     * groupList.
     */
    public List<CourseChapterTreeEntity> chapters;
    public Context context;

    public ThreeCatalogAdapter(Context context, ThirdProvider.OnItemClickListener thirdItemClickListener) {
        this.context = context;
        this.thirdItemClickListener = thirdItemClickListener;
    }

    /**
     * Static, so one value governs every instance. Mode 2 shows the status button for non-free
     * exercises whatever the learn state, and mode 1 lets a canPlayStatus of 1 grey out the play
     * icon on rows that are not highlighted.
     */
    public static volatile int catalogMode = 1;
    /**
     * Holds one list of nested nodes per group; it is read only for groups whose chapter has
     * children.
     */
    public List<List<BaseMyExpandNode>> childNodes;

    /**
     * toggledIndex is an adapter position that gets translated to a group, and a missing index map
     * or an unknown position is ignored. XOR with true flips the flag, so false becomes true, and
     * notifyDataSetChanged then rebinds every row so that headers and nested rows show the new
     * state.
     */
    public void toggleGroup(int toggledIndex) {
        if (indexMap == null) return;
        if (indexMap.get(toggledIndex) == null) return;
        int groupPosition = indexMap.get(toggledIndex).groupIndex;
        groupList.get(groupPosition).expanded ^= true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both view types resolve the same group index, so a header and its nested-list row read
        // the same chapter.
        int groupPos = indexMap.get(position).groupIndex;
        CourseChapterTreeEntity data = chapters.get(groupPos);
        if (getItemViewType(position) == 0) {
            TitleItemHolder viewHolder = (TitleItemHolder) holder;
            // The header carries its group object as a tag for the ExpandGroupClickListener set
            // next; setting that listener on each bind replaces the TitleItemClickListener
            // attached in the holder constructor.
            viewHolder.itemView.setTag(groupList.get(groupPos));
            viewHolder.itemView.setOnClickListener(new ExpandGroupClickListener(this));

            // Non-null children mark this chapter as a group: only the title bar is shown, and the
            // arrow turns to 0 degrees when expanded and 180 when collapsed.
            if (data.getChildren() != null) {
                viewHolder.content.setVisibility(View.GONE);
                viewHolder.titleLayout.setVisibility(View.VISIBLE);
                viewHolder.title.setText(data.getHierarchyName());
                data.getHighLightShow();
                boolean isExpanded = groupList.get(groupPos).expanded;
                ImageView arrow = viewHolder.arrow;
                if (isExpanded) {
                    arrow.setRotation(0);
                } else {
                    arrow.setRotation(180);
                }
            } else {
                // A chapter without children is shown as a leaf item inside the header row itself;
                // content and stateButton are tagged with the entity so that their click listeners
                // can find it.
                viewHolder.content.setVisibility(View.VISIBLE);
                viewHolder.titleLayout.setVisibility(View.GONE);
                viewHolder.subtitle.setText(data.getHierarchyName());

                CourseChapterTreeEntity chapterTreeEntity = chapters.get(groupPos);
                viewHolder.content.setTag(chapterTreeEntity);
                viewHolder.stateButton.setTag(chapterTreeEntity);
                // The free badge appears only when whetherFree is 1.
                if (data.getWhetherFree() == 1) {
                    viewHolder.freeBadge.setVisibility(View.VISIBLE);
                } else viewHolder.freeBadge.setVisibility(View.GONE);
                // For a free chapter the status button shows whenever whetherExercise is 1. In
                // each branch a passStatus of 1 gives the grey outline style, 2 gives the teal
                // outline with its text chosen by whether passCount equals 1, and any other value
                // gives the filled teal style.
                if (data.getWhetherFree() == 1) {
                    if (data.getWhetherExercise() == 1) {
                        viewHolder.stateButton.setVisibility(View.VISIBLE);
                        if (data.getPassStatus() == 1){
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_cccccc_sk_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.color_gray_cc999999));
                            viewHolder.stateButton.setText("已过关");
                        } else if (data.getPassStatus() == 2){
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.color_2AC1AE));
                            if (data.getPassCount() == 1){
                                viewHolder.stateButton.setText("未过关");
                            }else {
                                viewHolder.stateButton.setText("已闯关");
                            }
                        } else {
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_2ac1ae_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.white));
                            viewHolder.stateButton.setText("待闯关");
                        }
                    }else {
                        viewHolder.stateButton.setVisibility(View.GONE);
                    }
                }else {
                    // For a chapter that is not free, mode 2 checks only the exercise flag, while
                    // other modes also need whetherLearn to be 2. For example, whetherFree 0,
                    // catalogMode 1, whetherLearn 1 and whetherExercise 1 hide the button.
                    if (catalogMode == 2 && data.getWhetherExercise() == 1) {
                        viewHolder.stateButton.setVisibility(View.VISIBLE);
                        if (data.getPassStatus() == 1){
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_cccccc_sk_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.color_gray_cc999999));
                            viewHolder.stateButton.setText("已过关");
                        } else if (data.getPassStatus() == 2){
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.color_2AC1AE));
                            if (data.getPassCount() == 1){
                                viewHolder.stateButton.setText("未过关");
                            }else {
                                viewHolder.stateButton.setText("已闯关");
                            }
                        } else {
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_2ac1ae_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.white));
                            viewHolder.stateButton.setText("待闯关");
                        }
                    } else if (data.getWhetherLearn() == 2 && data.getWhetherExercise() == 1){
                        viewHolder.stateButton.setVisibility(View.VISIBLE);
                        if (data.getPassStatus() == 1){
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_cccccc_sk_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.color_gray_cc999999));
                            viewHolder.stateButton.setText("已过关");
                        } else if (data.getPassStatus() == 2){
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.color_2AC1AE));
                            if (data.getPassCount() == 1){
                                viewHolder.stateButton.setText("未过关");
                            }else {
                                viewHolder.stateButton.setText("已闯关");
                            }
                        } else {
                            viewHolder.stateButton.setBackgroundResource(R.drawable.shape_2ac1ae_r10);
                            viewHolder.stateButton.setTextColor(context.getResources().getColor(R.color.white));
                            viewHolder.stateButton.setText("待闯关");
                        }
                    }else {
                        viewHolder.stateButton.setVisibility(View.GONE);
                    }
                }
                // Concatenating with an empty string turns the numeric count into text.
                viewHolder.learnCount.setText(data.getLearnCount() + "");
                // whetherLearn picks the colour of the elapsed time and the progress bar drawable:
                // 1 gives teal, 2 gives dark grey with the lighter teal bar, and any other value
                // gives orange with the teal bar. Each branch also resets the play icon to its
                // normal image.
                if (data.getWhetherLearn() == 1) {
                    CommonHelper.setTextColorFromResources(context,
                            R.color.color_2AC1AE, viewHolder.readTime);
                    viewHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                    viewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                            R.drawable.progress_2ac1ae));
                } else if (data.getWhetherLearn() == 2) {
                    CommonHelper.setTextColorFromResources(context,
                            R.color.color_black_333333, viewHolder.readTime);
                    viewHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                    viewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                            R.drawable.progress_7fd0cb));
                } else {
                    CommonHelper.setTextColorFromResources(context,
                            R.color.color_FEAE54, viewHolder.readTime);
                    viewHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                    viewHolder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                            R.drawable.progress_2ac1ae));
                }
                // The elapsed time ends with a slash so that it reads next to the total duration
                // shown in unreadTime.
                viewHolder.readTime.setText(FormatTime.formatDuration((int) data.getPlayTime()) + "/");
                viewHolder.unreadTime.setText(FormatTime.formatDuration((int) data.getVodTime()));
                // Progress is the played share of the video scaled to 0..100 and truncated by the
                // int cast; for example, playTime 90 and vodTime 360 give 0.25 and therefore 25.
                int progress = (int) (BigDecimalUtils.divide(data.getPlayTime(), data.getVodTime()) * 100);
                viewHolder.progressBar.setProgress(progress);

                // The highlight then overrides the icon: a value of 1 gives the yellow icon, and 0
                // gives grey only when canPlayStatus is 1 in catalogMode 1. Other highlight values
                // keep the icon set above.
                if (data.getHighLightShow() == 1){
                    viewHolder.playIcon.setImageResource(R.drawable.icon_click_play_yellow);
                } else if (data.getHighLightShow() == 0) {
                    if (data.getCanPlayStatus() == 1 && catalogMode == 1){
                        //灰色图标
                        viewHolder.playIcon.setImageResource(R.drawable.icon_click_play_gray);
                    }else {
                        //正常图标
                        viewHolder.playIcon.setImageResource(R.drawable.icon_click_play);
                    }
                }

                // Because this check runs last, a canPlayStatus of 1 turns the icon grey in every
                // mode, even over the yellow highlight.
                if (data.getCanPlayStatus() == 1){
                    //灰色图标
                    viewHolder.playIcon.setImageResource(R.drawable.icon_click_play_gray);
                }

            }
        } else if (getItemViewType(position) != 0) {
            // Group rows show the nested list filled from childNodes, while leaf chapters need no
            // nested row, so theirs is hidden.
            if (data.getChildren() != null) {
                SubItemHolder itemViewHolder = (SubItemHolder) holder;
                itemViewHolder.itemView.setVisibility(View.VISIBLE);
                List<BaseMyExpandNode> datas = childNodes.get(groupPos);
                // The nested adapter is attached in onCreateViewHolder, and this cast depends on
                // that. displayMode is written before setList so that the nested rows bound from
                // this list see the current mode.
                ThirdAndFourthCatalogAdapter adapter = (ThirdAndFourthCatalogAdapter) itemViewHolder.list.getAdapter();
                ThirdAndFourthCatalogAdapter.displayMode = catalogMode;
                adapter.setList(datas);
            } else {
                SubItemHolder itemViewHolder = (SubItemHolder) holder;
                // Only the item view is set to GONE; the row still counts in the adapter.
                itemViewHolder.itemView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the header layout, which holds both the group title bar and the leaf
        // content.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_first_header, parent, false);
            return new TitleItemHolder(view);
        } else {//子 RecyclerView 处理展开后 item
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_recyclerview, parent, false);
            SubItemHolder viewHolder = new SubItemHolder(view);
            // Each nested-list holder gets its own layout manager and a single
            // ThirdAndFourthCatalogAdapter, which later binds reuse through setList. Nested
            // scrolling is off so that the outer list does the scrolling.
            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
            viewHolder.list.setLayoutManager(layoutManager);
            //禁用RecyclerView的滚动效果
            viewHolder.list.setNestedScrollingEnabled(false);
            ThirdAndFourthCatalogAdapter entityAdapter = new ThirdAndFourthCatalogAdapter(thirdItemClickListener);
            ThirdAndFourthCatalogAdapter.displayMode = catalogMode;
            viewHolder.list.setAdapter(entityAdapter);
            return viewHolder;
        }
    }

    /**
     * Holds the views for both header variants; onBindViewHolder shows titleLayout for groups or
     * content for leaf chapters, and hides the other.
     */
    public class TitleItemHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter of this holder, for the click listeners that read its item listener.
         */
        public final ThreeCatalogAdapter adapter = ThreeCatalogAdapter.this;
        public TextView title;
        public ImageView arrow;

        public LinearLayout content;
        public RelativeLayout titleLayout;
        public ImageView playIcon;

        public TextView subtitle;

        public AppCompatTextView freeBadge;
        /*待闯关*/
        public AppCompatTextView stateButton;

        public TextView learnCount;
        public TextView readTime;
        public TextView unreadTime;
        public ProgressBar progressBar;

        public TitleItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_first_catalog);
            arrow = itemView.findViewById(R.id.iv_first_catalog);
            content = itemView.findViewById(R.id.ll_first_item_content);
            titleLayout = itemView.findViewById(R.id.rl_first_title);
            ConstraintLayout itemTreeContent = itemView.findViewById(R.id.cl_item_tree_content);
            playIcon = itemView.findViewById(R.id.iv_play);

            subtitle = itemView.findViewById(R.id.tv_content);
            freeBadge = itemView.findViewById(R.id.iv_second_catalog_free);
            TextView itemState = itemView.findViewById(R.id.tv_item_state);
            stateButton = itemView.findViewById(R.id.iv_emigrated);
            learnCount = itemView.findViewById(R.id.tv_learn_count);

            readTime = itemView.findViewById(R.id.tv_read_video_progress_time);
            unreadTime = itemView.findViewById(R.id.tv_unread_video_progress_time);
            progressBar = itemView.findViewById(R.id.pb_video_progress);

            // These listeners are wired once per holder and receive the holder itself; the item
            // view's listener is replaced on each bind.
            itemView.setOnClickListener(new TitleItemClickListener(this));
            content.setOnClickListener(new TitleItemAltClickListener(this));
            stateButton.setOnClickListener(new TitleItemIndexClickListener(this));
        }
    }

    /**
     * Wraps the nested RecyclerView found by the id rl_item_list.
     */
    public class SubItemHolder extends RecyclerView.ViewHolder {
        public RecyclerView list;

        public SubItemHolder(View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.rl_item_list);
        }
    }

    /**
     * Position-based callback type used by the public itemClickListener field.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
