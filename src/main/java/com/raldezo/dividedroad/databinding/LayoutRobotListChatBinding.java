/*
 * Declares the view references and bindable variables for a chat list layout with a search bar,
 * two RecyclerViews, and confirm and cancel buttons. A subclass fills the fields through the
 * constructor and supplies setList. The list, list model and click listener sit in public fields
 * that the subclass reads when it rebinds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.raldezo.base.wiget.SmartRefreshLayoutReserveable;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class LayoutRobotListChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerRobot;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final SmartRefreshLayoutReserveable refreshLayout;

  @NonNull
  public final LinearLayout llSearch;
  @NonNull
  public final LinearLayout llBack;
  @NonNull
  public final LinearLayout llNewChat;
  @NonNull
  public final LinearLayout llNotNetwork;

  @Bindable
  public ListModel mListModel;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public IList mList;

  /**
   * The argument order differs from the field order: llNotNetwork comes before llNewChat, and
   * confirm and cancel come last. Callers must follow this signature's order, or views of the same
   * type land in the wrong fields.
   */
  public LayoutRobotListChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClear, AppCompatEditText etSearch, SmartRefreshLayoutReserveable refreshLayout,
          RecyclerView recyclerList, LinearLayout llSearch, LinearLayout llBack, LinearLayout llNotNetwork,
          LinearLayout llNewChat, RecyclerView recyclerRobot,AppCompatTextView confirm ,
                                        AppCompatTextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
    this.llSearch = llSearch;
    this.llBack = llBack;
    this.llNotNetwork = llNotNetwork;
    this.llNewChat = llNewChat;
    this.recyclerRobot = recyclerRobot;
    this.tvCancel = cancel;
    this.tvConfirm = confirm;
  }

  /**
   * Implementations store the list, mark it dirty and request a rebind.
   */
  public abstract void setList(@Nullable IList list);

  @Nullable
  public IList getList() {
    return mList;
  }
}
