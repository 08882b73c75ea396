/*
 * Binds a study-rank list row: it keeps a StudyRankResponse and a Boolean selected flag, then
 * writes the rank's head image, name, min and durationRand into views and a padding chosen from
 * the flag onto the root. Setters record what changed as bits in mDirtyFlags (0x1 rank, 0x4
 * selected, 0x8 everything) and request a rebind. executeBindings takes and clears those bits
 * under the lock and refreshes only the views whose mask overlaps them. Observation slot 0 watches
 * the rank object, so a whole-object change notification (BR._all) also marks it dirty through
 * onFieldChange.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyRankResponse;

public class ItemStudyRankBindingImpl extends ItemStudyRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView nameView;

    // ***每个bit位记录一个属性***
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStudyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 views into an array, which the next constructor
        // reads by index: 0 root, 1 rankName, 2 rankImage, 3 nameView, 4 rankScore.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }
    public ItemStudyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 used by
        // updateRegistration.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Binding tags are cleared from each mapped view once it is held in a field.
        this.rankImage.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.rankScore.setTag(null);
        this.rankName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the "all" bit; since it falls inside both masks 0x9 and 0xc, the next executeBindings()
            // refreshes the text, the avatar and the padding together.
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
        // Ids 35 (dataBean), 145 (selected) and 101 (listener) are the BR ids NormalAdapter passes
        // in; any other id returns false.
        boolean variableSet = true;
        if (35 == variableId) {
            setStudyRank((StudyRankResponse) variable);
        }
        else if (145 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudyRank(@Nullable StudyRankResponse StudyRank) {
        // Slot 0 now watches the new rank object, so its change notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, StudyRank);
        this.rank = StudyRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 35 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // A Boolean cannot be observed, so only this setter sets bit 0x4.
        this.checked = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setListener(@Nullable View.OnClickListener Listener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false.
                return markStudyRankDirty((StudyRankResponse) object, fieldId);
        }
        return false;
    }
    public final boolean markStudyRankDirty(StudyRankResponse object, int fieldId) {
        // Only a whole-object notification marks the rank dirty; a single-field notification
        // returns false and the views keep their old values.
        if (fieldId == com.raldezo.dividedroad.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studyRankName = null;
        float androidDimenDp0FloatRootAndroidDimenDp10Float = 0f;
        java.lang.String studyRankMin = null;
        java.lang.String studyRankDurationRand = null;
        java.lang.String studyRankHeadimgUrl = null;
        boolean androidDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.Boolean selected = this.checked;
        StudyRankResponse studyRank = this.rank;

        // Mask 0xc is selected (0x4) plus all (0x8), so the padding is recomputed only for those
        // changes.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            // safeUnbox turns a null selected into false; true gives dp_10 padding, false or null
            // gives dp_0, and 0x20 or 0x10 on the local copy records which branch was taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read selected ? @dimen/dp_10 : @dimen/dp_0
                androidDimenDp0FloatRootAndroidDimenDp10Float = androidDatabindingViewDataBindingSafeUnboxSelected ? rootView.getResources().getDimension(R.dimen.dp_10) : rootView.getResources().getDimension(R.dimen.dp_0);
        }

        // Mask 0x9 is rank (0x1) plus all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null rank all four values stay null, so the lines below pass null text
                // and a null image url to the views.
                if (studyRank != null) {
                    // read studyRank::name
                    studyRankName = studyRank.getName();
                    // read studyRank::durationRand
                    studyRankDurationRand = studyRank.getDurationRand();
                    // read studyRank::min
                    studyRankMin = studyRank.getMin();
                    // read studyRank::headimgUrl
                    studyRankHeadimgUrl = studyRank.getHeadimgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            BindUtil.loadCircleHead(this.rankImage, studyRankHeadimgUrl);
            TextViewBindingAdapter.setText(this.nameView, studyRankName);
            TextViewBindingAdapter.setText(this.rankScore, studyRankMin);
            TextViewBindingAdapter.setText(this.rankName, studyRankDurationRand);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // ViewBindingAdapter.setPadding applies the one value to all four sides of the root.
            ViewBindingAdapter.setPadding(this.rootView, androidDimenDp0FloatRootAndroidDimenDp10Float);
        }
    }
}
