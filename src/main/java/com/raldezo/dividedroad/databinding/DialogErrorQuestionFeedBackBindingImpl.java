/*
 * Builds the binding from a root LinearLayout by mapping twelve id'd views into slots 1 to 12 and
 * handing them, cast to their types, to the base constructor. It declares no variables and
 * observes no fields: setVariable accepts any id without storing it, onFieldChange never reports a
 * change, and executeBindings only resets the single dirty bit that invalidateAll sets in the
 * constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.R;

public class DialogErrorQuestionFeedBackBindingImpl extends DialogErrorQuestionFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number must match the index cast for it in the private constructor, for
        // example et_feedback_content is slot 3 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_top_icon, 1);
        sViewsWithIds.put(R.id.error_analyze_text, 2);
        sViewsWithIds.put(R.id.et_feedback_content, 3);
        sViewsWithIds.put(R.id.iv_close1, 4);
        sViewsWithIds.put(R.id.iv_error_analyze, 5);
        sViewsWithIds.put(R.id.iv_error_answer, 6);
        sViewsWithIds.put(R.id.iv_error_question, 7);
        sViewsWithIds.put(R.id.tv_error_analyze, 8);
        sViewsWithIds.put(R.id.tv_error_answer, 9);
        sViewsWithIds.put(R.id.tv_error_question, 10);
        sViewsWithIds.put(R.id.tv_right_answer, 11);
        sViewsWithIds.put(R.id.tv_sure, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogErrorQuestionFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus twelve id'd views; the count has to be one more than
        // the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogErrorQuestionFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so it no longer marks the root once setRootTag records this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit this class uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock pairs with invalidateAll, so a reset here cannot interleave with a flag
            // write from another thread.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
