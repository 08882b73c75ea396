/*
 * Holds references to the shared-card dialog's views so that callers can fill the images and text
 * themselves, plus one bindable click listener. A generated subclass supplies every view through
 * the constructor in a fixed positional order and is responsible for applying the listener. Only
 * listener can change after construction; every other field is final.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSharedLayoutBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShared;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downloadImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cover1Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cover2Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cover3Image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sexImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagStatusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allStatusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dayCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView todayStatusText;
    @Bindable
    public android.view.View.OnClickListener listener;

  /**
   * dakaImage is declared after listener but is assigned first in the constructor; it receives
   * slot 14, the iv_daka view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView dakaImage;

    /**
     * Position matters because the subclass passes bindings slots in exactly this sequence.
     * Inserting or reordering a parameter shifts every later view into the wrong field, or throws
     * ClassCastException where the types differ.
     */
    public DialogSharedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clShared, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.appcompat.widget.AppCompatImageView appNameImage, androidx.appcompat.widget.AppCompatImageView bgImage, androidx.appcompat.widget.AppCompatImageView ivCode, androidx.appcompat.widget.AppCompatImageView dakaImage, androidx.appcompat.widget.AppCompatImageView downloadImage, androidx.appcompat.widget.AppCompatImageView headerImage, androidx.appcompat.widget.AppCompatImageView cover1Image, androidx.appcompat.widget.AppCompatImageView cover2Image, androidx.appcompat.widget.AppCompatImageView cover3Image, androidx.appcompat.widget.AppCompatImageView sexImage, android.widget.FrameLayout headerLayout, android.widget.LinearLayout codeInfoLayout, android.widget.LinearLayout userInfoLayout, androidx.appcompat.widget.AppCompatTextView tagStatusText, androidx.appcompat.widget.AppCompatTextView shareText2, androidx.appcompat.widget.AppCompatTextView shareText3, androidx.appcompat.widget.AppCompatTextView allStatusText, androidx.appcompat.widget.AppCompatTextView allStatusTagText, androidx.appcompat.widget.AppCompatTextView cancelText, androidx.appcompat.widget.AppCompatTextView dayCountText, androidx.appcompat.widget.AppCompatTextView userNameText, androidx.appcompat.widget.AppCompatTextView tagTitleText, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView todayStatusText, androidx.appcompat.widget.AppCompatTextView todayStatusTagText) {
        super(_bindingComponent, _root, _localFieldCount);
    this.dakaImage = dakaImage;
        // clShared is the only view here the Impl touches directly, by setting the click
        // listener on it.
        this.clShared = clShared;
        // Field names and view ids differ: bgImage is iv_bg (slot 10), ivCode is iv_code (23),
        // downloadImage is iv_download (13) and headerImage is avatar_image (18).
        this.bgImage = bgImage;
        this.ivCode = ivCode;
        this.downloadImage = downloadImage;
        this.headerImage = headerImage;
        // The covers are not in numeric id order: cover1Image gets cove5, cover2Image gets cove4
        // and cover3Image gets cove6.
        this.cover1Image = cover1Image;
        this.cover2Image = cover2Image;
        this.cover3Image = cover3Image;
        this.sexImage = sexImage;
        // tagStatusText is tag_status_text (5), allStatusText is tv_all_sty (26), cancelText is
        // tv_cancel (28) and dayCountText is tv_days (15).
        this.tagStatusText = tagStatusText;
        this.allStatusText = allStatusText;
        this.cancelText = cancelText;
        this.dayCountText = dayCountText;
        // userNameText is tv_mine_status (20), tagTitleText is tv_giving_time_hint (12) and
        // todayStatusText is tv_today_sty (24).
        this.userNameText = userNameText;
        this.tagTitleText = tagTitleText;
        this.todayStatusText = todayStatusText;
    }
}
