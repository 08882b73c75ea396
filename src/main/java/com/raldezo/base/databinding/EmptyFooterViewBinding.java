/*
 * Base binding for a layout with only a root view and no bindable variables.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyFooterViewBinding extends ViewDataBinding {

   public EmptyFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
               ){
   super(_bindingComponent, _root, _localFieldCount);
           }
 }
