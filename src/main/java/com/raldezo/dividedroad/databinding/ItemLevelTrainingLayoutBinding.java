/*
 * Base type for the word-training card binding. Its constructor takes the card's layouts, scroll
 * view, swipe layout, audio and video icons, and its text views for the word, phonetic
 * transcription, position counters, translation, meaning, examples and correction. It passes the
 * component, root and observed-field count to ViewDataBinding. The swipe layout and the divider
 * line are exposed as public fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLevelTrainingLayoutBinding extends ViewDataBinding {
    /**
     * Both are final and assigned once in the constructor, from the swipeLayout and viewLine
     * arguments.
     */
    @NonNull
    public final com.raldezo.dividedroad.wiget.cardlib.SwipeTouchLayout swipeLayout;
    @NonNull
    public final View viewLine;
    public ItemLevelTrainingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInner
        , androidx.constraintlayout.widget.ConstraintLayout clOut
        , androidx.appcompat.widget.AppCompatImageView ivAudio
        , androidx.appcompat.widget.AppCompatImageView ivVideo
        , android.widget.LinearLayout llPosition
        , com.raldezo.dividedroad.wiget.cardlib.CustomScrollView scrollView
        , com.raldezo.dividedroad.wiget.cardlib.SwipeTouchLayout swipeLayout
        , androidx.appcompat.widget.AppCompatTextView tvChineseMeaning
        , androidx.appcompat.widget.AppCompatTextView tvCorrectError
        , androidx.appcompat.widget.AppCompatTextView tvCurrentPosition
        , androidx.appcompat.widget.AppCompatTextView tvExample
        , androidx.appcompat.widget.AppCompatTextView tvExampleChina
        , androidx.appcompat.widget.AppCompatTextView tvExampleDemo
        , androidx.appcompat.widget.AppCompatTextView tvPhoneticTranscription
        , androidx.appcompat.widget.AppCompatTextView tvTotalPosition
        , androidx.appcompat.widget.AppCompatTextView tvTranslate
        , androidx.appcompat.widget.AppCompatTextView tvWord
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.viewLine = viewLine;
    }
}
