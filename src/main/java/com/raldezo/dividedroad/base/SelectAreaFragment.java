/*
 * Fragment that shows a province, city and area wheel picker, bound to a SelectModel held by the
 * fragment-scoped SelectAreaViewModel. onAttach gets the model from Koin and starts loading all
 * province and city data. initData later observes the view model's data and rebinds the layout on
 * each change. selectArea copies the wheel's current province, city and area into the model's
 * selection.
 */
package com.raldezo.dividedroad.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raldezo.base.aac.model.response.AreaSelectResponse;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.base.BaseFragment;
import com.raldezo.base.databinding.LayoutSelectWheelAreaBinding;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

import org.koin.java.KoinJavaComponent;

public class SelectAreaFragment extends BaseFragment<LayoutSelectWheelAreaBinding> implements Observer {

    /**
     * Set from the "area" argument in initData; when false, the wheel's third child is hidden.
     */
    public boolean showArea = true;

    @Override
    public int onLayout() {
        return R.layout.layout_select_wheel_area;
    }

    @Override
    public void onChanged(Object object) {
        // Any value that is not a SelectModel throws a ClassCastException here.
        SelectModel model = (SelectModel) object;
        binding.setVariable(BR.dataBean, model);
        binding.executePendingBindings();
    }

    public final SelectAreaViewModel getAreaViewModel() {
        return ViewModelProviders.of(this).get(SelectAreaViewModel.class);
    }

    public void selectArea() {
        getAreaViewModel().getModel().setSelect(
                new AreaSelectResponse(binding.wheelAreaPicker.getProvince(), binding.wheelAreaPicker.getCity(), binding.wheelAreaPicker.getArea()));
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            showArea = bundle.getBoolean("area", true);
        }
        if (!showArea) {
            binding.wheelAreaPicker.getChildAt(2).setVisibility(View.GONE);
        }
        getAreaViewModel().getData().observe(this, this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs in onAttach, before initData observes getData(), so the model is in place before
        // any update is bound.
        getAreaViewModel().setModel((SelectModel) KoinJavaComponent.get(SelectModel.class));
        getAreaViewModel().findProvinceAndCityAllData();
    }

    @Override
    public void onDestroyView() {
        // Clears the model's listener before the view is torn down, so the model holds no listener
        // beyond the view's lifetime.
        getAreaViewModel().getModel().setListener(null);
        super.onDestroyView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
