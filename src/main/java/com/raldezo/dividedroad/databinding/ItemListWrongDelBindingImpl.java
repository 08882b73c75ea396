/*
 * Binds one deletable wrong-answer row: an AnswersResponse fills the title or picture, grade,
 * subject and difficulty views and decides whether mboundView2 shows, an arrow flag shows or hides
 * mboundView1, and a click listener and padding flag apply to layRoot. setVariable records each of
 * the four variables in its own dirty bit under the object lock and requests a rebind;
 * executeBindings then clears the bits and touches only the matching views. Two more views,
 * lay_content and iv_arrow, are found by id into slots 8 and 9 and handed to the base constructor,
 * and no observable slot is registered.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.AnswersResponse;

public class ItemListWrongDelBindingImpl extends ItemListWrongDelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding-array slots for views found by id that carry no bound
        // expression; slots 8 and 9 follow the root at 0 and the seven bound views at 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_content, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final AppCompatImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    public ItemListWrongDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the base constructor runs, so it is evaluated as an
        // argument of this delegating call; size 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemListWrongDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layRoot, and slots 9 and 8 are passed as the arrow and content
        // views.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (CircularRevealFrameLayout) bindings[0]
        );
        // layRoot is the root and has no mboundView field, so its tag is cleared through layRoot;
        // executeBindings later stores the answer there.
        this.layRoot.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The keyed tag uses the library's R because this file imports the app's R for ids and
        // dimensions.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every view field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit here, and every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the 0x10 from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 stores the arrow flag; 101, 95 and 35 hold the listener, padding flag and item,
        // the same roles they have in the wrong-question row.
        if (46 == variableId) {
            this.arrowVisible = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.paddingEnabled = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            // The answer is stored but not registered, so changes inside it show only after it is
            // set again or the binding is invalidated.
            this.answer = (AnswersResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Copy and clear under the lock, so a variable set during this pass marks bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence answerDifficultyText = null;
        String answerGradeName = null;
        AnswersResponse answer = this.answer;
        float paddingEnabledBoolean0I10S0 = 0f;
        View.OnClickListener clickListener = this.clickListener;
        int answerQuestionVisibilityGONEVisibilityVISIBLE = 0;
        boolean answerRight = false;
        int arrowVisibleViewGONEViewVISIBLE = 0;
        Boolean paddingEnabled = this.paddingEnabled;
        String answerQuestionTitle = null;
        int answerRightViewGONEViewVISIBLE = 0;
        int answerPictureVisibilityVISIBLEVisibilityGONE = 0;
        Boolean arrowVisible = this.arrowVisible;
        boolean arrowVisibleBoolean0 = false;
        boolean answerPicture = false;
        String answerSubjectName = null;
        boolean paddingEnabledBoolean0 = false;

        // Runs for a new arrow flag or a full rebind; a null flag unboxes to false and hides
        // mboundView1.
        if ((dirtyFlags & 0x11L) != 0) {
            // read arrowVisible.booleanValue()
            arrowVisibleBoolean0 = safeUnbox(arrowVisible);
        if((dirtyFlags & 0x11L) != 0) {
            if(arrowVisibleBoolean0) {
                    // Branch bits go only to the local copy and last for this pass alone.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read arrowVisible ? View.VISIBLE : View.GONE
            arrowVisibleViewGONEViewVISIBLE = ((arrowVisibleBoolean0) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for a new padding flag or a full rebind; null unboxes to false and picks dp_0.
        if ((dirtyFlags & 0x14L) != 0) {
            // read paddingEnabled.booleanValue()
            paddingEnabledBoolean0 = safeUnbox(paddingEnabled);
        if((dirtyFlags & 0x14L) != 0) {
            if(paddingEnabledBoolean0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // read paddingEnabled ? @dimen/dp_10 : @dimen/dp_0
            paddingEnabledBoolean0I10S0 = layRoot.getResources().getDimension(paddingEnabledBoolean0 ? R.dimen.dp_10 : R.dimen.dp_0);
        }
        // Values are read only when the answer or a full rebind is dirty; a null answer leaves the
        // texts null and right and picture false, so mboundView2 and mboundView3 show and
        // mboundView4 is hidden.
        if ((dirtyFlags & 0x18L) != 0) {

                if (answer != null) {
                    // read answer.difficultyText
                    answerDifficultyText = answer.getDifficultyText();
                    // read answer.questionTitle
                    answerQuestionTitle = answer.getQuestionTitle();
                    // read answer.picture
                    answerPicture = answer.getPicture();
                    // read answer.gradeName
                    answerGradeName = answer.getGradeName();
                    // read answer.right
                    answerRight = answer.getRight();
                    // read answer.subjectName
                    answerSubjectName = answer.getSubjectName();
                }
        if((dirtyFlags & 0x18L) != 0) {
            if(answerPicture) {
                    // These bits, like the ones below, change only the local copy.
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            // right is handled on its own: true hides mboundView2, false shows it, whatever
            // picture holds.
            if(answerRight) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

            // read answer.right ? View.GONE : View.VISIBLE
            answerRightViewGONEViewVISIBLE = ((answerRight) ? (View.GONE) : (View.VISIBLE));
            // read answer.picture ? View.VISIBLE : View.GONE
            answerPictureVisibilityVISIBLEVisibilityGONE = ((answerPicture) ? (View.VISIBLE) : (View.GONE));
            // read answer.picture ? View.GONE : View.VISIBLE
            answerQuestionVisibilityGONEVisibilityVISIBLE = ((answerPicture) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs for a new listener or a full rebind; null is passed through unchanged.
            this.layRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: picture = true makes mboundView4 VISIBLE and mboundView3 GONE, false swaps
            // them; mboundView3 gets its text even while hidden.
            this.layRoot.setTag(answer);
            this.mboundView2.setVisibility(answerRightViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(answerQuestionVisibilityGONEVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, answerQuestionTitle);
            this.mboundView4.setVisibility(answerPictureVisibilityVISIBLEVisibilityGONE);
            BindUtil.loadImageWithRadius(this.mboundView4, answerQuestionTitle, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, answerGradeName);
            TextViewBindingAdapter.setText(this.mboundView6, answerSubjectName);
            TextViewBindingAdapter.setText(this.mboundView7, answerDifficultyText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: paddingEnabled = true applies the dp_10 dimension, in pixels, to all four
            // sides of layRoot; false or null applies dp_0.
            ViewBindingAdapter.setPadding(this.layRoot, paddingEnabledBoolean0I10S0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only this section uses the arrow flag, so a new flag leaves every other view
            // untouched.
            this.mboundView1.setVisibility(arrowVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty bits: 0x1 arrowVisible, 0x2 clickListener, 0x4 paddingEnabled, 0x8 answer, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
