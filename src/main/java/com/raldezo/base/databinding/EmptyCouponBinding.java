/*
 * Holds the single text view of a layout and the bindable EmptyResponse that the implementation
 * reads into it.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public abstract class EmptyCouponBinding extends ViewDataBinding {

   @NonNull
   public final TextView textView;

   /**
    * Set through setVariable; it may be null, which leaves the text empty.
    */
   @Bindable
   public EmptyResponse mEmptyResponse;

   public EmptyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
              ,TextView textView){
   super(_bindingComponent, _root, _localFieldCount);
           this.textView = textView;
     }
 }
