/*
 * Binds the paradise layout. The constructor maps the inflated view tree into an indexed array and
 * hands the views to the base class. Pending changes are tracked as bits in mDirtyFlags, set by
 * the setters, by setVariable and by change notifications from the observed response, each
 * followed by a rebind request. executeBindings takes and clears the mask under the lock. It then
 * pushes to the views only the affected text, images, progress, visibilities and click listeners,
 * with each view group guarded by its own mask so unrelated groups are left untouched.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse;
import com.raldezo.dividedroad.aac.model.response.FzdUserStyle;
import com.raldezo.dividedroad.aac.model.response.GreyBoy;
import com.raldezo.dividedroad.aac.model.response.GreyGirl;
import com.raldezo.dividedroad.wiget.StrokeTextView;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

public class FragmentParadiseLayoutBindingImpl extends FragmentParadiseLayoutBinding  {

    /**
     * Maps layout ids to binding-array slots for views found by id; slots 0 to 20 are not listed,
     * because mapBindings finds those views through their binding tags, which the constructor
     * clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 21);
        sViewsWithIds.put(R.id.iv_integral_details, 22);
        sViewsWithIds.put(R.id.ll_people, 23);
        sViewsWithIds.put(R.id.iv_learning_image, 24);
        sViewsWithIds.put(R.id.iv_earn_points, 25);
        sViewsWithIds.put(R.id.tv, 26);
        sViewsWithIds.put(R.id.iv_new_paradise_guide, 27);
        sViewsWithIds.put(R.id.constraint_layout, 28);
        sViewsWithIds.put(R.id.separator_view, 29);
        sViewsWithIds.put(R.id.view_bg_old_version, 30);
        sViewsWithIds.put(R.id.tv_title_2, 31);
        sViewsWithIds.put(R.id.tv_new_version_title, 32);
        sViewsWithIds.put(R.id.tv_subtitle, 33);
        sViewsWithIds.put(R.id.view_biankuang, 34);
        sViewsWithIds.put(R.id.view_girl, 35);
        sViewsWithIds.put(R.id.view_boy, 36);
        sViewsWithIds.put(R.id.tv_birthday, 37);
        sViewsWithIds.put(R.id.tv_bk_title, 38);
        sViewsWithIds.put(R.id.view_line, 39);
    }
    /**
     * Bound views that have no field in the base class are kept here under their slot numbers;
     * slot 0 is the root.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView15;
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final AppCompatImageView mboundView17;
    @NonNull
    public final AppCompatImageView mboundView18;
    @NonNull
    public final AppCompatTextView mboundView7;

    public FragmentParadiseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 40 covers slots 0 through 39, and 39 is the highest index used in the
        // id table and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private FragmentParadiseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the single observed variable, the upgrade response
        // in slot 0, and hands each slot to the base constructor by parameter position.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[28]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[24]
            , (ImageView) bindings[27]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[21]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[23]
            , (AppCompatTextView) bindings[14]
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[12]
            , (StrokeTextView) bindings[6]
            , (StrokeTextView) bindings[19]
            , (AppCompatTextView) bindings[26]
            , (TextView) bindings[37]
            , (ZcoolFontTextView) bindings[38]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (ZcoolFontTextView) bindings[32]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[31]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[29]
            , (TextView) bindings[33]
            , (View) bindings[30]
            , (View) bindings[34]
            , (View) bindings[36]
            , (View) bindings[35]
            , (View) bindings[39]);
        // mapBindings has already read these tags, so each bound view's tag is reset to null.
        this.ivStyleImage.setTag(null);
        this.llUpgrade.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvIntegral.setTag(null);
        this.progressBar.setTag(null);
        this.rlStyle.setTag(null);
        this.tvStyleName.setTag(null);
        this.tvNextStyleHint.setTag(null);
        this.tvExchange.setTag(null);
        this.ivUpgradeButton.setTag(null);
        this.tvNextStyleName.setTag(null);
        this.ivNextStyle.setTag(null);
        this.tvPercent.setTag(null);
        this.tvExchangeRate.setTag(null);
        this.tvExchangeNum.setTag(null);
        this.tvReceive.setTag(null);
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first full bind of every view group.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x10 instead of adding to it, because 0x10 is part of every group
     * mask in executeBindings (0x11, 0x12, 0x15, 0x19 and 0x1d), so this one bit reruns all
     * groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones start value of mDirtyFlags before the
     * constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id. Id 58 goes through the typed response setter, and id 101
     * stores the click listener and marks bit 0x2. Any other id returns false, reporting that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setUpgradeResponse((com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse) variable);
        }
        else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x2 on its own reruns only the listener group, since it lies outside the
                // 0x1d mask that guards all computed values.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpgradeResponse(@Nullable com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse UpgradeResponse) {
        // Moves observation in slot 0 to the new response, so later property changes from it reach
        // onFieldChange and changes from the previous object no longer do; a null argument leaves
        // the slot with nothing to observe.
        updateRegistration(0, UpgradeResponse);
        this.mUpgradeResponse = UpgradeResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so a change reported for any other slot is ignored and returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FindUserStyleUpgradeResponse upgradeResponse = (FindUserStyleUpgradeResponse) object;
        return onChangeUpgradeResponse(fieldId);
    }
    /**
     * Turns a property id from the response into a dirty bit. Id 0, the whole-object notification,
     * sets 0x1 and reruns everything that depends on the response. Id 114 sets 0x4, which reruns
     * only the 0x15 group for mboundView7. Id 143 sets 0x8, which reruns only the 0x19 group of
     * four visibilities. Any other id returns false and causes no rebind.
     */
    public final boolean onChangeUpgradeResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are copied once, so the whole pass works on one consistent pair even if a
        // setter runs concurrently.
        FindUserStyleUpgradeResponse upgradeResponse = mUpgradeResponse;
        View.OnClickListener clickListener = mClickListener;
        // These defaults are written to a view only by the apply block whose mask matches the
        // computing block, so a value left at its default here reaches no view.
        int exchangeNumVisibility = 0;
        // visible unless the status is 1
        int styleVisibility = 0;
        int receiveVisibility = 0;
        int noSelectSexVisibility = 0;
        int progressValue = 0;
        String exchangeNum = null;
        String exchangeText = null;
        String styleNameText = null;
        String greyGirlStyleImage = null;
        String nextStyleNameText = null;
        // visible only when the status is 1
        int successVisibility = 0;
        String exchangedRateText = null;
        String styleImage = null;
        String userIntegralText = null;
        String greyBoyStyleImage = null;
        String strReceive = null;
        int selectSexVisibility = 0;
        // 0x1d covers the response, both property bits and invalidate-all; when only 0x2 is set,
        // this block is skipped and nothing is recomputed.
        if ((dirtyFlags & 0x1dL) != 0L) {
            long responseDirty = dirtyFlags & 0x11L;
            if (responseDirty != 0L) {
                GreyGirl greyGirl;
                int status;
                int receive;
                FzdUserStyle fzdUserStyle;
                GreyBoy greyBoy;
                // A null response binds as status 0 and receive 0, so the success views are
                // invisible, the style views visible and the receive text gone.
                if (upgradeResponse != null) {
                    strReceive = upgradeResponse.strReceive();
                    greyGirl = upgradeResponse.getGreyGirl();
                    status = upgradeResponse.getStatus();
                    receive = upgradeResponse.getReceive();
                    fzdUserStyle = upgradeResponse.getFzdUserStyle();
                    greyBoy = upgradeResponse.getGreyBoy();
                } else {
                    status = 0;
                    receive = 0;
                    greyGirl = null;
                    fzdUserStyle = null;
                    greyBoy = null;
                }
                greyGirlStyleImage = greyGirl != null ? greyGirl.getStyleImage() : null;
                // Only status 1 counts as success, so status 2 gives the same visibilities as
                // status 0. Any positive receive count counts as received: 3 shows tvReceive,
                // while 0 or a negative value hides it.
                boolean success = status == 1;
                boolean received = receive > 0;
                if (success) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= received ? 0x40L : 0x20L;
                }
                String styleName;
                String nextStyleName;
                int needIntegral;
                int exchangedRate;
                float userIntegral;
                // styleImage, progressValue and exchangeNum are not reset in the else branch, so
                // with no style they keep their defaults of null, 0 and null, and mboundView15 is
                // hidden.
                if (fzdUserStyle != null) {
                    styleName = fzdUserStyle.getStyleName();
                    nextStyleName = fzdUserStyle.getNextStyleName();
                    needIntegral = fzdUserStyle.getNeedIntegral();
                    styleImage = fzdUserStyle.getStyleImage();
                    progressValue = fzdUserStyle.progressValue();
                    exchangeNum = fzdUserStyle.getExchangeNum();
                    userIntegral = fzdUserStyle.getUserIntegral();
                    exchangedRate = fzdUserStyle.getExchangedRate();
                } else {
                    styleName = null;
                    nextStyleName = null;
                    needIntegral = 0;
                    exchangedRate = 0;
                    userIntegral = 0.0F;
                }
                greyBoyStyleImage = greyBoy != null ? greyBoy.getStyleImage() : null;
                styleVisibility = success ? View.INVISIBLE : View.VISIBLE;
                successVisibility = success ? View.VISIBLE : View.INVISIBLE;
                receiveVisibility = received ? View.VISIBLE : View.GONE;
                styleNameText = EmptyUtil.nullToEmpty(styleName);
                StringBuilder builder = new StringBuilder();
                nextStyleNameText = CommonHelper.appendResourceString(this.tvNextStyleName, R.string.next_style_name, builder, nextStyleName);
                // The integer is concatenated directly, so a need of 500 yields the exchange
                // string followed by 500; the fenbi string is appended further down to finish the
                // label.
                String exchangePrefix = this.tvExchange.getResources().getString(R.string.exchange) + needIntegral;
                // TextUtils.isEmpty is true for both null and an empty string, and either one
                // hides mboundView15 with GONE.
                boolean exchangeNumEmpty = TextUtils.isEmpty(exchangeNum);
                // The float uses Java's default float formatting, so 12 points appears as 12.0 and
                // 12.5 points as 12.5.
                userIntegralText = this.tvIntegral.getResources().getString(R.string.mine_fenbi) + userIntegral;
                // An exchanged rate of 75 becomes 75 followed by the percent-sign string.
                exchangedRateText = exchangedRate + this.tvExchangeRate.getResources().getString(R.string.percentsign);
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= exchangeNumEmpty ? 0x100L : 0x80L;
                }
                exchangeText = CommonHelper.newBuilderWithString(exchangePrefix).append(this.tvExchange.getResources().getString(R.string.fenbi)).toString();
                exchangeNumVisibility = exchangeNumEmpty ? View.GONE : View.VISIBLE;
            }
            // This group reruns on a new response, on property 143 or on invalidate-all. A false
            // value, including for a null response, hides the four views with INVISIBLE, so they
            // keep their space.
            if ((dirtyFlags & 0x19L) != 0L) {
                boolean selectSexAndNoVeryHeightField = false;
                if (upgradeResponse != null) {
                    selectSexAndNoVeryHeightField = upgradeResponse.getSelectSexAndNoVeryHeightField();
                }
                dirtyFlags |= selectSexAndNoVeryHeightField ? 0x4000L : 0x2000L;
                selectSexVisibility = selectSexAndNoVeryHeightField ? View.VISIBLE : View.INVISIBLE;
            }
            // This group reruns on a new response, on property 114 or on invalidate-all. A false
            // value, including for a null response, removes mboundView7 with GONE.
            if ((dirtyFlags & 0x15L) != 0L) {
                boolean noSelectSexAndIsVeryHeightField = false;
                if (upgradeResponse != null) {
                    noSelectSexAndIsVeryHeightField = upgradeResponse.getNoSelectSexAndIsVeryHeightField();
                }
                dirtyFlags |= noSelectSexAndIsVeryHeightField ? 0x400L : 0x200L;
                noSelectSexVisibility = noSelectSexAndIsVeryHeightField ? View.VISIBLE : View.GONE;
            }
        }
        // Applies the response group; every value written here was computed under the same 0x11
        // condition above, so none of these views receives an uncomputed default.
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivStyleImage.setVisibility(styleVisibility);
            BindUtil.loadImageWithFallback(this.ivStyleImage, styleImage, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView15, exchangeNum);
            this.mboundView15.setVisibility(exchangeNumVisibility);
            this.mboundView16.setVisibility(successVisibility);
            BindUtil.loadImageWithFallback(this.mboundView17, greyBoyStyleImage, 0, 0);
            BindUtil.loadImageWithFallback(this.mboundView18, greyGirlStyleImage, 0, 0);
            TextViewBindingAdapter.setText(this.tvIntegral, userIntegralText);
            this.progressBar.setProgress(progressValue);
            this.rlStyle.setVisibility(styleVisibility);
            TextViewBindingAdapter.setText(this.tvStyleName, styleNameText);
            this.tvStyleName.setVisibility(styleVisibility);
            this.tvNextStyleHint.setVisibility(successVisibility);
            TextViewBindingAdapter.setText(this.tvExchange, exchangeText);
            TextViewBindingAdapter.setText(this.tvNextStyleName, nextStyleNameText);
            this.tvPercent.setVisibility(successVisibility);
            TextViewBindingAdapter.setText(this.tvExchangeRate, exchangedRateText);
            TextViewBindingAdapter.setText(this.tvReceive, strReceive);
            this.tvReceive.setVisibility(receiveVisibility);
        }
        // One listener serves all six views and receives the clicked View, which is how it can
        // tell them apart; a null listener removes it from all six.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llUpgrade.setOnClickListener(clickListener);
            this.ivUpgradeButton.setOnClickListener(clickListener);
            this.ivNextStyle.setOnClickListener(clickListener);
            this.tvPercent.setOnClickListener(clickListener);
            this.tvExchangeNum.setOnClickListener(clickListener);
            this.tvReceive.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView7.setVisibility(noSelectSexVisibility);
        }
        // progressBar gets its progress value in the response group but its visibility here, so a
        // property-143 change updates its visibility without touching the progress.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(selectSexVisibility);
            this.tvExchange.setVisibility(selectSexVisibility);
            this.tvNextStyleName.setVisibility(selectSexVisibility);
            this.tvExchangeRate.setVisibility(selectSexVisibility);
        }
    }
    // 0x1 upgrade response, 0x2 click listener, 0x4 and 0x8 response fields, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
