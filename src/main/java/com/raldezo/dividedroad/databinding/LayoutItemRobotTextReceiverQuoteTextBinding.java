/*
 * Binding base for a message row that shows quoted text. It holds eleven final view references
 * handed in by a subclass constructor, plus four bindable variables for subclasses: a Boolean, a
 * click listener and two RobotCustomerMsgTabResponseItem values. The views are stored once, in
 * constructor order, right after ViewDataBinding's setup. No setters or getters for the variables
 * are declared in this class.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public abstract class LayoutItemRobotTextReceiverQuoteTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView quoteView;

  @NonNull
  public final ImageView quoteMsgView;

  @NonNull
  public final CircularRevealFrameLayout rootLayout;

  @NonNull
  public final LinearLayout layOther;

  @NonNull
  public final TextView tvFoldExpand;

  @NonNull
  public final TextView tvQuoteMsg;

  @NonNull
  public final TextView tvQuoteMsgCopy;

  @NonNull
  public final TextView contentText;

  /**
   * Boxed Boolean, so null is a third possible value besides true and false.
   */
  @Bindable
  protected Boolean mCircle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * mQuoteItem and mItem share one response type; which one a view reads depends on the subclass,
   * not on the type.
   */
  @Bindable
  protected com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem mQuoteItem;

  @Bindable
  protected com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem mItem;

  @NonNull

  public final android.widget.TextView txtQuote;

  @NonNull

  public final android.widget.TextView tvAddLine;

  @NonNull

  public final android.widget.TextView showAll;

  /**
   * The last three views trail the list on one line; a caller must pass txtQuote, tvAddLine and
   * showAll, in that order, after contentText.
   */
  protected LayoutItemRobotTextReceiverQuoteTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView quoteView,
      ImageView quoteMsgView,
      CircularRevealFrameLayout rootLayout,
      LinearLayout layOther,
      TextView tvFoldExpand,
      TextView tvQuoteMsg,
      TextView tvQuoteMsgCopy,
      TextView contentText, android.widget.TextView txtQuote, android.widget.TextView tvAddLine, android.widget.TextView showAll) {
    // super runs first, so none of these view fields are set while the ViewDataBinding constructor
    // is executing.
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteView = quoteView;
    this.quoteMsgView = quoteMsgView;
    this.rootLayout = rootLayout;
    this.layOther = layOther;
    this.tvFoldExpand = tvFoldExpand;
    this.tvQuoteMsg = tvQuoteMsg;
    this.tvQuoteMsgCopy = tvQuoteMsgCopy;
    this.contentText = contentText;
    this.txtQuote = txtQuote;
    this.tvAddLine = tvAddLine;
    this.showAll = showAll;
  }
}
