/*
 * Base binding for a one-text-view layout; its constructor takes that view but keeps no field for
 * it and passes only the root and field count on.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyNoDataBinding extends ViewDataBinding {

   public EmptyNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
              ,TextView textView){
   super(_bindingComponent, _root, _localFieldCount);
           }
 }
