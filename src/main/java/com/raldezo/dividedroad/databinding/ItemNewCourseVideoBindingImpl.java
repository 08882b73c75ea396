/*
 * Binds one chapter row of a course video list. A Chapter model and a click handler are pushed in
 * through setVariable, and each one sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies the chapter's values into the title, count and duration views. The
 * dirty bits are the only state the two paths share; they are read and cleared under the object's
 * lock, so a variable set during a bind is picked up by the next pass. The constructor must end
 * with invalidateAll so the first pass treats every expression as changed.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.raldezo.dividedroad.R;

public class ItemNewCourseVideoBindingImpl extends ItemNewCourseVideoBinding  {

    /**
     * Views that carry an id but no binding expression still get a slot in the bindings array:
     * ll_play goes to slot 5 and iv_play to slot 6, matching the casts in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_play, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public ItemNewCourseVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries, and that count has to cover the highest slot
        // index read below, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemNewCourseVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags used for slot lookup frees them; titleText and rootLayout later
        // receive the chapter as their tag.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.countText.setTag(null);
        this.durationText.setTag(null);
        // Tagging the root with this binding lets the library find the existing binding for this
        // view instead of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind with every expression marked as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of both masks used in executeBindings, 0x5 and 0x6, so this one
                // value makes every view update on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the all-ones value the field holds
            // before the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 101 and 35 are handled. Any other id leaves the state untouched and returns
        // false, so the caller knows this layout has no such variable. Null is accepted for either
        // variable, while an object of another type fails the cast with ClassCastException.
        if (101 == variableId) {
            this.clickHandler = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            this.chapter = (com.raldezo.dividedroad.aac.model.response.Chapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing here is watched for changes, so only setVariable or invalidateAll
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setVariable during the rest of
        // this method sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChapterChapterTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxChapterEnableChalleng = false;
        int androidxDatabindingViewDataBindingSafeUnboxChapterWhetherFree = 0;
        int androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExercise = 0;
        java.lang.String titleTextAndroidXDatabindingViewDataBindingSafeUnboxChapterStatusTitle2TitleTextStringChallengeTitle = null;
        com.raldezo.dividedroad.aac.model.response.Chapter chapter = this.chapter;
        int androidxDatabindingViewDataBindingSafeUnboxChapterStatus = 0;
        int countTextVisibility = 0;

        // 0x6 matches when the chapter changed (bit 1) or everything was invalidated (bit 2); a
        // change to the click handler alone (bit 0) skips all chapter work.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null chapter the defaults stay: numbers 0, flag false and title null. As
                // a result countText and titleText become GONE, titleText is disabled and shows
                // challenge_title, and durationText is emptied and greyed.
                if (chapter != null) {
                    // read chapter.enableChalleng
                    androidxDatabindingViewDataBindingSafeUnboxChapterEnableChalleng = chapter.isEnableChalleng();
                    // read chapter.whetherFree
                    androidxDatabindingViewDataBindingSafeUnboxChapterWhetherFree = chapter.getWhetherFree();
                    // read chapter.whetherExercise
                    androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExercise = chapter.getWhetherExercise();
                    // read chapter.chapterTitle
                    androidxDatabindingViewDataBindingSafeUnboxChapterChapterTitle = chapter.getChapterTitle();
                    // read chapter.status
                    androidxDatabindingViewDataBindingSafeUnboxChapterStatus = chapter.getStatus();
                }


                // read (chapter.whetherFree == 1)
                boolean androidxDatabindingViewDataBindingSafeUnboxChapterWhetherFreeAndroidXDatabindingViewDataBindingSafeUnboxInteger1 = (androidxDatabindingViewDataBindingSafeUnboxChapterWhetherFree == 1);
                // read (chapter.whetherExercise == 1)
                boolean androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExerciseAndroidXDatabindingViewDataBindingSafeUnboxInteger11 = (androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExercise == 1);
                // read (chapter.status == 2)
                boolean androidxDatabindingViewDataBindingSafeUnboxChapterStatusAndroidXDatabindingViewDataBindingSafeUnboxInteger2 = (androidxDatabindingViewDataBindingSafeUnboxChapterStatus == 2);
            // The higher bits only record which side of each test was taken in this pass; they
            // live in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChapterWhetherFreeAndroidXDatabindingViewDataBindingSafeUnboxInteger1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExerciseAndroidXDatabindingViewDataBindingSafeUnboxInteger11) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChapterStatusAndroidXDatabindingViewDataBindingSafeUnboxInteger2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // whetherFree 1 shows countText; 0 or any other value hides it with GONE, so it takes
            // no space.
            countTextVisibility = ((androidxDatabindingViewDataBindingSafeUnboxChapterWhetherFreeAndroidXDatabindingViewDataBindingSafeUnboxInteger1)?(android.view.View.VISIBLE):(android.view.View.GONE));
            // The whetherExercise local is reused to hold the titleText visibility: 1 gives
            // VISIBLE, and anything else gives GONE.
            androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExercise = ((androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExerciseAndroidXDatabindingViewDataBindingSafeUnboxInteger11)?(android.view.View.VISIBLE):(android.view.View.GONE));
            // Status 2 picks challenged_title2; every other status, including the default 0 for a
            // null chapter, picks challenge_title.
            titleTextAndroidXDatabindingViewDataBindingSafeUnboxChapterStatusTitle2TitleTextStringChallengeTitle = ((androidxDatabindingViewDataBindingSafeUnboxChapterStatusAndroidXDatabindingViewDataBindingSafeUnboxInteger2) ? (titleText.getResources().getString(R.string.challenged_title2)) : (titleText.getResources().getString(R.string.challenge_title)));
        }
        // 0x5 covers a click handler change or a full invalidate; both clickable views get the
        // same listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleText.setOnClickListener(clickHandler);
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidXDatabindingViewDataBindingSafeUnboxChapterStatusTitle2TitleTextStringChallengeTitle);
            // titleText is enabled only when the chapter's enableChalleng flag is true, and a
            // disabled view does not pass clicks to its listener.
            this.titleText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxChapterEnableChalleng);
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChapterWhetherExercise);
            // The chapter becomes the tag of both clickable views, so the shared handler can read
            // it back from whichever view was clicked.
            this.titleText.setTag(chapter);
            this.rootLayout.setTag(chapter);
            this.countText.setVisibility(countTextVisibility);

            // durationText shows the chapter title, not a duration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, androidxDatabindingViewDataBindingSafeUnboxChapterChapterTitle);
            android.widget.TextView durationText1 = this.durationText;
            if (durationText1 != null) {
                // status 0 and not free: grey text, otherwise the normal video text color
                if (androidxDatabindingViewDataBindingSafeUnboxChapterStatus == 0 && androidxDatabindingViewDataBindingSafeUnboxChapterWhetherFree != 1) {
                    durationText1.setTextColor(ContextCompat.getColorStateList(durationText1.getContext(), R.color.grey_color_9));
                } else {
                    durationText1.setTextColor(ContextCompat.getColorStateList(durationText1.getContext(), R.color.btn_text_video));
                }
            }
        }
    }
    // bit 0: clickHandler, bit 1: chapter, bit 2: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
