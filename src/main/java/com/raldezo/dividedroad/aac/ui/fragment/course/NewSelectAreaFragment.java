/*
 * Shows the select-area layout with no data or listeners bound. setBinding only delegates to the
 * base class and initData is empty, so the screen is whatever the layout itself declares.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.databinding.NewFragmentSelectAreaLayoutBinding;

public class NewSelectAreaFragment extends BaseFragment<NewFragmentSelectAreaLayoutBinding> {

    @Override
    public void setBinding(LayoutInflater inflater) {
        super.setBinding(inflater);
    }

    @NonNull
    @Override
    public int onLayout() {
        return R.layout.new_fragment_select_area_layout;
    }

    @Override
    public void initData() {

    }
}
