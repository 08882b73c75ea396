package com.raldezo.base.aac.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.raldezo.base.BR;
import com.raldezo.base.R;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.aac.viewmodel.SelectViewModel;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.databinding.LayoutSelectWheelBinding;

/**
 * A one-wheel picker: title, the wheel of the SelectModel's items, cancel and confirm (the
 * model's listener). Its SelectViewModel takes the model; a popup shows the view.
 */
public class SelectFragment extends BaseFragment<LayoutSelectWheelBinding> implements Observer<SelectModel> {

    @Override
    public int onLayout() {
        return R.layout.layout_select_wheel;
    }

    @Override
    public void initData() {
        SelectViewModel viewModel = new ViewModelProvider(this).get(SelectViewModel.class);
        viewModel.getModel();
        viewModel.getData().observe(this, this);
    }

    @Override
    public void onChanged(SelectModel model) {
        getBinding().setVariable(BR.dataBean, model);
        getBinding().executePendingBindings();
    }
}
