/*
 * Binds a question row. The item supplies a head image and a real name; the problem supplies a
 * title, a description, an id and whether the video container shows; and the item list, position
 * and click handler feed the expandable list through bindList. Setters OR one bit each into
 * mDirtyFlags under the lock and request a rebind, and setVariable hands position, problem and
 * item list to their own setters. Only the item is observed for changes. executeBindings takes and
 * clears the bits and runs only the blocks whose masks match.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutItemRobotQuestionItemDetailsBindingImpl extends LayoutItemRobotQuestionItemDetailsBinding {

  @Nullable
  public static final android.util.SparseIntArray sDetailsViewIds;

  static {
    sDetailsViewIds = new android.util.SparseIntArray();
    // Tells mapBindings to put lay_other in slot 9; the private constructor reads slots 0 to 8 for
    // the other views.
    sDetailsViewIds.put(R.id.lay_other, 9);
  }

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView expandIcon;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriptionText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout videoContainer;

  public LayoutItemRobotQuestionItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, 0 through 9, with lay_other as the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sDetailsViewIds));
  }

  private LayoutItemRobotQuestionItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes the expandable list, 8 the icon, 0 the root frame, 9 lay_other and 3 the
    // problem layout; a local field count of 1 reserves a listener slot for the item only.
    super(bindingComponent, root, 1
      , (com.raldezo.dividedroad.wiget.ExpandRecycleview) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[3]
    );
    this.expandList.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    this.problemLayout.setTag(null);
    this.expandIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.expandIcon.setTag(null);
    this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.nameText.setTag(null);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.titleText.setTag(null);
    this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.descriptionText.setTag(null);
    this.videoContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.videoContainer.setTag(null);
    // Registers this binding on the root view so the library can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is the full-bind bit; every mask in executeBindings contains it, so the first pass
      // fills all views.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (83 == variableId) {
      this.enabled = (Boolean) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(83);
      requestRebind();
    } else if (101 == variableId) {
      this.clickHandler = (View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(101);
      requestRebind();
    } else if (67 == variableId) {
      // These three ids go through the setters below, which set their own bits, notify and request
      // a rebind, so the branches need nothing more.
      setPosition((Integer) variable);
    } else if (62 == variableId) {
      setProblem((com.raldezo.dividedroad.aac.model.response.FzdProblems) variable);
    } else if (99 == variableId) {
      setItemList((com.raldezo.base.base.IList) variable);
    } else if (35 == variableId) {
      com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) variable;
      // Moves listener slot 0 onto the new item; onFieldChange then receives its notifications
      // with local id 0.
      updateRegistration(0, item);
      this.item = item;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.position = Position;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(67);
    requestRebind();
  }

  @Override
  public void setProblem(@Nullable com.raldezo.dividedroad.aac.model.response.FzdProblems Problem) {
    // The problem is never registered for change notifications, so edits inside it reach the views
    // only after this setter or invalidateAll runs again.
    this.problem = Problem;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(62);
    requestRebind();
  }

  @Override
  public void setItemList(@Nullable com.raldezo.base.base.IList ItemList) {
    // Like the problem, the list is not observed; bindList sees a new list only after this setter
    // or a full bind.
    this.itemList = ItemList;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(99);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem changedItem = (com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem) object;
        return onChangeItem(fieldId);
    }
    return false;
  }

  public final boolean onChangeItem(int fieldId) {
    // field id 0 stands for any property of the item
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      // Only a whole-object notification on the item triggers a rebind; a notification naming one
      // specific property is ignored.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means a setter that runs during the updates
    // marks bits for the next pass rather than being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean itemVModelEnabled = this.enabled;
    android.view.View.OnClickListener clickHandler = this.clickHandler;
    java.lang.String headimgUrl = null;
    java.lang.Integer position = this.position;
    com.raldezo.dividedroad.aac.model.response.FzdProblems problem = this.problem;
    com.raldezo.base.base.IList itemList = this.itemList;
    com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem item = this.item;
    int itemVModelItemRealNameViewVISIBLEViewGONE = 0;
    int videoVISIBLEVISIBLE = 0;
    boolean itemVModelEnabled1 = false;
    java.lang.String itemVModelItemRealName = null;
    java.lang.String problemProblemTitle = null;
    java.lang.String problemTextDescription = null;
    java.lang.String problemId = null;
    java.lang.String problemVideoDescription = null;

    // 0x43 is an item change, an enabled change or a full bind; a null enabled unboxes to false,
    // and a null item gives a null URL.
    if ((dirtyFlags & 0x43L) != 0) {

      // read enabled
      itemVModelEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(itemVModelEnabled);

      // read item.headimgUrl
      headimgUrl = item != null ? item.getHeadimgUrl() : null;
    }
    // 0x41 is an item change or a full bind; with a null item the name stays null and nameText
    // becomes GONE.
    if ((dirtyFlags & 0x41L) != 0) {

      if (item != null) {
        // read item.realName
        itemVModelItemRealName = item.getRealName();
      }


      // read android.text.TextUtils.isEmpty(item.realName)
      boolean realNameViewjavaLangStringNullItemVModelItemRealName = android.text.TextUtils.isEmpty(itemVModelItemRealName);
      if ((dirtyFlags & 0x41L) != 0) {
        if (realNameViewjavaLangStringNullItemVModelItemRealName) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }


      // read android.text.TextUtils.isEmpty(item.realName) ? View.GONE : View.VISIBLE
      itemVModelItemRealNameViewVISIBLEViewGONE = ((realNameViewjavaLangStringNullItemVModelItemRealName) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x50 is a problem change or a full bind. A null problem leaves all four strings null, so
    // both texts are cleared, the problem layout's tag becomes null and the video container is
    // GONE; a non-empty video description makes it VISIBLE.
    if ((dirtyFlags & 0x50L) != 0) {

      if (problem != null) {
        // read problem.problemTitle
        problemProblemTitle = problem.getProblemTitle();
        // read problem.textDescription
        problemTextDescription = problem.getTextDescription();
        // read problem.id
        problemId = problem.getId();
        // read problem.videoDescription
        problemVideoDescription = problem.getVideoDescription();
      }


      // read android.text.TextUtils.isEmpty(problem.videoDescription)
      boolean videoViewjavaLangStringNullProblemVideoDescription = android.text.TextUtils.isEmpty(problemVideoDescription);
      if ((dirtyFlags & 0x50L) != 0) {
        if (videoViewjavaLangStringNullProblemVideoDescription) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }


      // read android.text.TextUtils.isEmpty(problem.videoDescription) ? View.GONE : View.VISIBLE
      videoVISIBLEVISIBLE = ((videoViewjavaLangStringNullProblemVideoDescription) ? (View.GONE) : (View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x6cL) != 0) {

      // Mask 0x6c covers a full bind, item list, position or click handler. For example,
      // setPosition sets only 0x8, so this is the only block that runs: bindList gets the current
      // list, the new position and the current handler, and the texts and images stay untouched.
      com.raldezo.dividedroad.utils.BindUtilApp.bindList(this.expandList, itemList, position, clickHandler);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      // The same handler goes to three views, which differ by tag: the icon holds the problem, the
      // problem layout holds the problem id, and the root frame holds the item.
      this.iconView.setOnClickListener(clickHandler);
      this.rootLayout.setOnClickListener(clickHandler);
      this.problemLayout.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      this.iconView.setTag(problem);
      this.problemLayout.setTag(problemId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, problemProblemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, problemTextDescription);
      this.videoContainer.setVisibility(videoVISIBLEVISIBLE);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      this.rootLayout.setTag(item);
      // GONE when the real name is null or empty, VISIBLE otherwise.
      this.nameText.setVisibility(itemVModelItemRealNameViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemVModelItemRealName);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      // expandIcon combines the item's head URL with the unboxed enabled flag, so a change to
      // either the item or enabled reloads it.
      com.raldezo.base.utils.BindUtil.loadServiceHead(this.expandIcon, headimgUrl, itemVModelEnabled1);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): enabled
      flag 2 (0x4L): clickHandler
      flag 3 (0x8L): position
      flag 4 (0x10L): problem
      flag 5 (0x20L): itemList
      flag 6 (0x40L): null
  flag mapping end*/
}
