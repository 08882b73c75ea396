/*
 * Binds one study-record row. A StudyRecordResponse, a click listener and a checked flag come in
 * through setVariable, and each one sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the record's getters
 * once, and writes text, visibility, progress, image and padding only to the views whose bits are
 * dirty. The record is observed as local field 0, so a whole-object change notification from it
 * sets bit 0x1 again through onFieldChange. invalidateAll sets bit 0x8, which every mask includes,
 * so it forces a full bind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.raldezo.base.wiget.RoundProgressBar;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyRecordResponse;

public class ItemStudyRecordBindingImpl extends ItemStudyRecordBinding {

    /**
     * Maps three layout ids to binding indexes 12 to 14. mapBindings finds these views by id,
     * which is why none of them gets a setTag(null) in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 12);
        sViewsWithIds.put(R.id.lay_rate, 13);
        sViewsWithIds.put(R.id.lay_proess, 14);
    }
    /**
     * Root LinearLayout of the row. Its padding follows the checked flag.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Shows the record's chapter play time.
     */
    @NonNull
    public final TextView mboundView6;
    /**
     * Shows the record's chapter time.
     */
    @NonNull
    public final TextView mboundView8;

    public ItemStudyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array (indexes 0 to 14) from the root's tagged views and the
        // id map. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemStudyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that the record uses
        // through updateRegistration(0, ...). Slots are passed in the base constructor's parameter
        // order, not in index order, so changing either side breaks the casts.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (ProgressBar) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (RoundProgressBar) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find each view. titleView's tag is
        // later reused to hold the bound record.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.roundProgress.setTag(null);
        this.percentView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, because field initializers run right
        // after super returns. The all-ones starting value is therefore replaced by 0x8, and the
        // first executeBindings does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit. The masks 0x9, 0xa and 0xc all include it,
                // so every view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit set by setVariable that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id stores the value, sets its bit (0x2 listener, 0x4 checked, 0x1 record),
        // notifies observers of that property and requests a rebind. An unknown id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.checked = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            StudyRecordResponse response = (StudyRecordResponse) variable;
            // Moves the slot-0 observation to the new record, so changes on the previous record no
            // longer mark this binding dirty.
            updateRegistration(0, response);
            this.record = response;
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
            // Slot 0 is the only observed field, and it holds the record.
            case 0 :
                StudyRecordResponse response = (StudyRecordResponse) object;
                return onChangeResponse(fieldId);
        }
        return false;
    }
    public final boolean onChangeResponse(int fieldId) {
        // Only field id 0, which data binding uses to mean all properties changed, sets bit 0x1. A
        // notification for a single property returns false and requests no rebind.
        if (fieldId == 0) {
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
        // Copies and resets the bits in one locked step. A setVariable that runs concurrently then
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Boolean checked = this.checked;
        float apiCheckTrueFloat10Dip0Dip = 0;
        StudyRecordResponse response = record;

        // Mask 0xc covers the checked bit and the invalidate bit. safeUnbox turns a null checked
        // into false, so checked = null picks the dp_0 dimension and checked = true picks dp_10;
        // the result is later applied as padding on all four sides.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean checkedUnboxed = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0xcL) != 0) {
                if(checkedUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                apiCheckTrueFloat10Dip0Dip = checkedUnboxed ? (mboundView0.getResources().getDimension(R.dimen.dp_10)) : (mboundView0.getResources().getDimension(R.dimen.dp_0));
        }
        int responseCanLearnViewGONEViewVISIBLE = 0;
        int responseVersionStrIsEmptyViewGONEViewVISIBLE = 0;
        String responseVersionStrTitleViewResponse = null;
        String responseCoverUrl = null;
        String responseCourseTitle = null;
        CharSequence responseChapterStr = null;
        String responseChapterTime = null;
        String responseExpireStr = null;
        int responseProcess = 0;
        String responseChapterPlayTime = null;
        int responseMax = 0;
        // Mask 0x9 covers the record bit and the invalidate bit. With a null record every value
        // keeps its default: canLearn is false, versionStr is null and counts as not empty, and
        // max and progress are both 0.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean responseCanLearn = false;
            if(response != null) {
                responseVersionStrTitleViewResponse = response.getVersionStr();
                responseCoverUrl = response.getCoverUrl();
                responseCourseTitle = response.getCourseTitle();
                responseChapterStr = response.getChapterStr();
                responseCanLearn = response.getCanLearn();
                responseChapterTime = response.getChapterTime();
                responseExpireStr = response.getExpireStr();
                responseProcess = response.getProcess();
                responseChapterPlayTime = response.getChapterPlayTime();
                responseMax = response.getMax();
            }
            if(responseCanLearn) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            boolean responseVersionStrTitleViewResponseIsEmpty = false;
            if (responseVersionStrTitleViewResponse != null) {
                responseVersionStrTitleViewResponseIsEmpty = responseVersionStrTitleViewResponse.isEmpty();
            }
            if(responseVersionStrTitleViewResponseIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Example: canLearn true shows titleView and divider and false hides them; versionStr
            // "" hides statusView, while null or "v2" shows it.
            responseCanLearnViewGONEViewVISIBLE = responseCanLearn ? View.VISIBLE : View.GONE;
            responseVersionStrIsEmptyViewGONEViewVISIBLE = responseVersionStrTitleViewResponseIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleView.setVisibility(responseCanLearnViewGONEViewVISIBLE);
            this.titleView.setTag(response);
            BindUtil.loadImageWithRadius(this.iconView, responseCoverUrl, null, 4.0f);
            TextViewBindingAdapter.setText(this.mboundView6, responseChapterPlayTime);
            TextViewBindingAdapter.setText(this.mboundView8, responseChapterTime);
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // With an old max of 50, setting progress 80 first would store 50.
            this.progressBar.setMax(responseMax);
            this.progressBar.setProgress(responseProcess);
            TextViewBindingAdapter.setText(this.dateView, responseChapterStr);
            TextViewBindingAdapter.setText(this.statusView, responseVersionStrTitleViewResponse);
            this.statusView.setVisibility(responseVersionStrIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.countView, responseExpireStr);
            RoundProgressBar roundProgress = this.roundProgress;
            // The round progress is changed only when a record is present, so binding a null
            // record leaves its last progress, text and colour. The record's text colour is used
            // for both the text and the ring.
            if (response != null) {
                roundProgress.setProgress(response.getLearnedRate());
                roundProgress.setText(response.getTextStr());
                roundProgress.setTextColor(response.getTextColor());
                roundProgress.setRoundProgressColor(response.getTextColor());
            }
            TextViewBindingAdapter.setText(this.percentView, responseCourseTitle);
            this.divider.setVisibility(responseCanLearnViewGONEViewVISIBLE);
        }
        // Mask 0xa covers the listener bit and the invalidate bit. A null listener is passed
        // through as well.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPadding(this.mboundView0, apiCheckTrueFloat10Dip0Dip);
        }
    }
    /**
     * Bit set of pending work. executeBindings reads and clears it, and every other access in this
     * class happens inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
