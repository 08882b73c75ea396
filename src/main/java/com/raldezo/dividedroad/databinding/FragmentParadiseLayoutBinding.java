/*
 * Declares the typed view references and two bindable variables, an upgrade response and a click
 * listener, for a data-bound paradise layout. A concrete subclass inflates the layout, passes the
 * views into the constructor by position, and does all the rebinding. The upgrade response is read
 * back through getUpgradeResponse and written only through the abstract setter. The subclass shown
 * implements that setter to register the response for change notifications and to schedule a
 * rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse;
import com.raldezo.dividedroad.wiget.StrokeTextView;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public abstract class FragmentParadiseLayoutBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setUpgradeResponse, or null before any call; the subclass
     * derives every text, image, progress value and visibility it binds from this value.
     */
    @Bindable
    public FindUserStyleUpgradeResponse mUpgradeResponse;

    /**
     * This class has no typed setter for this field; the subclass assigns it from setVariable and
     * attaches it to the clickable views on the next bind.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The view fields are final and set once in the constructor, so they must all be supplied
     * there and can never be pointed at another view later.
     */
    @NonNull
    public final AppCompatImageView ivEarnPoints;
    @NonNull
    public final AppCompatImageView ivIntegralDetails;
    @NonNull
    public final AppCompatImageView ivLearningImage;
    @NonNull
    public final ImageView ivNewParadiseGuide;
    @NonNull
    public final AppCompatImageView ivStyleImage;
    @NonNull
    public final LinearLayout llUpgrade;
    @NonNull
    public final AppCompatTextView tvIntegral;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlStyle;
    @NonNull
    public final StrokeTextView tvStyleName;
    @NonNull
    public final StrokeTextView tvNextStyleHint;
    @NonNull
    public final AppCompatTextView tvExchange;
    @NonNull
    public final AppCompatImageView ivUpgradeButton;
    @NonNull
    public final AppCompatTextView tvNextStyleName;
    @NonNull
    public final AppCompatImageView ivNextStyle;
    @NonNull
    public final AppCompatTextView tvPercent;
    @NonNull
    public final AppCompatTextView tvExchangeRate;
    /**
     * Holds an AppCompatImageView; the subclass binds no text to it and only attaches the click
     * listener.
     */
    @NonNull
    public final AppCompatImageView tvExchangeNum;
    @NonNull
    public final AppCompatTextView tvReceive;
    @NonNull
    public final View viewEmpty;
    @NonNull
    public final View viewBgOldVersion;
    @NonNull
    public final View viewBiankuang;
    @NonNull
    public final View viewBoy;
    @NonNull
    public final View viewGirl;
    @NonNull
    public final View viewLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTitle;

    /**
     * Arguments are matched purely by position, and many neighbouring parameters share a type. A
     * subclass that passes two views in swapped slots still compiles but wires the wrong widgets
     * to these fields.
     */
    public FragmentParadiseLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView ivEarnPoints, AppCompatImageView ivIntegralDetails, AppCompatImageView ivLearningImage, ImageView ivNewParadiseGuide, AppCompatImageView ivStyleImage, AppCompatImageView ivTitle, LinearLayout llUpgrade, LinearLayout llPeople, AppCompatTextView tvIntegral, ProgressBar progressBar, RelativeLayout rlStyle, StrokeTextView tvStyleName, StrokeTextView tvNextStyleHint, AppCompatTextView tv, TextView tvInfoDetails, ZcoolFontTextView tvNewVersionText, AppCompatTextView tvExchange, AppCompatImageView ivUpgradeButton, ZcoolFontTextView tvNewVersionTitle, AppCompatTextView tvNextStyleName, TextView tvOldVersionTitle, AppCompatImageView ivNextStyle, AppCompatTextView tvPercent, AppCompatTextView tvExchangeRate, AppCompatImageView tvExchangeNum, AppCompatTextView tvReceive, View viewEmpty, TextView tvSubtitle, View viewBgOldVersion, View viewBiankuang, View viewBoy, View viewGirl, View viewLine) {
        // localFieldCount is the number of observable slots the base class tracks; the subclass
        // shown passes 1, for the slot that holds the upgrade response.
        super(bindingComponent, root, localFieldCount);
    this.ivTitle = ivTitle;
        this.ivEarnPoints = ivEarnPoints;
        this.ivIntegralDetails = ivIntegralDetails;
        this.ivLearningImage = ivLearningImage;
        this.ivNewParadiseGuide = ivNewParadiseGuide;
        this.ivStyleImage = ivStyleImage;
        this.llUpgrade = llUpgrade;
        this.tvIntegral = tvIntegral;
        this.progressBar = progressBar;
        this.rlStyle = rlStyle;
        this.tvStyleName = tvStyleName;
        this.tvNextStyleHint = tvNextStyleHint;
        this.tvExchange = tvExchange;
        this.ivUpgradeButton = ivUpgradeButton;
        this.tvNextStyleName = tvNextStyleName;
        this.ivNextStyle = ivNextStyle;
        this.tvPercent = tvPercent;
        this.tvExchangeRate = tvExchangeRate;
        this.tvExchangeNum = tvExchangeNum;
        this.tvReceive = tvReceive;
        this.viewEmpty = viewEmpty;
        this.viewBgOldVersion = viewBgOldVersion;
        this.viewBiankuang = viewBiankuang;
        this.viewBoy = viewBoy;
        this.viewGirl = viewGirl;
        this.viewLine = viewLine;
    }

    /**
     * Implementations must store the value in mUpgradeResponse, because getUpgradeResponse reads
     * that field. Null is accepted, and the subclass then binds its default values.
     */
    public abstract void setUpgradeResponse(@Nullable FindUserStyleUpgradeResponse upgradeResponse);

  /**
   * Returns the stored field directly, so it reflects a new value as soon as the setter has run,
   * even before the rebind happens.
   */
  @Nullable
  public FindUserStyleUpgradeResponse getUpgradeResponse() {
    return mUpgradeResponse;
  }
}
