package com.raldezo.dividedroad.mvvm.ui.course.adapter.play;

import android.content.Context;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.course.catalog.click.CourseToggleClickListener;
import app.course.catalog.click.CourseTitleClickListener;
import app.course.catalog.click.CourseTitleDefaultClickListener;
import app.course.catalog.click.CourseTitleFallbackClickListener;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.PatrolItem;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.RecyclerExpandBaseAdapter;
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider.CourseThirdProvider;
import com.raldezo.dividedroad.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable catalog list: type 0 rows show a group (chapter header or playable lesson), and other
 * types show a nested list.
 */
public class CourseThreeCatalogAdapter extends RecyclerExpandBaseAdapter<String,PatrolItem, RecyclerView.ViewHolder> {
    public CourseThirdProvider.OnItemClickListener listener;
    /**
     * Indexed by groupIndex from indexMap, so it must stay in step with groupList.
     */
    public List<CourseChapterTreeEntity> entities = new ArrayList<>();
    public Context context;

    public CourseThreeCatalogAdapter(Context context, CourseThirdProvider.OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the group row; every other type gets a row holding a nested RecyclerView.
        if (viewType == 0) {
            TitleItemHolder titleViewHolder = new TitleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_header, parent, false));

            return titleViewHolder;
        } else {
            SubItemHolder titleViewHolder = new SubItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview, parent, false));

            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext());
            titleViewHolder.itemList.setLayoutManager(layoutManager);
            titleViewHolder.itemList.setAdapter(new CourseThirdAndFourthCatalogAdapter(listener));
            return titleViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both row kinds look up their group through indexMap, so entities and groupList must
        // each hold at least groupIndex + 1 items.
        int index = indexMap.get(position).groupIndex;
        CourseChapterTreeEntity model = entities.get(index);
        if (getItemViewType(position) == 0) {
            TitleItemHolder groupVH = (TitleItemHolder) holder;
            // The toggle listener reads the group from this tag.
            groupVH.itemView.setTag(groups.get(index));
            groupVH.itemView.setOnClickListener(new CourseToggleClickListener(CourseThreeCatalogAdapter.this));

            // No video id plus non-null children marks a chapter header, which shows a title and
            // arrow; otherwise the row is a playable lesson.
            if (TextUtils.isEmpty(model.getVodTxId()) && model.getChildren() != null) {
                groupVH.contentLayout.setVisibility(View.GONE);
                groupVH.titleLayout.setVisibility(View.VISIBLE);
                groupVH.titleText.setText(model.getHierarchyName());

                if (model.getHighLightShow() == 0) {
                    groupVH.titleText.setTextColor(ResourceUtils.getColor(BaseApplication.appContext, R.color.cl_3));
                }

                boolean expand = groups.get(index).expanded;
                if (expand) {
                    groupVH.arrowIcon.setRotation(0);
                } else {
                    groupVH.arrowIcon.setRotation(180);
                }
            } else {
                groupVH.contentLayout.setVisibility(View.VISIBLE);
                groupVH.titleLayout.setVisibility(View.GONE);


                groupVH.contentText.setText(model.getHierarchyName());

                CourseChapterTreeEntity entityChild = entities.get(index);
                groupVH.contentLayout.setTag(entityChild);
                groupVH.emigratedBadge.setTag(entityChild);

                // 1 marks a free lesson.
                if (model.getWhetherFree() == 1) {
                    groupVH.freeBadge.setVisibility(View.VISIBLE);
                } else {
                    groupVH.freeBadge.setVisibility(View.GONE);
                }

                //                     whetherExercise 是否有练题
                //                     whetherFree 1免费关卡
                //                     whetherLearn 0未学   1学习中   2已完成

                if (model.getWhetherExercise() < 1) {
                    groupVH.emigratedBadge.setVisibility(View.GONE);
                } else {
                    groupVH.emigratedBadge.setVisibility(View.VISIBLE);
                    if (model.getWhetherFree() == 1) {
                        groupVH.emigratedBadge.setBackgroundResource(R.drawable.shape_ffa000_corner_12);
                        groupVH.emigratedBadge.setTextColor(context.getResources().getColor(R.color.ffa000));
                        groupVH.emigratedBadge.setText("闯关");
                    } else {
                        if (model.getWhetherLearn() == 0) {
                            groupVH.emigratedBadge.setBackgroundResource(R.drawable.stroke_ccc_r12);
                            groupVH.emigratedBadge.setText("闯关");
                            groupVH.emigratedBadge.setTextColor(context.getResources().getColor(R.color.color_c));

                        } else if (model.getWhetherLearn() == 1) {
                            groupVH.emigratedBadge.setBackgroundResource(R.drawable.stroke_ccc_r12);
                            groupVH.emigratedBadge.setText("闯关");
                            groupVH.emigratedBadge.setTextColor(context.getResources().getColor(R.color.color_c));
                        } else {
                            groupVH.emigratedBadge.setBackgroundResource(R.drawable.shape_ffa000_corner_12);
                            groupVH.emigratedBadge.setTextColor(context.getResources().getColor(R.color.ffa000));
                        }
                    }
                }

                //                     whetherLearn 0未学   1学习中   2已完成
                TextView stateText = groupVH.stateText;
                // The status label is set for unlearned lessons, or when there is no exercise.
                if (model.getWhetherLearn() == 0) {
                    stateText.setText("待学习");
                    stateText.setTextColor(ResourceUtils.getColor(BaseApplication.appContext, R.color.cl_9));
                    stateText.setSelected(true);
                } else if (model.getWhetherExercise() == 0) {
                    switch (model.getWhetherLearn()) {
                        case 1:
                            stateText.setText("学习中");
                            stateText.setTextColor(ResourceUtils.getColor(BaseApplication.appContext, R.color.cl44cfc9));
                            stateText.setSelected(false);
                            break;
                        case 2:
                            stateText.setText("已学习");
                            stateText.setTextColor(ResourceUtils.getColor(BaseApplication.appContext, R.color.cl_9));
                            // This case disables the label instead of setting selected, so
                            // selected state from an earlier bind can remain.
                            stateText.setEnabled(false);
                            break;
                        case 0:
                            stateText.setText("待学习");
                            stateText.setTextColor(ResourceUtils.getColor(BaseApplication.appContext, R.color.cl_9));
                            stateText.setSelected(true);
                            break;
                    }
                }

                switch (model.getHighLightShow()) {
                    case 0:
                        groupVH.treeContent.setSelected(false);
                        groupVH.contentText.setTextColor(ResourceUtils.getColor(BaseApplication.appContext, R.color.cl_3));
                        break;
                    case 1:
                        groupVH.treeContent.setSelected(true);
                        groupVH.contentText.setTextColor(ResourceUtils.getColor(BaseApplication.appContext, R.color.cl0CCFC9));
                        break;
                }

                // Appending "" never gives null, so the "00:00:00" fallback below never applies; a
                // null value becomes "null".
                String readTimeString = model.getPlayTime() + "";
                readTimeString = readTimeString != null ? readTimeString : "00:00:00";

                String textString = model.getVodTime() + "";
                textString = textString != null ? textString : "00:00:00";

                groupVH.readTimeText.setText(readTimeString);
                groupVH.unreadTimeText.setText(textString);

                String r = "0";
                String t = "0";
                try {
                    // Drops the colons so the digits parse as one number, for example "00:01:30"
                    // becomes 130.
                    r = readTimeString.replace(":", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    t = textString.replace(":", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int rInt = 0;
                int tInt = 0;
                try {
                    // A value that won't parse leaves the count at 0 and only prints the stack
                    // trace.
                    rInt = Integer.parseInt(r);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    tInt = Integer.parseInt(t);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int progress = 0;
                // The check avoids dividing by zero when the total is 0 or failed to parse.
                if (tInt != 0) {
                    // This is the ratio of the digit strings, not of seconds: 130 against 1000
                    // gives 13.
                    progress = (int) ((float) rInt / tInt * 100f);
                }

                groupVH.progressBar.setProgress(progress);
            }
        } else {

            if (TextUtils.isEmpty(model.getVodTxId()) && model.getChildren() != null) {
                SubItemHolder itemViewHolder = (SubItemHolder) holder;
                CourseThirdAndFourthCatalogAdapter itemAdapter = (CourseThirdAndFourthCatalogAdapter) itemViewHolder.itemList.getAdapter();
                throw new NullPointerException();
            } else {
                SubItemHolder itemViewHolder = (SubItemHolder) holder;
                // Lesson groups hide their sub-row.
                itemViewHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    public class TitleItemHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView arrowIcon;
        public LinearLayout contentLayout;
        public RelativeLayout titleLayout;
        public ConstraintLayout treeContent;
        public TextView contentText, stateText, readTimeText, unreadTimeText;
        public AppCompatTextView freeBadge, emigratedBadge;
        public ProgressBar progressBar;

        public TitleItemHolder(View itemView) {
            super(itemView);
            // The holder is never recycled, so every bind writes onto a freshly created view.
            setIsRecyclable(false);
            titleText = (TextView) itemView.findViewById(R.id.tv_first_catalog);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_first_catalog);
            contentLayout = itemView.findViewById(R.id.ll_first_item_content);
            titleLayout = itemView.findViewById(R.id.rl_first_title);

            /** content */
            treeContent = itemView.findViewById(R.id.cl_item_tree_content);

            contentText = itemView.findViewById(R.id.tv_content);
            //类别（免费）
            freeBadge = itemView.findViewById(R.id.iv_second_catalog_free);
            stateText = itemView.findViewById(R.id.tv_item_state);
            //闯关
            emigratedBadge = itemView.findViewById(R.id.iv_emigrated);
            //视频已播放时间
            readTimeText = itemView.findViewById(R.id.tv_read_video_progress_time);
            //视频总时长
            unreadTimeText = itemView.findViewById(R.id.tv_unread_video_progress_time);
            //视频进度条
            progressBar = itemView.findViewById(R.id.pb_video_progress);

            itemView.setOnClickListener(new CourseTitleDefaultClickListener(this));

            contentLayout.setOnClickListener(new CourseTitleFallbackClickListener(this));

            emigratedBadge.setOnClickListener(new CourseTitleClickListener(this));
        }
    }

    public class SubItemHolder extends RecyclerView.ViewHolder {
        public RecyclerView itemList;

        public SubItemHolder(View itemView) {
            super(itemView);
            itemList = (RecyclerView) itemView.findViewById(R.id.rl_item_list);
        }
    }

    public interface OnItemClickListener {}
}
