package com.raldezo.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.photo.BaseViewHelper;

/**
 * Base of the app's fragments: inflates the data-binding layout that onLayout names, then hands
 * over to initView and initData once the view is made. The IView calls of the view models are
 * answered here.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment implements IView {

    public VB binding;

    private ViewGroup container;

    /**
     * @return the layout of this fragment
     */
    public int onLayout() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public abstract void initData();

    /**
     * Called when the fragment's view goes, before the binding is let go.
     */
    public void destroyView() {
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Whether onDestroyView lets the binding go (sets it to null); a fragment whose binding is
     * still read after its view is gone answers false.
     */
    public boolean isDefaultBindingSetNUll() {
        return true;
    }

    /**
     * Inflates the layout of onLayout into the binding.
     */
    public void setBinding(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, onLayout(), container, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        setBinding(inflater);
        this.container = null;
        if (binding == null) {
            return inflater.inflate(onLayout(), container, false);
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        destroyView();
        if (isDefaultBindingSetNUll()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    /**
     * true shows the loading dialog, false dismisses it.
     */
    @Override
    public void showLoading(boolean needShow) {
        if (needShow) {
            BaseViewHelper.showLoadingDialog(this, true);
        } else {
            BaseViewHelper.dismissLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        BaseViewHelper.hideLoading(this);
    }

    @Override
    public void showMessage(String message) {
        BaseViewHelper.showToast(this, message);
    }

    @Override
    public void showMessage(int messageRes, Object... args) {
        BaseViewHelper.showFormattedToast(this, messageRes, args);
    }

    @Override
    public void showMessageCode(int code, String message) {
        BaseViewHelper.showMessage(this, code, message);
    }

    @Override
    public void showMessageNotIntercept(String message) {
        BaseViewHelper.showCustomToast(this, message);
    }

    @Override
    public void startActivity(Intent intent, Integer reqCode, boolean needFinish) {
        BaseViewHelper.navigate(this, intent, reqCode, needFinish);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void back() {
        BaseViewHelper.goBack(this);
    }

    @Override
    public void finish() {
        BaseViewHelper.finishActivity(this);
    }

    @Override
    public void changeFragment(Fragment targetFragment, boolean useAnimation) {
        BaseViewHelper.handleFragment(this, targetFragment, useAnimation);
    }

    @Override
    public void networkException() {
    }

    @Override
    public void finishNetwork() {
    }
}
