/*
 * Lists GradleBean difficulties in a BaseQuickAdapter. Each cell shows the bean's name and carries
 * the bean as its tag. Backgrounds alternate in pairs of positions, and the cell equal to
 * selectedBean gets highlighted text. Taps are forwarded to callback with the tapped view and are
 * reported to analytics in every case.
 */
package com.raldezo.dividedroad.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.GradleBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WordPairDifficultyAdapter extends BaseQuickAdapter {

    /**
     * Matched with GradleBean's equals; while it is null, text colors are not set at all.
     */
    public GradleBean selectedBean;

    public WordPairDifficultyAdapter(@Nullable List<GradleBean> data) {
        super(R.layout.item_word_pair_difficulty_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Object item) {
        GradleBean bean = (GradleBean) item;
        AppCompatTextView difficulty = (AppCompatTextView) holder.getView(R.id.tv_item);
        difficulty.setText(EmptyUtil.nullToEmpty(bean.getName()));
        difficulty.setTag(bean);

        // Integer division groups positions in pairs: 0 and 1 get color_f8, 2 and 3 get white, and
        // 4 and 5 get color_f8 again.
        if (holder.getAbsoluteAdapterPosition() / 2 % 2 == 0) {
            difficulty.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_f8));
        } else {
            difficulty.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // When nothing is selected the text color is left as is, so a recycled cell keeps its last
        // color.
        if (selectedBean != null) {
            if (selectedBean.equals(bean)) {
                difficulty.setTextColor(ContextCompat.getColor(getContext(), R.color.cl0CCFC9));
            } else {
                difficulty.setTextColor(ContextCompat.getColor(getContext(), R.color.cl_6));
            }
        }
        difficulty.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The callback receives the view, whose tag is the bean set above.
                if (callback != null) {
                    callback.onSelected(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Optional; while it is null, taps only reach analytics.
     */
    public Callback callback;

    public interface Callback {
        void onSelected(View v);
    }
}
