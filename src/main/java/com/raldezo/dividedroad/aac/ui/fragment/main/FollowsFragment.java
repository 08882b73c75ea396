/*
 * Fragment showing the fragment_follows layout; initData reads the hint text from the binding
 * without using it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main;

import androidx.annotation.NonNull;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.FragmentFollowsBinding;

public class FollowsFragment extends BaseFragment<FragmentFollowsBinding> {
    @Override
    public void initData() {
        getBinding().tvHint.getText();
    }

    @NonNull
    @Override
    public int onLayout() {
        return R.layout.fragment_follows;
    }
}
