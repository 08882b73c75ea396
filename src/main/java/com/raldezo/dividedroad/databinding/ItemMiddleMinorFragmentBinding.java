/*
 * Base for a course row with no bindable variables. Its constructor takes eleven views, including
 * a CustomRecyclerView, but keeps only the LinearLayout root as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public abstract class ItemMiddleMinorFragmentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout rootLayout;


  /**
   * The order is fixed: the subclass passes its bindings entries in exactly this sequence.
   */
  public ItemMiddleMinorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bookNumText
        , TextView videoNumText
        , ImageView checkBox
        , LinearLayout rootLayout
        , CustomRecyclerView recyclerView
        , TextView descText
        , TextView name
        , AppCompatTextView payStatus
        , TextView price
        , TextView priceGrey
        , TextView versionText
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

}
