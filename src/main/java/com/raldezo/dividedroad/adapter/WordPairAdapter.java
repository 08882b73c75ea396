/*
 * Lists word-pair checkpoints as rows, each showing the gate name, an icon, score text and a
 * training button styled by open state and by whether the row is the current checkpoint.
 * Constructing the adapter sets the "FIRST_SHOW_MATCH_GUIDE" preference to true. On open rows the
 * training button starts LevelTrainingActivity with gradle's id and that row's point. gradle is a
 * public field the owner sets; while it is null, a tap only reaches analytics. Taps on a row's
 * location icon go to clickCallback, also set from outside, and every click handler reports the
 * view to SensorsDataAutoTrackHelper on each exit path.
 */
package com.raldezo.dividedroad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.LevelTrainingActivity;
import com.raldezo.dividedroad.aac.viewmodel.CheckPoint;
import com.raldezo.dividedroad.aac.viewmodel.GradleBean;
import com.raldezo.dividedroad.utils.PreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class WordPairAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Must not be null: getItemCount calls size on it directly.
     */
    public List<CheckPoint> points;
    /**
     * Read at tap time, not at bind time, so setting it after rows are bound still takes effect.
     */
    public GradleBean gradle;

    public WordPairAdapter(FragmentActivity context, List<CheckPoint> points) {
        this.context = context;
        this.points = points;
        // Written on each construction, whatever value was stored before.
        PreferenceUtil.putBoolean("FIRST_SHOW_MATCH_GUIDE", true);

    }

    /**
     * Inflates against parent with attachToRoot false, so the row root gets LayoutParams built
     * from its XML attributes without being attached yet.
     */
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_word_pair, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public int getItemCount() {
        // Logs on every call; RecyclerView queries the count repeatedly during layout.
        FZDLogUtil.logDebug("size：" + points.size());
        return points.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CheckPoint point = points.get(position);

        // There are three states. Open and current (currentPoint 2) uses the unclicked start icon
        // with color_a9 score text. Open but not current uses the clicked start icon with cl0CCFC9
        // score text. Anything else, including a null isopen, is shown as closed with no click
        // action. Example: isopen 1 and currentPoint 2 take the first branch.
        if (point.getIsopen() != null && point.getIsopen() == 1) {

            if (point.getCurrentPoint() != null && point.getCurrentPoint() == 2) {
                viewHolder.icon.setBackgroundResource(R.mipmap.icon_word_unclick_start);
                viewHolder.trainingButton.setText("训练");
                viewHolder.trainingButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.trainingButton.setBackgroundResource(R.drawable.bg_cl0ccfc9_round_100);
                // The listener captures this bind's point, so a recycled holder's new listener
                // refers to the row now shown.
                viewHolder.trainingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // With no gradle nothing starts, but the click is still reported to
                        // analytics.
                        if (gradle == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        LevelTrainingActivity.Companion.start(gradle.getId(), point, context);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                viewHolder.score.setTextColor(ContextCompat.getColor(context, R.color.color_a9));
                viewHolder.scoreUnit.setTextColor(ContextCompat.getColor(context, R.color.color_a9));

            } else {


                viewHolder.icon.setBackgroundResource(R.mipmap.icon_word_click_start);
                viewHolder.trainingButton.setText("训练");
                viewHolder.trainingButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.trainingButton.setBackgroundResource(R.drawable.bg_cl0ccfc9_round_100);
                viewHolder.trainingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (gradle == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        LevelTrainingActivity.Companion.start(gradle.getId(), point, context);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                viewHolder.score.setTextColor(ContextCompat.getColor(context, R.color.cl0CCFC9));
                viewHolder.scoreUnit.setTextColor(ContextCompat.getColor(context, R.color.cl0CCFC9));
            }
        } else {
            viewHolder.icon.setBackgroundResource(R.mipmap.icon_world_not_open);
            viewHolder.trainingButton.setText("未开启");
            viewHolder.trainingButton.setTextColor(ContextCompat.getColor(context, R.color.color_e0));
            viewHolder.trainingButton.setBackgroundResource(R.drawable.bg_round100_ea);
            // Clearing the listener stops a recycled holder from keeping an open row's training
            // action.
            viewHolder.trainingButton.setOnClickListener(null);
            viewHolder.score.setTextColor(ContextCompat.getColor(context, R.color.color_a9));
            viewHolder.scoreUnit.setTextColor(ContextCompat.getColor(context, R.color.color_a9));
        }

        viewHolder.schedule.setText(EmptyUtil.nullToEmpty(point.getGateName()));
        // This label follows currentPoint alone, so it also shows on a row that isopen marks as
        // closed.
        if (point.getCurrentPoint() != null && point.getCurrentPoint() == 2) {
            viewHolder.currentPosition.setVisibility(View.VISIBLE);
        } else viewHolder.currentPosition.setVisibility(View.GONE);
        // clickCallback is read at tap time; when it is null, the tap is only reported to
        // analytics.
        viewHolder.locationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.onLocationClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Optional; assigned by the owner to receive location-icon taps.
     */
    public ClickCallback clickCallback;

    public interface ClickCallback {
        void onLocationClick();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView icon;
        public AppCompatTextView trainingButton;
        public AppCompatTextView schedule;
        public AppCompatTextView score;
        public AppCompatTextView scoreUnit;
        public AppCompatTextView currentPosition;
        public AppCompatImageView locationIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            AppCompatImageView ivBg = (AppCompatImageView) itemView.findViewById(R.id.iv_bg);
            icon = (AppCompatImageView) itemView.findViewById(R.id.iv);
            trainingButton = (AppCompatTextView) itemView.findViewById(R.id.tv_training);
            schedule = (AppCompatTextView) itemView.findViewById(R.id.tv_schedule);
            schedule = (AppCompatTextView) itemView.findViewById(R.id.tv_schedule);
            score = itemView.findViewById(R.id.tv_score_100);
            scoreUnit = itemView.findViewById(R.id.tv_score_100_unit);
            currentPosition = itemView.findViewById(R.id.tv_current_positon);
            locationIcon = itemView.findViewById(R.id.iv_location);
        }
    }
}
