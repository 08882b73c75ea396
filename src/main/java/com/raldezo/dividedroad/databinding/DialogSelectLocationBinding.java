/*
 * Abstract base for the location-picker dialog binding. It keeps the close button, three
 * LinearLayouts, two recycler views and the current-location text as fields. It also declares
 * three bindable variables, a primary and a secondary ListModel and a click listener, which the
 * subclass pushes into the close button and the two lists.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class DialogSelectLocationBinding extends ViewDataBinding {
  /**
   * Feeds locationRecyclerView in the subclass's binding pass.
   */
  @Bindable
  public ListModel mPrimaryListModel;

  @NonNull
  public final LinearLayout currentLocationLayout;

  @NonNull
  public final LinearLayout locationFailedLayout;

  /**
   * The same listener goes to the close button and to both lists.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final LinearLayout locatingLayout;

  @NonNull
  public final RecyclerView permissionRecyclerView;

  /**
   * Feeds permissionRecyclerView in the subclass's binding pass.
   */
  @Bindable
  public ListModel mSecondaryListModel;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView currentLocationText;

  /**
   * The parameters come in the order in which the subclass casts its bindings array.
   */
  public DialogSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, LinearLayout locatingLayout, LinearLayout currentLocationLayout,
      LinearLayout locationFailedLayout, RecyclerView locationRecyclerView,
      RecyclerView permissionRecyclerView, TextView currentLocationText, TextView tvLocationFail,
      TextView tvLocationStatus, AppCompatTextView tvOpenPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter named close becomes the closeButton field.
    this.closeButton = close;
    this.locatingLayout = locatingLayout;
    this.currentLocationLayout = currentLocationLayout;
    this.locationFailedLayout = locationFailedLayout;
    this.locationRecyclerView = locationRecyclerView;
    this.permissionRecyclerView = permissionRecyclerView;
    this.currentLocationText = currentLocationText;
  }
}
