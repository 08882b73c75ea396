/*
 * Shows a GradleBean's name in a word row and attaches one click listener to both the row and the
 * text. setVariable records the change with a dirty bit, 0x1 for the listener and 0x2 for the
 * bean, and requests a rebind; executeBindings copies and clears the bits, then updates only the
 * affected views. invalidateAll sets 0x4, which both update tests accept.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.viewmodel.GradleBean;

public class ItemWordBeanBindingImpl extends ItemWordBeanBinding {

  public ItemWordBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and the word text at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemWordBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
    );
    this.llRoot.setTag(null);
    this.tvWord.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 101: click listener variable, 35: word bean variable
    if (101 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    }
    else
    if (35 == variableId) {
      this.mWordBean = (GradleBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    String wordBeanName = null;
    GradleBean wordBean = mWordBean;

    // The name is read only when the bean or a full invalidation is dirty; a null bean leaves the
    // text null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (wordBean != null) {
          // read wordBean.name
          wordBeanName = wordBean.getName();
        }
    }
    // Both views get the same listener, so a tap on the text or on the row reaches the same
    // handler.
    if ((dirtyFlags & 0x5L) != 0) {
      this.llRoot.setOnClickListener(clickListener);
      this.tvWord.setOnClickListener(clickListener);
    }
    // The bean goes into both views' tags, so the listener can read the word from whichever view
    // it receives; for example flags 0x2 update the tags and text but skip the listener block,
    // since 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x6L) != 0) {
      this.llRoot.setTag(wordBean);
      TextViewBindingAdapter.setText(this.tvWord, wordBeanName);
      this.tvWord.setTag(wordBean);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): wordBean
      flag 2 (0x4L): null
    flag mapping end*/
}
