/*
 * Binds one subject row from a FindUserTotalIntegralResponse and a click listener. setVariable
 * stores either input, marks its dirty bit and requests a rebind. executeBindings then takes and
 * clears the pending bits under the lock and updates only the views whose inputs changed. Bit 0x1
 * stands for the listener, 0x2 for the data object and 0x4, set by invalidateAll, for everything,
 * so each test mask combines one input bit with 0x4.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.FindUserTotalIntegralResponse;

public class ItemSelectSubjectBindingImpl extends ItemSelectSubjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped, so mapBindings fills the five slots only from the binding tags placed
        // on the views in the layout.
        sViewsWithIds = null;
    }

    // state
    public long dirtyFlags = -1L;

    public ItemSelectSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the tags mapBindings used to find each view, which frees llRoot's tag to carry
        // the bound item later.
        this.tvLearning.setTag(null);
        this.ivCover.setTag(null);
        this.llRoot.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvChapterNum.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty so the next pass writes both the data views and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.onClickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (35 == variableId) {
            this.userTotalIntegral = (FindUserTotalIntegralResponse) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        int learningVisibility = 0;
        java.lang.String userTotalIntegralChapterNumStr = null;
        java.lang.String userTotalIntegralCoverUrl = null;
        FindUserTotalIntegralResponse userTotalIntegral = this.userTotalIntegral;
        boolean userTotalIntegralIsShowLearning = false;
        java.lang.String userTotalIntegralCourseChapterName = null;

        // Mask 0x6 is the data bit 0x2 plus the invalidate-all bit 0x4. Setting only the listener
        // (0x1) skips this block and leaves the texts and image as they were.
        if ((dirtyFlags & 0x6L) != 0) {



            // With a null item every value keeps its default, so the chapter texts and cover URL
            // are null and the learning label becomes GONE.
            if (userTotalIntegral != null) {
                // read userTotalIntegral.chapterNumStr
                userTotalIntegralChapterNumStr = userTotalIntegral.getChapterNumStr();
                // read userTotalIntegral.coverUrl
                userTotalIntegralCoverUrl = userTotalIntegral.getCoverUrl();
                // read userTotalIntegral.isShowLearning
                userTotalIntegralIsShowLearning = userTotalIntegral.isShowLearning();
                // read userTotalIntegral.courseChapterName
                userTotalIntegralCourseChapterName = userTotalIntegral.getCourseChapterName();
            }
            // Records in the local flags which visibility branch was taken: 0x10 for shown and 0x8
            // for hidden. This local copy ends with the method.
            if ((dirtyFlags & 0x6L) != 0) {
                if (userTotalIntegralIsShowLearning) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read userTotalIntegral.isShowLearning ? VISIBLE : GONE
                learningVisibility = ((userTotalIntegralIsShowLearning) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvLearning.setVisibility(learningVisibility);
            // Loads the cover into ivCover through BindUtil with a radius argument of 3f; a null
            // URL is passed through as is.
            BindUtil.loadImageWithRadius(this.ivCover, userTotalIntegralCoverUrl, null, 3f);
            // Stores the item on the row view, where code holding that view can read it back with
            // getTag.
            this.llRoot.setTag(userTotalIntegral);
            TextViewBindingAdapter.setText(this.tvChapterName, userTotalIntegralCourseChapterName);
            TextViewBindingAdapter.setText(this.tvChapterNum, userTotalIntegralChapterNumStr);
        }
        // Mask 0x5 is the listener bit plus the invalidate-all bit, so a new listener is attached
        // without reloading the image or texts.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llRoot.setOnClickListener(onClickListener);
        }
    }
}
