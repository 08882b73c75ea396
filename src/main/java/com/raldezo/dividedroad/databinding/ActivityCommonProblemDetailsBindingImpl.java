/*
 * Concrete binding for the common-problem details screen. It fills views from a details response,
 * a list, a position and a click listener. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then snapshots and clears
 * the bits, and reruns only the groups whose mask overlaps them. invalidateAll sets 0x10, which
 * every mask includes, so the first pass refreshes all three groups.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.base.IList;
import com.raldezo.dividedroad.aac.model.response.CommonProblemDetailsFindByIdResponse;
import com.raldezo.dividedroad.utils.BindUtilApp;
import com.raldezo.dividedroad.wiget.ExpandRecycleview;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;
import com.tencent.liteav.demo.play.R;

public class ActivityCommonProblemDetailsBindingImpl extends ActivityCommonProblemDetailsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids to slots 10 through 15. Slots 0 through 9 hold tagged views that mapBindings finds
    // by tag, including mboundView2 and mboundView3, which have no field in the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.toolbar_title, 11);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.scroll_view, 12);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.sp_help, 13);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_play, 14);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.spline, 15);
  }

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final AppCompatTextView mboundView2;
  @NonNull
  public final AppCompatTextView mboundView3;

  public ActivityCommonProblemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots hold indices 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityCommonProblemDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the base constructor's parameter order. Slot 5, a ConstraintLayout, arrives as
    // spline and ends up in scrollView. Slot 15 becomes spline. Slot 12 is passed as shuxing and
    // is not kept.
    super(bindingComponent, root, 0
        , (ExpandRecycleview) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (AppCompatImageView) bindings[14]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[12]
        , (SuperPlayerView) bindings[13]
        , (View) bindings[15]
        , (Toolbar) bindings[10]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        );
    // Clears the layout tags on the tagged views once they are found. Each later details pass then
    // retags scrollView and sectionLayout with the details object.
    this.expandRvImgs.setTag(null);
    this.scrollView.setTag(null);
    this.sectionLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvDirectionContent.setTag(null);
    this.tvSet.setTag(null);
    this.tvSettingsAccount.setTag(null);
    this.tvSettingsPassword.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x10 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // The listener is the only variable set inline. The other three ids go through their public
    // setters, so calling a setter directly has the same effect as setVariable.
    if (101 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(101);
      super.requestRebind();
    }
    else if (67 == variableId) {
      setPosition((Integer) variable);
    }
    else if (99 == variableId) {
      setList((IList) variable);
    }
    else if (35 == variableId) {
      setDetails((CommonProblemDetailsFindByIdResponse) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x8 appears only in mask 0x18, so setting details reruns the texts and visibilities but
   * not bindList or the listener group.
   */
  @Override
  public void setDetails(@Nullable CommonProblemDetailsFindByIdResponse Details) {
    this.mDetails = Details;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  /**
   * Bit 0x2 appears only in mask 0x17, so a new position reruns only bindList.
   */
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  /**
   * Bit 0x4 is also covered only by mask 0x17, so a new list likewise reruns only bindList.
   */
  @Override
  public void setList(@Nullable IList List) {
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are taken and zeroed under the lock before the fields are read into locals. The
    // rest of the pass therefore uses the same four values throughout.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    Integer position = mPosition;
    IList list = mList;
    CommonProblemDetailsFindByIdResponse details = mDetails;
    // These start at 0, the value of View.VISIBLE, but they are applied only inside the details
    // group, where they are always reassigned first.
    int tvVideoDescriptionVISIBLEViewVISIBLEViewGONE = 0;
    int dividerVISIBLEViewVISIBLEViewGONE = 0;
    String detailsDisplayContent = null;
    String detailsTextDescription = null;
    String detailsProblemTitle = null;
    String detailsVideoDescription = null;

    if ((dirtyFlags & 0x18L) != 0) {
      // When details is null, all four strings stay null. TextUtils.isEmpty treats null as empty,
      // so both sections end up GONE and the three texts are cleared.
      if (details != null) {
        detailsVideoDescription = details.getVideoDescription();
        detailsProblemTitle = details.getProblemTitle();
        detailsTextDescription = details.getTextDescription();
        detailsDisplayContent = details.getDisplayContent();
      }
      boolean videoDescriptionEmpty = TextUtils.isEmpty(detailsVideoDescription);
      boolean displayContentEmpty = TextUtils.isEmpty(detailsDisplayContent);
      // Bits 0x80/0x100 for the video description and 0x20/0x40 for the display content are set
      // only on this local copy. They record which branch this pass took.
      if ((dirtyFlags & 0x18L) != 0) {
        if (videoDescriptionEmpty) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {
        if (displayContentEmpty) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // An empty or null video description makes scrollView GONE, and any non-empty one makes it
      // VISIBLE. The display content drives sectionLayout in the same way.
      if (videoDescriptionEmpty) {
        tvVideoDescriptionVISIBLEViewVISIBLEViewGONE = View.GONE;
      }
      else {
        tvVideoDescriptionVISIBLEViewVISIBLEViewGONE = View.VISIBLE;
      }
      if (displayContentEmpty) {
        dividerVISIBLEViewVISIBLEViewGONE = View.GONE;
      }
      else {
        dividerVISIBLEViewVISIBLEViewGONE = View.VISIBLE;
      }
    }
    // Mask 0x17 matches the listener, position, list or rebind bit. All three values are passed
    // together, so changing any one of them resends all three.
    if ((dirtyFlags & 0x17L) != 0) {
      BindUtilApp.bindList(this.expandRvImgs, list, position, clickListener);
    }
    // Mask 0x11 means only the listener bit or the rebind bit reinstalls the listener on these
    // five views. expandRvImgs receives the listener through bindList instead.
    if ((dirtyFlags & 0x11L) != 0) {
      this.scrollView.setOnClickListener(clickListener);
      this.sectionLayout.setOnClickListener(clickListener);
      this.tvDirectionContent.setOnClickListener(clickListener);
      this.tvSettingsAccount.setOnClickListener(clickListener);
      this.tvSettingsPassword.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Storing the details object as the tag of both sections lets a click listener on those
      // views read it back with getTag().
      this.scrollView.setTag(details);
      this.scrollView.setVisibility(tvVideoDescriptionVISIBLEViewVISIBLEViewGONE);
      this.sectionLayout.setTag(details);
      this.sectionLayout.setVisibility(dividerVISIBLEViewVISIBLEViewGONE);
      // mboundView2 shows the problem title, mboundView3 shows the text description, and tvSet
      // shows the display content.
      TextViewBindingAdapter.setText(this.mboundView2, detailsProblemTitle);
      TextViewBindingAdapter.setText(this.mboundView3, detailsTextDescription);
      TextViewBindingAdapter.setText(this.tvSet, detailsDisplayContent);
    }
  }

  /* dirty flags:
      0x1 clickListener, 0x2 position, 0x4 list, 0x8 details, 0x10 rebind everything,
      0x20 / 0x40 display content present / empty,
      0x80 / 0x100 video description present / empty */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
