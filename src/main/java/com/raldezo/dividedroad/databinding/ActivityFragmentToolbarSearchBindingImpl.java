/*
 * Binds a ListModel and a click listener into the toolbar-search layout, and keeps the search text
 * two-way. The public constructor maps the view tree into an array indexed as in sViewsWithIds,
 * passes the entries to the superclass and marks everything dirty. setVariable and
 * onChangeListModel OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose bits are set. Text typed
 * into etSearch flows back through filterListener to listModel.setFilter.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public class ActivityFragmentToolbarSearchBindingImpl extends ActivityFragmentToolbarSearchBinding {
  /**
   * Maps the layout ids of views that have no binding expression to their slots in the bindings
   * array. Slot 0 is the root, and slots 1 to 3 are etSearch, ivSearch and tvManage.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frag, 4);
    sViewsWithIds.put(R.id.action_bar, 5);
    sViewsWithIds.put(R.id.sub_view, 6);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 7);
    sViewsWithIds.put(R.id.lay_search, 8);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 9);
  }
  @NonNull
  public final FrameLayout root;
  /**
   * Fires on text changes once the watcher is installed on etSearch. It copies the text into
   * listModel.filter, and does nothing while no list model is set.
   */
  public InverseBindingListener filterListener = new InverseBindingListener() {

    @Override
    public void onChange() {
      // Inverse of listModel.filter
      String filterValue = TextViewBindingAdapter.getTextString(etSearch);
      ListModel listModel = ActivityFragmentToolbarSearchBindingImpl.this.listModel;
      boolean listModelNonNull = ((listModel) != (null));
      if (listModelNonNull) {
        listModel.setFilter(((String) (filterValue)));
      }
    }
  };
  /**
   * Bits are 0x1 for listModel, 0x2 for clickListener, 0x4 for listModel.del and 0x8 for a full
   * refresh. The value starts at -1, so every bit is set until invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;

  public ActivityFragmentToolbarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 10 slots: the root, three views with binding expressions and six views found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityFragmentToolbarSearchBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed field: local field 0 is the list model. Each cast index must match the slot
    // given in sViewsWithIds or the layout.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatEditText) bindings[1]
        , (FrameLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (View) bindings[6]
        , (Toolbar) bindings[7]
        , (TextView) bindings[9]
        );
    // Clears the layout tags that mapBindings used to locate these views.
    this.tvManage.setTag(null);
    this.ivSearch.setTag(null);
    this.etSearch.setTag(null);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view so the library can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than ORing it. This is enough for a full refresh because every mask
        // tested in executeBindings contains 0x8.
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
    // 101: click listener variable id
    if (101 == variableId) {
      this.clickListener = (android.view.View.OnClickListener) variable;
      synchronized(this) {
        // Sets only the listener bit, so the next pass reattaches click handlers without touching
        // either text.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    }
    // 35: list model variable id
    else if (35 == variableId) {
      ListModel listModel = (ListModel) variable;
      // Moves local field 0's observer from the old model to this one, so the new model's property
      // changes reach onFieldChange.
      updateRegistration(0, listModel);
      this.listModel = listModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    switch (localFieldId) {
      case 0 :
        ListModel changedModel = (ListModel) object;
        // Local field 0 is the only registered observable, the list model.
        return onChangeListModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeListModel(int fieldId) {
    // 0: whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 46: listModel.del changed
    else if (fieldId == 46) {
      synchronized(this) {
          // A del change sets 0x4, which is inside mask 0xd but not 0x9. So only the manage label
          // text is redone, and the search text is left as is.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // No other field id is tracked, so notifications for them cause no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and then clears the flags under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean listModelDel = false;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String java_lang_String_getFilter = null;
    ListModel listModel = this.listModel;
    java.lang.String listModelDelTvManageAndroidStringStrCancelTvManageAndroidStringStrManage = null;

    // 0xd means the list model, del or a full refresh is dirty.
    if ((dirtyFlags & 0xdL) != 0) {


      // The filter is read only when the list model or a full refresh is dirty (0x9); a change to
      // del alone skips it.
      if ((dirtyFlags & 0x9L) != 0) {
        if (listModel != null) {
          // read listModel.filter
          java_lang_String_getFilter = listModel.getFilter();
        }
      }
      // With no list model, del stays false and the label shows str_manage.
      if (listModel != null) {
        // read listModel.del
        listModelDel = listModel.getDel();
      }
      if((dirtyFlags & 0xdL) != 0) {
        if(listModelDel) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


      // read listModel.del ? @string/str_cancel : @string/str_manage
      listModelDelTvManageAndroidStringStrCancelTvManageAndroidStringStrManage = ((listModelDel) ? (tvManage.getResources().getString(R.string.str_cancel)) : (tvManage.getResources().getString(R.string.str_manage)));

    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManage, listModelDelTvManageAndroidStringStrCancelTvManageAndroidStringStrManage);
    }
    // 0xa means the listener or a full refresh is dirty. A null listener removes the handlers from
    // all three views.
    if ((dirtyFlags & 0xaL) != 0) {

      this.tvManage.setOnClickListener(clickListener);
      this.ivSearch.setOnClickListener(clickListener);
      this.etSearch.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, java_lang_String_getFilter);
    }
    // The watcher is installed only on a full refresh (0x8), which happens after construction or
    // invalidateAll. It is not re-added on ordinary model changes.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, filterListener);
    }
  }
}
