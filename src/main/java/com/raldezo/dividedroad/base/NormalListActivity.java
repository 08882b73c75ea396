/*
 * Base list activity that binds ListModel updates to its layout and ends the subclass's
 * SmartRefreshLayout refresh and load-more states. As an Observer, it sets each received value as
 * the dataBean binding variable and runs the pending bindings at once. finishNetwork ends both
 * states as successful, while showMessage shows a toast and ends both as failed.
 */
package com.raldezo.dividedroad.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.photo.BaseViewHelper;

import com.raldezo.base.base.BaseActivity;
import com.raldezo.base.base.BaseViewModel;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NormalListActivity<T extends BaseViewModel, V extends ViewDataBinding> extends BaseActivity<T, V>
  implements Observer {

  @Override
  public void onChanged(Object object) {
    // Any value that is not a ListModel throws a ClassCastException here.
    ListModel model = (ListModel) object;
    if (binding != null) {
      binding.setVariable(BR.dataBean, model);
      binding.executePendingBindings();
    }
  }


  @Override
  public void finishNetwork() {
    if (getBinding() == null) {
      return;
    }
    getRefreshLayout().finishRefresh(true);
    getRefreshLayout().finishLoadMore(true);
    // ViewModelProviders returns the same ListViewModel for this activity. Load-more is enabled
    // only while that view model's model reports a next page, and with no model yet the setting is
    // left as it was.
    if (ViewModelProviders.of(this).get(ListViewModel.class).getModel() != null)
      getRefreshLayout().setEnableLoadMore(ViewModelProviders.of(this).get(ListViewModel.class).getModel().hasNextPage());
  }

  @Override
  public void refresh() {

  }

  @Override
  public void onResume() {
    super.onResume();
  }


  @Override
  public void showMessage(String message) {
    BaseViewHelper.showToast(this, message);
    if (getRefreshLayout() == null) {
      return;
    }
    getRefreshLayout().finishLoadMore(false);
    getRefreshLayout().finishRefresh(false);
  }

  @Override
  public void showMessage(int resid, Object... formatArgs) {
    BaseViewHelper.showFormattedToast(this, resid, formatArgs);
    if (getRefreshLayout() == null) {
      return;
    }
    getRefreshLayout().finishLoadMore(false);
    getRefreshLayout().finishRefresh(false);
  }

  public abstract SmartRefreshLayout getRefreshLayout();
}
