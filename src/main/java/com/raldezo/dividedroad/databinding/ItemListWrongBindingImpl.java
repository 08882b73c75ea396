/*
 * Binds one wrong-question row: a TrainQuestionResponse fills the title, picture, grade, subject
 * and difficulty views, a separate text with its own visibility flag fills mboundView1, a click
 * listener goes on the root and a flag chooses the root's padding. Each of the five variables has
 * its own dirty bit, which setVariable sets under the object lock before requesting a rebind;
 * executeBindings then clears the bits and updates only the views tied to them. No observable slot
 * is registered, so edits inside a question object show only after it is set again or the binding
 * is invalidated.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse;

public class ItemListWrongBindingImpl extends ItemListWrongBinding  {

    // views
    @NonNull
    public final CircularRevealFrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public ItemListWrongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange never has a registration to handle; mapBindings
        // fills seven entries, one per mboundView field.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, null);
        this.mboundView0 = (CircularRevealFrameLayout) bindings[0];
        // Plain tags are cleared after mapping; the root's is later set to the question.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The keyed tag ties the root view to this binding, and invalidateAll runs only after all
        // seven views are assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is left, and every mask in executeBindings contains it,
                // so the next pass rewrites all seven views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the 0x20 from construction until the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every branch stores the value, sets one bit under the lock, notifies observers and
        // requests a rebind; unlike the train row, ids 151 and 152 are stored and bound here.
        if (152 == variableId) {
            this.visible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(152);
            requestRebind();
        }
        else if (151 == variableId) {
            this.displayText = (CharSequence) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.paddingEnabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            // The question is only stored, not registered for change notifications, so setting it
            // again is the way to show edits made inside it.
            this.question = (TrainQuestionResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no slot is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so variables set during this pass mark bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionQuestionTitle = null;
        int pickByteTitle0EtcLogicVisibilityGONEVisibilityVISIBLE = 0;
        boolean displayTextVisible = false;
        TrainQuestionResponse question = this.question;
        float pickByteTitle0EtcLogicPaddingEnabled10dimenDp0Dp0 = 0f;
        Boolean paddingEnabled = this.paddingEnabled;
        View.OnClickListener clickListener = this.clickListener;
        String questionGradeName = null;
        boolean paddingEnabledBoolean0 = false;
        boolean questionPicture = false;
        int pickByteTitle0EtcLogicVisibilityGONEVisibilityVISIBLE2 = 0;
        Boolean visible = this.visible;
        CharSequence questionDifficultyText = null;
        String questionSubjectName = null;
        int displayTextVisibleViewGONEViewVISIBLE = 0;
        CharSequence displayText = this.displayText;

        // Runs for a new visible flag or a full rebind; safeUnbox maps null to false, so an unset
        // flag gives View.GONE for mboundView1.
        if ((dirtyFlags & 0x21L) != 0) {
            // read visible.booleanValue()
            displayTextVisible = safeUnbox(visible);
        if((dirtyFlags & 0x21L) != 0) {
            if(displayTextVisible) {
                    // Branch bits here change only the local copy and are dropped when the method
                    // returns.
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // read visible ? View.VISIBLE : View.GONE
            displayTextVisibleViewGONEViewVISIBLE = ((displayTextVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for a new padding flag or a full rebind; a null flag unboxes to false and picks
        // dp_0.
        if ((dirtyFlags & 0x28L) != 0) {
            // read paddingEnabled.booleanValue()
            paddingEnabledBoolean0 = safeUnbox(paddingEnabled);
        if((dirtyFlags & 0x28L) != 0) {
            if(paddingEnabledBoolean0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // read paddingEnabled ? @dimen/dp_10 : @dimen/dp_0
            pickByteTitle0EtcLogicPaddingEnabled10dimenDp0Dp0 = mboundView0.getResources().getDimension(paddingEnabledBoolean0
                    ? com.raldezo.dividedroad.R.dimen.dp_10 : com.raldezo.dividedroad.R.dimen.dp_0);
        }
        // Values are read only when the question or a full rebind is dirty; a null question leaves
        // every text null and questionPicture false, so the title text shows and the image view is
        // hidden.
        if ((dirtyFlags & 0x30L) != 0) {
                if (question != null) {
                    // read question.questionTitle
                    questionQuestionTitle = question.getQuestionTitle();
                    // read question.difficultyText
                    questionDifficultyText = question.getDifficultyText();
                    // read question.picture
                    questionPicture = question.getPicture();
                    // read question.gradeName
                    questionGradeName = question.getGradeName();
                    // read question.subjectName
                    questionSubjectName = question.getSubjectName();
                }
        if((dirtyFlags & 0x30L) != 0) {
            if(questionPicture) {
                    // These branch bits are also local to this pass.
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100L;
            }
        }

            // read question.picture ? View.VISIBLE : View.GONE
            pickByteTitle0EtcLogicVisibilityGONEVisibilityVISIBLE = ((questionPicture) ? (View.VISIBLE) : (View.GONE));
            // read question.picture ? View.GONE : View.VISIBLE
            pickByteTitle0EtcLogicVisibilityGONEVisibilityVISIBLE2 = ((questionPicture) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs for a new listener or a full rebind; null is passed through unchanged.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The root's plain tag holds the bound question, so code given the root view can read
            // it back with getTag().
            this.mboundView0.setTag(question);
            this.mboundView2.setVisibility(pickByteTitle0EtcLogicVisibilityGONEVisibilityVISIBLE2);
            TextViewBindingAdapter.setText(this.mboundView2, questionQuestionTitle);
            this.mboundView3.setVisibility(pickByteTitle0EtcLogicVisibilityGONEVisibilityVISIBLE);
            BindUtil.loadImageWithRadius(this.mboundView3, questionQuestionTitle, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, questionGradeName);
            TextViewBindingAdapter.setText(this.mboundView5, questionSubjectName);
            TextViewBindingAdapter.setText(this.mboundView6, questionDifficultyText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: paddingEnabled = true puts the dp_10 dimension, in pixels, on all four
            // sides; false or null puts dp_0.
            ViewBindingAdapter.setPadding(this.mboundView0, pickByteTitle0EtcLogicPaddingEnabled10dimenDp0Dp0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Visibility and text of mboundView1 use separate masks, 0x21 and 0x22, so a new
            // displayText leaves its visibility alone and a new visible flag leaves its text
            // alone.
            this.mboundView1.setVisibility(displayTextVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, displayText);
        }
    }
    // dirty bits: 0x1 visible, 0x2 displayText, 0x4 clickListener, 0x8 paddingEnabled, 0x10 question, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
