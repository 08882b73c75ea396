/*
 * Fragment counterpart of the list activity. It shows layout_list, observes ListModel values and
 * binds each one through bindModel, which subclasses can extend. The ListViewModel is scoped to
 * this fragment, so getListViewModel and getListModel reach the same instance throughout its life.
 * finishNetwork ends refresh and load-more as successful and sets load-more from hasNextPage,
 * while showMessage shows a toast and ends both as failed.
 */
package com.raldezo.dividedroad.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.photo.BaseViewHelper;

import com.raldezo.base.base.BaseFragment;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public abstract class NormalListFragment<T extends ViewDataBinding> extends BaseFragment<T> implements Observer<ListModel> {

  public NormalListFragment() {
  }

  public ListModel getListModel() {
    // May return null until the view model's model has been set, which is why finishNetwork checks
    // it.
    return getListViewModel().getModel();
  }

  @NotNull
  public com.raldezo.dividedroad.aac.viewmodel.ListViewModel getListViewModel() {
    return ViewModelProviders.of(this).get(ListViewModel.class);
  }

  @Override
  public int onLayout() {
    return R.layout.layout_list;
  }

  @Override
  public void onChanged(ListModel object) {
    bindModel(object);
  }

  /**
   * Binds a list model that arrives to the layout; list fragments override it to bind more.
   */
  public void bindModel(ListModel object) {
    if (binding != null) {
      binding.setVariable(BR.dataBean, object);
      binding.executePendingBindings();
    }
  }

  @Override
  public void finishNetwork() {
    // Both checks return early, so a call made after the view or the refresh layout is gone does
    // nothing.
    if (getBinding() == null) {
      return;
    }
    if (getRefreshLayout() == null) {
      return;
    }
    getRefreshLayout().finishRefresh(true);
    getRefreshLayout().finishLoadMore(true);

    if (getListModel() != null) {
      getRefreshLayout().setEnableLoadMore(getListModel().hasNextPage());
    }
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
    // Works like the text variant, but formats a string resource with formatArgs.
    BaseViewHelper.showFormattedToast(this, resid, formatArgs);
    if (getRefreshLayout() == null) {
      return;
    }
    getRefreshLayout().finishLoadMore(false);
    getRefreshLayout().finishRefresh(false);
  }

  public abstract SmartRefreshLayout getRefreshLayout();
}
