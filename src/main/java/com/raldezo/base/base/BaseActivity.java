package com.raldezo.base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.photo.BaseViewHelper;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.TitleModel;
import com.raldezo.base.aac.viewmodel.TitleViewModel;
import com.raldezo.base.utils.ActivityCollector;
import com.raldezo.base.utils.StatusBarUtil;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * Base of the app's screens: inflates the data-binding layout that initView names, sets the
 * status bar, then hands over to initData. The IView calls of the view models are answered here
 * (loading, toasts, navigation, the fragment in R.id.frag).
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity implements IView {

    public VB binding;

    /** The log tag of the screen: its class name. */
    public final String TAG = getClass().getSimpleName();

    /**
     * @return the layout of this screen
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract VM getViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (!hasAdapterLandScape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        binding = DataBindingUtil.setContentView(this, initView(savedInstanceState));
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        if (isSetBar()) {
            initBar();
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * For screens that inflate their layout again in initData and keep that binding.
     */
    public void setBinding(VB binding) {
        this.binding = binding;
    }

    /**
     * The title of the screen (toolbar and status bar), kept for the screen's lifetime.
     */
    public TitleViewModel getTitleViewModel() {
        return new ViewModelProvider(this).get(TitleViewModel.class);
    }

    /**
     * Shows the title that the view model gives for this screen.
     */
    public void setDefaultTitle(BaseViewModel viewModel) {
        getTitleViewModel().setModel(viewModel.getActivityTitle());
    }

    /**
     * Whether this screen may turn to landscape; the others stay in portrait.
     */
    public boolean hasAdapterLandScape() {
        return false;
    }

    /**
     * Whether initBar runs when the screen is made.
     */
    public boolean isSetBar() {
        return true;
    }

    /**
     * The status bar of the screen: white, with dark icons.
     */
    public void initBar() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarMode(this, true);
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

    /**
     * Shows the fragment in R.id.frag; with addToBackStack, back returns to the one before.
     */
    @Override
    public void changeFragment(Fragment targetFragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.addToBackStack(targetFragment.getClass().getSimpleName());
        }
        transaction.replace(R.id.frag, targetFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Before a fragment is popped, the title of the screen that comes back is restored: the
     * default title at the root, else the TitleModel kept in the Koin scope named after the entry
     * below. With no back stack, back is as AppCompatActivity's.
     */
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 1) {
            setDefaultTitle(getViewModel());
        } else if (count > 1) {
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(count - 2);
            Scope scope = KoinJavaComponent.getKoin().getScopeOrNull(entry.getName());
            if (scope != null) {
                TitleModel titleModel = scope.get(TitleModel.class, null, null);
                getTitleViewModel().setModel(titleModel);
            }
        }
        super.onBackPressed();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void networkException() {
    }

    @Override
    public void finishNetwork() {
    }
}
