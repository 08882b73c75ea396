/*
 * Binds a list row to a PaperResponse and two further inputs: a click listener, and a Boolean
 * highlight that switches the row's padding between two dimension resources. Of the ten collected
 * views, eight go to the base class and the frame (slot 0) and title (slot 1) are kept here; slots
 * 8 and 9 are found by view id through sViewsWithIds. The response is observed as local field 0.
 * Dirty bits are 1 for the paper, 2 for the listener, 4 for the highlight and 8 for a full
 * refresh, and each view group is tested against its own mask that includes bit 8.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.PaperResponse;

public class ItemListPaperBindingImpl extends ItemListPaperBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 8);
        sViewsWithIds.put(R.id.tv_line, 9);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleView;
    public long dirtyFlags = -1L;

    public ItemListPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: 0 to 7 hold bound views, and 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemListPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves the single observation slot that setVariable() uses for the
        // PaperResponse.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // The frame and the title are assigned after super() because they are fields of this
        // class, not of the base binding.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.commentView.setTag(null);
        this.gradeView.setTag(null);
        this.nameView.setTag(null);
        this.scoreView.setTag(null);
        this.subjectView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        float valueOfHighlight;
        boolean unboxHighlight;
        Boolean highlight = this.highlight;
        String paperResponseGetName = null;
        PaperResponse paper = this.paper;
        int paperResponseGetCommentColor = 0;
        String paperResponseGetSubjectName = null;
        CharSequence paperResponseGetScoreText = null;
        String paperResponseGetTime = null;
        String paperResponseGetGradeName = null;
        String paperResponseGetTitle = null;
        String paperResponseGetCommented = null;

        // Mask 12 is highlight plus refresh.
        long highlightScale3 = dirtyFlags & 12L;

        if (highlightScale3 != 0) {
            // safeUnbox turns a null highlight into false, so an unset highlight selects the dp_0
            // padding.
            unboxHighlight = ViewDataBinding.safeUnbox(highlight);
            valueOfHighlight = unboxHighlight ? this.rootLayout.getResources().getDimension(R.dimen.dp_10) 
            : this.rootLayout.getResources().getDimension(R.dimen.dp_0);
        } else {
            // These defaults are never applied, because the padding call below is guarded by the
            // same mask 12.
            unboxHighlight = false;
            valueOfHighlight = 0;
        }
        // Mask 9 is paper plus refresh. All eight getters run together, so any change to the paper
        // refreshes every text view.
        long paper6 = dirtyFlags & 9L;
        if (paper6 != 0) {
            // With a null paper every text becomes null and the comment colour stays 0, which
            // setTextColor() applies as a fully transparent colour.
            if (paper != null) {
                paperResponseGetTime = paper.getTime();
                paperResponseGetTitle = paper.getTitle();
                paperResponseGetCommented = paper.getCommented();
                paperResponseGetScoreText = paper.getScoreText();
                paperResponseGetSubjectName = paper.getSubjectName();
                paperResponseGetGradeName = paper.getGradeName();
                paperResponseGetName = paper.getName();
                paperResponseGetCommentColor = paper.getCommentColor();
            }
        }
        if ((dirtyFlags & 12L) != 0) {
            if (unboxHighlight) {
                dirtyFlags |= 32L;
            }
            else {
                dirtyFlags |= 16L;
            }
        }
        if ((dirtyFlags & 12L) != 0) {
            ViewBindingAdapter.setPadding(this.rootLayout, valueOfHighlight);
        }
        // Mask 10 is listener plus refresh. Example: setVariable(101, l) alone leaves dirtyFlags
        // at 2, so 2 & 10 runs this block, while 2 & 12 and 2 & 9 are 0 and the padding and texts
        // stay untouched.
        if ((dirtyFlags & 10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 9L) != 0) {
            // The row's tag holds the same paper whose fields are shown, so code reading the tag
            // gets the item displayed in this row.
            this.rootLayout.setTag(paper);
            TextViewBindingAdapter.setText(this.titleView, paperResponseGetTitle);
            this.commentView.setTextColor(paperResponseGetCommentColor);
            TextViewBindingAdapter.setText(this.commentView, paperResponseGetCommented);
            TextViewBindingAdapter.setText(this.gradeView, paperResponseGetGradeName);
            TextViewBindingAdapter.setText(this.nameView, paperResponseGetName);
            TextViewBindingAdapter.setText(this.scoreView, paperResponseGetScoreText);
            TextViewBindingAdapter.setText(this.subjectView, paperResponseGetSubjectName);
            TextViewBindingAdapter.setText(this.timeView, paperResponseGetTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit that every mask in executeBindings() includes.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                PaperResponse response = (PaperResponse) object;
                return onChangePaper(fieldId);
        }
		return false ;
    }

    public final boolean onChangePaper(int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the paper dirty; other property ids return false
            // and cause no rebind.
            case com.raldezo.dividedroad.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickListener  = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            // A null highlight is accepted here, and executeBindings() treats it as false.
            this.highlight  = (java.lang.Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            // Registration moves to the new paper before the field changes, so only the current
            // paper's notifications mark this row dirty.
            updateRegistration(0, (PaperResponse) variable);
            this.paper  = (PaperResponse) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
