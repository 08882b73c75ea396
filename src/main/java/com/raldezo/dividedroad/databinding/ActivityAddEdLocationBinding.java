/*
 * Declares the view references and bindable variables for the add/edit location screen, which
 * ActivityAddEdLocationBindingImpl fills in and binds. The constructor takes seventeen views but
 * stores only eleven as fields; the title container and the label text views are accepted and then
 * dropped. The three @Bindable fields, mList, mListener and mResponse, start empty and are
 * assigned only through the subclass's setVariable.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.aac.model.response.LocalResponse;

/**
 * Subclasses must supply the views in exactly this constructor's parameter order, because the
 * constructor assigns them by position.
 */
public abstract class ActivityAddEdLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvAdd;

  @NonNull
  public final AppCompatTextView atvDel;

  @NonNull
  public final AppCompatCheckBox cbAddSave;

  @NonNull
  public final AppCompatEditText etAddContact;

  @NonNull
  public final AppCompatEditText etAddDNum;

  @NonNull
  public final AppCompatTextView etAddLoc;

  @NonNull
  public final AppCompatEditText etAddPhone;

  @NonNull
  public final RecyclerView rvAddPop;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatTextView tvAddTitle;

  /**
   * Item list that the subclass passes on to the grid-list binding of rvAddPop.
   */
  @Bindable
  public IList mList;

  /**
   * A single click listener that the subclass attaches to several views, so the listener has to
   * tell clicks apart by the view it receives.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Model shown in the form and updated in return by the subclass's two-way text and checkbox
   * listeners.
   */
  @Bindable
  public LocalResponse mResponse;

  /**
   * Stored from the last constructor argument; the subclass supplies it from slot 17.
   */
  @NonNull
  public final android.view.View fullAddressView;
  /**
   * _localFieldCount tells ViewDataBinding how many observable objects can be registered; the
   * subclass passes 1, for the response.
   */
  public ActivityAddEdLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvAdd, AppCompatTextView atvDel, AppCompatCheckBox cbAddSave,
      ConstraintLayout cslAddLocTitle, AppCompatEditText etAddContact,
      AppCompatEditText etAddDNum, AppCompatTextView etAddLoc, AppCompatEditText etAddPhone,
      RecyclerView rvAddPop, AppCompatImageView toolbarBack, AppCompatTextView tvAddContact,
      AppCompatTextView tvAddDNum, AppCompatTextView tvAddLoc, AppCompatTextView tvAddPhone,
      AppCompatTextView tvAddSex, AppCompatTextView tvAddTitle, android.view.View fullAddressView) {
    // Must run before the field assignments, as Java requires; ViewDataBinding keeps the root and
    // the listener slots for local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvAdd = atvAdd;
    this.atvDel = atvDel;
    this.cbAddSave = cbAddSave;
    this.etAddContact = etAddContact;
    this.etAddDNum = etAddDNum;
    this.etAddLoc = etAddLoc;
    this.etAddPhone = etAddPhone;
    this.rvAddPop = rvAddPop;
    this.toolbarBack = toolbarBack;
    this.tvAddTitle = tvAddTitle;
    this.fullAddressView = fullAddressView;
  }
}
