/*
 * Concrete binding for the common-problem screen. The public constructor has mapBindings fill a
 * fifteen-slot array from the inflated root, and the private constructor casts each slot into the
 * base class fields. invalidateAll then schedules the first pass. After that, setVariable sets
 * bits in mDirtyFlags and requests a rebind, while executeBindings takes and clears those bits
 * before pushing the click listener onto the two rows. The flags, guarded by synchronized(this),
 * are the only state that setters, hasPendingBindings and executeBindings share.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.wiget.WrapContentHeightViewPager;
import com.tencent.liteav.demo.play.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCommonProblemBindingImpl extends ActivityCommonProblemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are left out because
    // mapBindings finds those views by the binding tags in the layout. The toolbar ids come from
    // the imported R class; the others come from the app's own R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_feekback, 5);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_new_function, 6);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tab_new_function, 7);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.viewpage_new_funcation, 8);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.constraint_layout, 9);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_top, 10);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_problem, 11);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tab_problem, 12);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.viewpage_problem, 13);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_bottom_bt, 14);
  }

  /**
   * The root LinearLayout from slot 0, kept here because the base class has no field for it.
   */
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityCommonProblemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 15 has to hold indices 0 through 14, the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityCommonProblemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 observable local fields matches onFieldChange, which never reports a change. Slots
    // must follow the base constructor's parameter order rather than slot order: slot 2 becomes
    // ltFeedback and slot 1 becomes ltRechange.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (MagicIndicator) bindings[7]
        , (MagicIndicator) bindings[12]
        , (Toolbar) bindings[3]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[11]
        , (WrapContentHeightViewPager) bindings[8]
        , (WrapContentHeightViewPager) bindings[13]
        );
    // Once the tagged views are located, their binding tags are cleared, including the tag on the
    // root at slot 0.
    this.ltFeedback.setTag(null);
    this.ltRechange.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that value
    // with the single rebind-everything bit 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x8 alone, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Id 44 goes to setItemDecoration, id 35 stores the list without marking any dirty bit, and id
    // 101 stores the click listener. Any other id returns false, telling the caller the variable
    // was not handled.
    if (44 == variableId) {
      setItemDecoration((RecyclerView.ItemDecoration) variable);
    }
    else if (35 == variableId) {
      this.mList = (IList) variable;
    }
    else if (101 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        // Bit 0x2 reruns only the listener bindings. notifyPropertyChanged then tells observers of
        // property 101, and afterwards a rebind is scheduled.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(101);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter running during this pass
      // sets bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    // Mask 0xa covers the listener bit 0x2 and the rebind bit 0x8. After construction the flags
    // are 0x8, and 0x8 & 0xa = 0x8, so both rows receive the listener. A later setVariable(101, l)
    // gives 0x2 & 0xa = 0x2, so the listener is applied again.
    if ((dirtyFlags & 0xaL) != 0) {
      this.ltFeedback.setOnClickListener(clickListener);
      this.ltRechange.setOnClickListener(clickListener);
    }
  }

  // dirty flags: 0x2 clickListener, 0x8 rebind everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
