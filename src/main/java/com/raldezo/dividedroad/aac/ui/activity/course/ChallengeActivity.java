package com.raldezo.dividedroad.aac.ui.activity.course;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.course.listener.ChallengeBackClickListener;
import app.course.listener.ChallengeTitleObserver;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.databinding.ActivityFragmentToolbarStatueBinding;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModel;

import org.koin.java.KoinJavaComponent;

/**
 * 闯关: the questions of a chapter's challenge (courseId, chapterCatId, courseCatId, chapterSort
 * from the intent), one ChallengeFragment a question, then the result.
 */
public class ChallengeActivity extends BaseActivity<ChallengeViewModel, ActivityFragmentToolbarStatueBinding> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_toolbar_statue;
    }

    @Override
    public ChallengeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChallengeViewModel.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().toolbar.setNavigationOnClickListener(new ChallengeBackClickListener(this));
        ChallengeViewModel viewModel = getViewModel();
        viewModel.setIView(this);
        // The question pages read the same select model from Koin.
        ChallengeSelectModel model = KoinJavaComponent.get(ChallengeSelectModel.class);
        model.setCourseId(getIntent().getStringExtra("courseId"));
        model.setChapterCatId(getIntent().getStringExtra("chapterCatId"));
        model.setCourseCatId(getIntent().getStringExtra("courseCatId"));
        model.setChapterSort(getIntent().getStringExtra("chapterSort"));
        viewModel.setModel(model);
        viewModel.setActivityTitle();
        getTitleViewModel().getData().observe(this, new ChallengeTitleObserver(this));
        if (savedInstanceState == null) {
            // The questions come back and the first one opens.
            viewModel.passBarrier(null);
        }
    }

    /**
     * Clicks of the toolbar's menu items; the challenge titles set no menu.
     */
    public void onViewClicked(View view) {
    }
}
