/*
 * Fills a prize row from a Prize object and a click listener. setVariable stores either variable,
 * sets its dirty bit and asks for a rebind; executeBindings later copies the bits under the lock,
 * clears them and rewrites only the views whose inputs changed. Bit 0x1 tracks the listener, 0x2
 * the prize and 0x4 a full invalidation, so invalidateAll makes both groups of views refresh.
 */
package com.raldezo.dividedroad.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.viewmodel.Prize;

public class ItemUploadScrentShotPrizeBindingImpl extends ItemUploadScrentShotPrizeBinding {

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemUploadScrentShotPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three text views at 1 to 3, as the cast indices in the
    // private constructor show.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemUploadScrentShotPrizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags leaves each tag slot empty; btnBuy's tag is later set to the prize it
    // shows.
    this.mboundView0.setTag(null);
    this.btnBuy.setTag(null);
    this.tvPrize.setTag(null);
    this.tvPrizeName.setTag(null);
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
    // Unknown ids fall through to false, so a caller can tell the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 101: click listener variable, 35: prize variable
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
      this.mPrize = (Prize) variable;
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
    int prizeBtColor = 0;
    Prize prize = mPrize;
    String prizePrizeBtText = null;
    Drawable prizeBtDrawable = null;
    String prizePrize = null;
    String prizePrizeName = null;

    // 0x6 means prize or full invalidation: a prize change alone (0x2) or invalidateAll's 0x4 both
    // pass, while a listener-only change (0x1) skips reading the prize.
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null prize every value keeps its default: texts null, color 0 and no background
        // drawable.
        if (prize != null) {
          // read prize.btColor
          prizeBtColor = prize.btColor();
          // read prize.btDrawable
          prizeBtDrawable = prize.btDrawable();
          // read prize.prize
          prizePrize = prize.getPrize();
          // read prize.prizeName
          prizePrizeName = prize.getPrizeName();
          // read prize.btText
          prizePrizeBtText = prize.btText();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.btnBuy, prizePrizeBtText);
      this.btnBuy.setTextColor(prizeBtColor);
      this.btnBuy.setBackground(prizeBtDrawable);
      // The button's tag holds the shown prize, so whoever handles the click can read which prize
      // it belongs to.
      this.btnBuy.setTag(prize);
      TextViewBindingAdapter.setText(this.tvPrize, prizePrize);
      TextViewBindingAdapter.setText(this.tvPrizeName, prizePrizeName);
    }
    // 0x5 means listener or full invalidation; for example setting only the prize gives flags 0x2,
    // and 0x2 & 0x5 is 0, so the listener is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnBuy.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): prize
      flag 2 (0x4L): null
    flag mapping end*/
}
