/*
 * Binds the word-pair video controller layout to an object that exposes its views and binds no
 * data. The public constructor has the binding library's mapBindings walk the view tree into a
 * 22-slot array, using the id-to-slot table built in the static block. The private constructor
 * then casts those slots into the superclass fields. The dirty-flag methods still drive the
 * library's rebind cycle: invalidateAll marks work, requestRebind schedules executeBindings, and
 * executeBindings just clears the flags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutWordpairVideoControllerBindingImpl extends LayoutWordpairVideoControllerBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * these slots run from 1 to 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending rebind work; any nonzero value makes hasPendingBindings report true. It
     * is read and written under the instance lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.superplayer_ll_bottom, 1);
        sViewsWithIds.put(R.id.superplayer_seekbar_progress, 2);
        sViewsWithIds.put(R.id.superplayer_tv_current, 3);
        sViewsWithIds.put(R.id.superplayer_tv_duration, 4);
        sViewsWithIds.put(R.id.tv_video_speed, 5);
        sViewsWithIds.put(R.id.iv_video_pause, 6);
        sViewsWithIds.put(R.id.vseekbar_sound, 7);
        sViewsWithIds.put(R.id.iv_video_sound, 8);
        sViewsWithIds.put(R.id.rg_speed, 9);
        sViewsWithIds.put(R.id.rb_speed200, 10);
        sViewsWithIds.put(R.id.rb_speed150, 11);
        sViewsWithIds.put(R.id.rb_speed125, 12);
        sViewsWithIds.put(R.id.rb_speed075, 13);
        sViewsWithIds.put(R.id.rg_quality, 14);
        sViewsWithIds.put(R.id.tv_video_quality, 15);
        sViewsWithIds.put(R.id.superplayer_iv_fullscreen, 16);
        sViewsWithIds.put(R.id.iv_replay, 17);
        sViewsWithIds.put(R.id.superplayer_tv_back_to_live, 18);
        sViewsWithIds.put(R.id.superplayer_pb_live, 19);
        sViewsWithIds.put(R.id.superplayer_gesture_progress, 20);
        sViewsWithIds.put(R.id.superplayer_video_progress_layout, 21);
    }

    public LayoutWordpairVideoControllerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 is the array size: 21 id-mapped views plus the root in slot 0. The null argument
        // means no included sub-layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private LayoutWordpairVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass constructor in its parameter order, not slot order: the first
        // is slot 17 (iv_replay) and the last is slot 7 (vseekbar_sound). The 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[14]
                , (android.widget.RadioGroup) bindings[9]
                , (com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout) bindings[20]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[19]
                , (com.tencent.liteav.demo.play.view.TCPointSeekBar) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.tencent.liteav.demo.play.view.TCVideoProgressLayout) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (com.raldezo.dividedroad.mvvm.widget.VerticalSeekBar) bindings[7]
        );
        // All bits are set as the starting state; invalidateAll just below replaces this with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // later be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; no other code in this class sets a different bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, so no variable is ever bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole rebind. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
