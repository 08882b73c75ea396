/*
 * Holds the mall search screen's views (search field, history area with a flexbox, refresh layout,
 * back button and toolbar) plus three binding variables: an item decoration, an IList of results
 * and a click listener. The subclass receives the views through the constructor and applies the
 * variables to the result list and the buttons. Only itemDecoration has a typed setter and getter
 * here, so list and clickListener are set through setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.raldezo.base.base.IList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMallSearchActvityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSearchHistory;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * Assign through setItemDecoration. A direct field write marks nothing dirty, so it takes
     * effect only when some other change triggers a rebind.
     */
    @Bindable
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Result list for the RecyclerView; it has no setter in this class and arrives through
     * setVariable.
     */
    @Bindable
    public IList list;
    @Bindable
    public View.OnClickListener clickListener;

    public ActivityMallSearchActvityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSearchHistory, AppCompatEditText etSearch, FlexboxLayout flexBoxLayout
        , AppCompatImageView ivBack, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar
        , AppCompatTextView tvHistorySearch, AppCompatTextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchHistory = clSearchHistory;
        this.etSearch = etSearch;
        this.flexBoxLayout = flexBoxLayout;
        this.ivBack = ivBack;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  /**
   * Returns the last decoration set, or null if none has been set.
   */
  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return itemDecoration;
  }
}
