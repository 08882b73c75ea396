/*
 * Fills a comment row with avatar, nickname, grade, time, score text and comment body from a
 * CourseCommentResponse, and pads the root by dp_10 or dp_0 depending on the selected flag. Unlike
 * the other rows here, the response is also observed: setVariable registers it in slot 0, and a
 * whole-object change notification reaches onFieldChange, sets the response bit and leads to a
 * rebind. The bits are 0x1 for the response, 0x2 for the listener, 0x4 for selected and 0x8 for a
 * full refresh. executeBindings updates each group of views only when its mask (0x9, 0xa or 0xc)
 * matches.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.CourseCommentResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemListCommentBindingImpl extends ItemListCommentBinding  {

    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    /**
     * Seven slots: the root is at index 0 and the six content views are at indices 1 through 6.
     */
    public ItemListCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemListCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, which updateRegistration(0, ...) in setVariable uses.
        super(bindingComponent, root, 1
            , (CircularRevealFrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks, so the first bind covers the listener, the content
                // and the padding.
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
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseCommentResponse commentResponse = (CourseCommentResponse) variable;
            // Registering before storing moves the change listener from the old response to the
            // new one; without this, edits to a response that is already shown would not trigger a
            // rebind.
            updateRegistration(0, commentResponse);
            this.mCommentResponse = commentResponse;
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
        // Slot 0 is the only registered slot, so notifications for other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        CourseCommentResponse commentResponse = (CourseCommentResponse) object;
        return onChangeCommentResponse(fieldId);
    }
    public final boolean onChangeCommentResponse(int fieldId) {
        // field id 0 means every property of the observed response changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // A notification for a single property id returns false and marks nothing dirty, so only a
        // whole-object change refreshes the row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        CourseCommentResponse commentResponse = mCommentResponse;
        CharSequence scoreText = null;
        String avatar = null;
        String gradeName = null;
        String nickname = null;
        float rootLayoutAndroidDimenDp10 = 0;
        String commentConent = null;
        boolean selected = false;
        String createTime = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null selected unboxes to false, which gives dp_0 padding; true gives dp_10.
                selected = ViewDataBinding.safeUnbox(mSelected);
            if((dirtyFlags & 0xcL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read selected ? @dimen/dp_10 : @dimen/dp_0
                rootLayoutAndroidDimenDp10 = this.rootLayout.getResources().getDimension(selected ? com.raldezo.base.R.dimen.dp_10 : com.raldezo.base.R.dimen.dp_0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null response, the avatar and all five texts are bound as null.
                if (commentResponse != null) {
                    // read commentResponse.scoreText
                    scoreText = commentResponse.getScoreText();
                    // read commentResponse.headimgUrl
                    avatar = commentResponse.getHeadimgUrl();
                    // read commentResponse.gradeName
                    gradeName = commentResponse.getGradeName();
                    // read commentResponse.nickName
                    nickname = commentResponse.getNickName();
                    // read commentResponse.commentConent
                    commentConent = commentResponse.getCommentConent();
                    // read commentResponse.createTime
                    createTime = commentResponse.getCreateTime();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.rootLayout.setTag(commentResponse);
                BindUtil.loadImage(this.mboundView1, avatar);
                TextViewBindingAdapter.setText(this.mboundView2, nickname);
                TextViewBindingAdapter.setText(this.mboundView3, gradeName);
                TextViewBindingAdapter.setText(this.mboundView4, createTime);
                TextViewBindingAdapter.setText(this.mboundView5, scoreText);
                TextViewBindingAdapter.setText(this.mboundView6, commentConent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The dimension in pixels is applied as padding on all four sides of the root.
            ViewBindingAdapter.setPadding(this.rootLayout, rootLayoutAndroidDimenDp10);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
