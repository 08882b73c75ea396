/*
 * Binds an OrderCommentResponse both ways. executeBindings writes its cover, course title, comment
 * text and score into the views, while two inverse listeners copy the rating bar's value and the
 * edit text's contents back into the same object. setVariable with id 35 stores the comment,
 * observes it as local field 0 and sets bit 0x1. Notifications from the comment set 0x1 for field
 * id 0 or 0x4 for field 52. The listeners are attached only when bit 0x8 is set, which
 * invalidateAll does from the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.OrderCommentResponse;

public class ItemTableCommentBindingImpl extends ItemTableCommentBinding  {

    @NonNull
    public final CircularRevealFrameLayout mboundView0;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView courseTitleText;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final AppCompatEditText commentInput;
    // Writes the rating back into comment.evaluateScore
    public InverseBindingListener ratingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the bar's current rating rather than a value from the callback.
            float callbackArg_1 = ratingBar.getRating();
            OrderCommentResponse comment = mComment;
            // With no comment bound, the user's rating is not stored anywhere.
            if (comment != null) {
                comment.setEvaluateScore(callbackArg_1);
            }
        }
    };

    // Writes the entered text back into comment.commentConent
    public InverseBindingListener commentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the edit text's contents as a String for the setter.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentInput);
            OrderCommentResponse comment = mComment;
            if (comment != null) {
                comment.setCommentConent(callbackArg_0);
            }
        }
    };

    public ItemTableCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all five views are found by their binding tags and land at indexes 0 to
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemTableCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is used by the comment's observation.
        super(bindingComponent, root, 1);
        this.mboundView0 = (CircularRevealFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverImage = (AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.courseTitleText = (AppCompatTextView) bindings[2];
        this.courseTitleText.setTag(null);
        this.ratingBar = (AppCompatRatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.commentInput = (AppCompatEditText) bindings[4];
        this.commentInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            OrderCommentResponse comment = (OrderCommentResponse) variable;
            // Moves the slot-0 observation to the new comment, so notifications from the previous
            // one stop marking this binding dirty.
            updateRegistration(0, comment);
            this.mComment = comment;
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
            case 0 :
                OrderCommentResponse comment = (OrderCommentResponse) object;
                return onChangeComment(fieldId);
        }
        return false;
    }
    public final boolean onChangeComment(int fieldId) {
        // Field id 0 means all properties changed and triggers the full 0x9 rebind. Field 52 sets
        // only 0x4, which reaches only the rating update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float commentEvaluateScore = 0;
        OrderCommentResponse comment = mComment;
        String commentCoverUrl = null;
        String commentCourseTitle = null;
        String commentCommentConent = null;

        // Mask 0xd covers a new comment, a field-52 change and a full invalidate. The score is
        // read here, but the other getters run only under 0x9, so a field-52 notification
        // refreshes just the rating. A null comment gives score 0 and null texts.
        if ((dirtyFlags & 0xdL) != 0) {
            if (comment != null) {
                commentEvaluateScore = comment.getEvaluateScore();
            }
            if ((dirtyFlags & 0x9L) != 0 && comment != null) {
                commentCoverUrl = comment.getCoverUrl();
                commentCourseTitle = comment.getCourseTitle();
                commentCommentConent = comment.getCommentConent();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Stores the comment on the root view's tag so it can be read from the view.
            this.mboundView0.setTag(comment);
            BindUtil.loadImageWithRadius(this.coverImage, commentCoverUrl, null, 4.0f);
            TextViewBindingAdapter.setText(this.courseTitleText, commentCourseTitle);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding after the user has typed does not reset the edit text.
            TextViewBindingAdapter.setText(this.commentInput, commentCommentConent);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RatingBar ratingBar = this.ratingBar;
            // The rating is set only when it differs. Setting it would fire the change listener,
            // which writes the same score back into the comment and can trigger another
            // notification.
            if (ratingBar.getRating() != commentEvaluateScore) {
                ratingBar.setRating(commentEvaluateScore);
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached on the first bind
        // and on any later full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            RatingBar ratingBar = this.ratingBar;
            InverseBindingListener ratingListener = this.ratingListener;
            if (ratingListener == null) {
                ratingBar.setOnRatingBarChangeListener(null);
            } else {
                // Wraps the inverse listener. The rating and fromUser arguments are ignored
                // because onChange reads the bar itself.
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                        ratingListener.onChange();
                    }
                });
            }
            // Installs a TextWatcher whose text-changed callback runs the inverse listener,
            // copying each edit into the comment.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentInputandroidTextAttrChanged);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
