/*
 * Shows a fixed empty-state layout with no setup. As an observer of ChallengeModel, it answers
 * each change by calling clearContent, whose body is empty.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;

public class EmptyChallengeFragment extends BaseFragment implements Observer<ChallengeModel> {


    @NonNull
    @Override
    public int onLayout() {
        return R.layout.layout_empty_challenge;
    }


    @Override
    public void initData() {

    }

    public void clearContent() {

    }


    /**
     * 值改变响应
     */
    @Override
    public void onChanged(ChallengeModel model) {
        clearContent();
    }
}
