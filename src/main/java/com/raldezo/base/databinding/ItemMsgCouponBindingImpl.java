/*
 * Binds one message coupon cell to a message response, a visibility flag and a click listener.
 * Setters record the value and a dirty bit. executeBindings snapshots the bits, pulls the time,
 * title and content from the message, and updates the texts, the container's tag and listener, and
 * the icon's visibility. The content is parsed as HTML before display, and the time is shown in
 * two text views.
 */
package com.raldezo.base.databinding;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;

public class ItemMsgCouponBindingImpl extends ItemMsgCouponBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only view_spline is located by its id, landing in slot 6 of the mapped array; the other six
    // views carry binding tags for slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_spline, 6);
  }
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeLabel;

  public ItemMsgCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the six tagged views plus the id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemMsgCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[6]
        );
    // Binding tags are cleared on the six tagged views; viewSpline, found by id, is left as it is.
    this.container.setTag(null);
    this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.timeText.setTag(null);
    this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.iconView.setTag(null);
    this.timeLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.timeLabel.setTag(null);
    this.contentText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in each mask tested by executeBindings (0x9, 0xa, 0xc), so it alone refreshes
        // every view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (46 == variableId) {
      this.mVisible = (java.lang.Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(46);
      requestRebind();
    }
    else if (101 == variableId) {
      this.mClickListener = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    }
    else if (35 == variableId) {
      this.mMsgResponse = (com.raldezo.base.aac.model.response.MsgResponse) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setter called mid-pass starts a new pass
    // rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = mVisible;
    java.lang.String msgResponseMsgContent = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    com.raldezo.base.aac.model.response.MsgResponse msgResponse = mMsgResponse;
    java.lang.String msgResponseCreateTime = null;
    java.lang.String msgResponseMsgTitle = null;
    int visibleViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        // A null flag unboxes to false, which hides the icon.
        boolean visibleUnboxed = safeUnbox(visible);
        dirtyFlags |= visibleUnboxed ? 0x20L : 0x10L;
        visibleViewVISIBLEViewGONE = visibleUnboxed ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
            // With a null message every text is cleared to null, contentText included through the
            // empty branch below.
            if (msgResponse != null) {
                msgResponseMsgContent = msgResponse.getMsgContent();
                msgResponseMsgTitle = msgResponse.getMsgTitle();
                msgResponseCreateTime = msgResponse.getCreateTime();
            }
    }
    // Only a listener change or a full rebind reattaches the listener; flags of 0x4 from a new
    // message skip this block, since 0x4 & 0xa is 0.
    if ((dirtyFlags & 0xaL) != 0) {
        this.container.setOnClickListener(clickListener);
    }
    // For content "<p>Hi <b>all</b></p>" the view shows "Hi all" with "all" in bold, because the p
    // tags are removed and fromHtml renders the rest.
    if ((dirtyFlags & 0xcL) != 0) {
        this.container.setTag(msgResponse);
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, and a
        // null time clears both time views.
        TextViewBindingAdapter.setText(this.timeText, msgResponseCreateTime);
        TextViewBindingAdapter.setText(this.timeLabel, msgResponseCreateTime);
        // An empty or null content clears the previous text, which matters when the view
        // is recycled.
        if (!TextUtils.isEmpty(msgResponseMsgContent)) {
            // paragraph tags are stripped before the HTML content is rendered
            this.contentText.setText(Html.fromHtml(msgResponseMsgContent.replace("<p>", "").replace("</p>", "")));
        } else {
            this.contentText.setText(null);
        }
        // The title follows the same rule, so a null title clears titleText.
        TextViewBindingAdapter.setText(this.titleText, msgResponseMsgTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The visibility computed earlier is applied only when the flag bit or a full rebind is
        // pending.
        this.iconView.setVisibility(visibleViewVISIBLEViewGONE);
    }
  }
  // dirty bits: 0x1 visible, 0x2 clickListener, 0x4 msgResponse, 0x8 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
