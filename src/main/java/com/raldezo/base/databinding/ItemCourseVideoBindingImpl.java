/*
 * Binds one video row from a video item, its category and a click listener. Both response objects
 * are observed, in local fields 0 and 1, and setVariable and their change reports set separate
 * dirty bits. executeBindings then writes the video's texts, visibility and enabled states, the
 * shared listener and the category tag on the root, each group only when its bits are set.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.aac.model.response.CourseVideoResponse;
import com.raldezo.base.wiget.EnableTextView;

public class ItemCourseVideoBindingImpl extends ItemCourseVideoBinding {
    // Dirty bits: 1 = catResponse, 2 = videoResponse, 4 = clickListener, 8 = everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView indexTitleView;
    @NonNull
    public final TextView freeView;
    public ItemCourseVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All five slots are bound: 0 is the root, 1 the index title, 2 the free label, 3 the play
        // view and 4 the challenge view. There are no id-only views, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemCourseVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: the category goes in slot 0 and the video item in slot 1.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
                , (EnableTextView) bindings[3]
        );
        this.challengeView.setTag(null);
        this.playView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexTitleView = (TextView) bindings[1];
        this.indexTitleView.setTag(null);
        this.freeView = (TextView) bindings[2];
        this.freeView.setTag(null);
        // The root carries this binding under the dataBinding id from the imported library R.
        root.setTag(R.id.dataBinding, this);
        // Bit 8 is in every mask below, so this makes the first pass write all views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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
        // Variable id 35 holds the video item here. Any id not listed returns false, and a value
        // of the wrong type throws ClassCastException from the cast.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (42 == variableId) {
            CourseCatResponse catResponse = (CourseCatResponse) variable;
            updateRegistration(0, catResponse);
            this.mCatResponse = catResponse;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseVideoResponse videoResponse = (CourseVideoResponse) variable;
            updateRegistration(1, videoResponse);
            this.mVideoResponse = videoResponse;
            synchronized(this) {
                mDirtyFlags |= 2L;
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
        // Routes by local field: 0 is the category and 1 is the video item. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onCatResponseChanged(fieldId);
            case 1 :
                return onVideoResponseChanged(fieldId);
        }
        return false;
    }
    public final boolean onVideoResponseChanged(int fieldId) {
        // Only field id 0 sets bit 2. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onCatResponseChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so bits set during the pass cause a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        CourseCatResponse catResponse = mCatResponse;
        CourseVideoResponse videoResponse = mVideoResponse;
        boolean videoResponseCanChallenge = false;
        String videoResponseChallengeBtnStr = null;
        String videoResponseIndexTitle = null;
        boolean videoResponseCanPlay = false;
        int freeVisibility = 0;
        int challengeVisibility = 0;

        // Mask 0xa covers the video item or everything. With a null item every flag stays false,
        // so the free label and the challenge view are GONE and both buttons are disabled.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean videoResponseIsFree = false;
            boolean videoResponseHasChallengeBtn = false;
            if(videoResponse != null) {
                videoResponseCanChallenge = videoResponse.getCanChallenge();
                videoResponseChallengeBtnStr = videoResponse.getChallengeBtnStr();
                videoResponseIsFree = videoResponse.isFree();
                videoResponseHasChallengeBtn = videoResponse.getHasChallengeBtn();
                videoResponseIndexTitle = videoResponse.getIndexTitle();
                videoResponseCanPlay = videoResponse.getCanPlay();
            }
            dirtyFlags |= videoResponseIsFree ? 0x20L : 0x10L;
            dirtyFlags |= videoResponseHasChallengeBtn ? 0x80L : 0x40L;
            // read videoResponse.isFree ? View.VISIBLE : View.GONE
            freeVisibility = videoResponseIsFree ? View.VISIBLE : View.GONE;
            // read videoResponse.hasChallengeBtn ? View.VISIBLE : View.GONE
            challengeVisibility = videoResponseHasChallengeBtn ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc covers the listener or everything. The challenge and play views share the
        // listener, and both carry the video item as their tag below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.challengeView.setOnClickListener(clickListener);
            this.playView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.challengeView.setTag(videoResponse);
            this.challengeView.setVisibility(challengeVisibility);
            // The enabled state is set apart from visibility, so a visible challenge view is still
            // disabled when canChallenge is false.
            this.challengeView.setEnabled(videoResponseCanChallenge);
            TextViewBindingAdapter.setText(this.challengeView, videoResponseChallengeBtnStr);
            this.playView.setTag(videoResponse);
            // This binding never changes the play view's visibility; only its enabled state
            // follows canPlay.
            this.playView.setEnabled(videoResponseCanPlay);
            TextViewBindingAdapter.setText(this.indexTitleView, videoResponseIndexTitle);
            this.freeView.setVisibility(freeVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers the category or everything; the root's tag holds the category, or
            // null.
            this.rootLayout.setTag(catResponse);
        }
    }
}
