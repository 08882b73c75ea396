/*
 * Shows the available levels in a two-column grid. When one is tapped, it records that level as
 * the selection in the WordPairViewModel shared with the hosting activity, then calls
 * dismissIfShowing. Clicks from the layout's listener variable and from the adapter callback both
 * go to onItemClick, which reads the chosen GradleBean from the view's tag.
 */
package com.raldezo.dividedroad.wiget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.GradleBean;
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel;
import com.raldezo.dividedroad.adapter.WordPairDifficultyAdapter;
import com.raldezo.dividedroad.databinding.DialogWordPairDifficultyLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WordPairDifficultyDialog extends BaseDialog {
    public FragmentActivity activity;
    public DialogWordPairDifficultyLayoutBinding binding;

    public WordPairDifficultyDialog(final FragmentActivity context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_word_pair_difficulty_layout, null, false);
        // Each click is handled first and then reported to the analytics tracking helper.
        binding.setVariable(BR.listener, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                onItemClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This must be assigned before the first getWordPairViewModel call below, because the view
        // model is looked up from this activity.
        activity = context;
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        // Without level data no adapter is attached and the grid stays empty.
        if (getWordPairViewModel().getModel().getLevelDatas() != null) {
            WordPairDifficultyAdapter adapter = new WordPairDifficultyAdapter(getWordPairViewModel().getModel().getLevelDatas());
            adapter.callback = this::onItemClick;
            // Marks the current selection, if there is one, in the adapter.
            GradleBean gradleBean = getWordPairViewModel().getModel().getSelectGradle().getValue();
            if (gradleBean != null) {
                adapter.selectedBean = gradleBean;
            }
            binding.recyclerView.setAdapter(adapter);
        }
    }

    public WordPairViewModel getWordPairViewModel() {
        // The view model is scoped to the activity, so the dialog works on the same instance as
        // the activity.
        return ViewModelProviders.of(activity).get(WordPairViewModel.class);
    }

    public void onItemClick(View view) {
        // Views without a GradleBean tag are ignored, and only views with the tv_item id change
        // the selection.
        GradleBean mGradleBean = (GradleBean) view.getTag();
        if (mGradleBean == null) {
            return;
        }
        if (view.getId() == R.id.tv_item) { // 选择节点
            // The grade list is updated through selectSigle before selectGradle gets the new value
            // with setValue, which notifies active observers straight away.
            getWordPairViewModel().getModel().getGradleDatas().getValue().selectSigle(mGradleBean);
            getWordPairViewModel().getModel().getSelectGradle().setValue(mGradleBean);
            dismissIfShowing();
        }
    }
}
