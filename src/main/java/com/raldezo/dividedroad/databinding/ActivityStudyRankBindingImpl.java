/*
 * Binds up to four StudyRankResponse objects, the first, second, third and fourth rank slots, into
 * the views of a rank layout. setVariable stores a slot, registers it as an observable under its
 * own local field id and sets that slot's dirty bit. onFieldChange turns a whole-object change
 * notice into the same bit. executeBindings then takes and clears the bits under the lock, reads
 * each dirty slot's getters and writes images, text and visibility, using placeholder strings
 * where a slot is null. Bits 0x1, 0x8, 0x4 and 0x2 belong to the first, second, third and fourth
 * slot, and 0x20 forces all four.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyRankResponse;

/**
 * The view fields filled by the superclass constructor, such as helpIcon and rankNameText, and the
 * mRankResponse fields read in executeBindings are inherited from ActivityStudyRankBinding. This
 * class adds only the root view, four unnamed text views and the dirty-bit logic.
 */
public class ActivityStudyRankBindingImpl extends ActivityStudyRankBinding  {

    /**
     * Maps layout ids to indexes 19 to 32 of the bindings array so that mapBindings can place
     * those views; indexes 0 to 18 are not in this map. Each index must agree with the cast used
     * for it in the private constructor: for example, R.id.appbar_rank at 27 is cast to
     * AppBarLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 19);
        sViewsWithIds.put(R.id.lay_title, 20);
        sViewsWithIds.put(R.id.sub_view, 21);
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.tv_base_title, 23);
        sViewsWithIds.put(R.id.magic_rank, 24);
        sViewsWithIds.put(R.id.ll_city, 25);
        sViewsWithIds.put(R.id.cl_list, 26);
        sViewsWithIds.put(R.id.appbar_rank, 27);
        sViewsWithIds.put(R.id.ll_rank, 28);
        sViewsWithIds.put(R.id.iv_ranking_second, 29);
        sViewsWithIds.put(R.id.iv_ranking_first, 30);
        sViewsWithIds.put(R.id.iv_ranking_third, 31);
        sViewsWithIds.put(R.id.vpw_rank, 32);
    }
    /**
     * Root view of the layout, taken from bindings[0]. The constructor's root argument is passed
     * separately to setRootTag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Taken from bindings[13], not index 15. executeBindings writes the third slot's timeAndMin
     * into it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView15;
    /**
     * Taken from bindings[17]; it shows the fourth slot's name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Taken from bindings[5]; it shows the second slot's timeAndMin.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Taken from bindings[9]; it shows the first slot's timeAndMin.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * Fills a 33-entry array (indexes 0 to 32) by walking the root view with mapBindings, then
     * hands it to the private constructor. The size must be one more than the highest index used,
     * which is 32 for vpw_rank.
     */
    public ActivityStudyRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Each bindings entry is cast to the type the superclass constructor expects at that position,
     * so a layout whose view type differs fails here with ClassCastException. The 4 is the number
     * of observable local field ids; setVariable uses 0 to 3, one per rank slot.
     */
    private ActivityStudyRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            );
        // Tags are cleared on each view this class writes to, now that mapBindings has already
        // placed them in the array.
        this.cslRankBottom.setTag(null);
        this.shareIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.avatarIcon.setTag(null);
        this.medalIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.rankNameText.setTag(null);
        this.rankScoreText.setTag(null);
        this.rankTimeText.setTag(null);
        this.rankCountText.setTag(null);
        this.rankLabelText.setTag(null);
        this.rankValueText.setTag(null);
        this.rankExtraText.setTag(null);
        this.rankFooterText.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Sets 0x20, which is in all four group masks in executeBindings, so the first pass fills
        // every slot, with placeholders for null slots.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing into them. That is enough, because 0x20
     * alone makes each of the masks 0x21, 0x22, 0x24 and 0x28 non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True after any setVariable for a slot, any field change or invalidateAll, until
     * executeBindings resets the flags to 0. The field starts at all ones, so it is also true
     * before the constructor's invalidateAll runs.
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
     * Returns true for ids 101, 59, 146, 154 and 138, and false for any other id, so the caller
     * can tell that the variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException at the cast. The ids map to slots as 59 first, 138 second, 154 third and
     * 146 fourth.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 returns true yet sets no dirty bit, so it does not schedule a rebind.
        if (101 == variableId) {
            // the listener is only type-checked, this layout does not store it
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (59 == variableId) {
            StudyRankResponse rankResponseFirst = (StudyRankResponse) variable;
            // Registers the first slot as local field 0, so its change notices reach onFieldChange
            // case 0 and set bit 0x1.
            updateRegistration(0, rankResponseFirst);
            this.mRankResponseFirst = rankResponseFirst;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners on this binding that variable 59 changed; requestRebind then
            // schedules executeBindings.
            notifyPropertyChanged(59);
            super.requestRebind();
        }
        else if (146 == variableId) {
            StudyRankResponse rankResponseFourth = (StudyRankResponse) variable;
            // The fourth slot uses local field 1 and bit 0x2, so local ids do not follow slot
            // order. onFieldChange case 1 must stay paired with 0x2.
            updateRegistration(1, rankResponseFourth);
            this.mRankResponseFourth = rankResponseFourth;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(146);
            super.requestRebind();
        }
        else if (154 == variableId) {
            StudyRankResponse rankResponseThird = (StudyRankResponse) variable;
            // Third slot: local field 2 and bit 0x4.
            updateRegistration(2, rankResponseThird);
            this.mRankResponseThird = rankResponseThird;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(154);
            super.requestRebind();
        }
        else if (138 == variableId) {
            StudyRankResponse rankResponseSecond = (StudyRankResponse) variable;
            // Second slot: local field 3 and bit 0x8. For example, setting only id 138 leaves the
            // flags at 0x8, so executeBindings runs only the 0x28 group.
            updateRegistration(3, rankResponseSecond);
            this.mRankResponseSecond = rankResponseSecond;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(138);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // field id 0 is BR._all
    public final boolean onResponseZeroChanged(int fieldId) {
        // Only fieldId 0 counts, so a notice about a single property of the first slot returns
        // false and causes no rebind. A whole-object notice sets 0x1, just as setVariable does.
        if ((fieldId == 0)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResponseOneChanged(int fieldId) {
        // Same rule for local field 1, which holds the fourth slot, so it sets 0x2.
        if ((fieldId == 0)) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResponseTwoChanged(int fieldId) {
        // Local field 2 holds the third slot and sets 0x4.
        if ((fieldId == 0)) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResponseThreeChanged(int fieldId) {
        // Local field 3 holds the second slot and sets 0x8.
        if ((fieldId == 0)) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the index given to updateRegistration in setVariable, and it picks the slot;
     * returning true tells the library to schedule a rebind. An id outside 0 to 3 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                StudyRankResponse rankResponse = (StudyRankResponse) object;
                return onResponseZeroChanged(fieldId);
            }
            case 1 : {
                StudyRankResponse rankResponse = (StudyRankResponse) object;
                return onResponseOneChanged(fieldId);
            }
            case 2 : {
                StudyRankResponse rankResponse = (StudyRankResponse) object;
                return onResponseTwoChanged(fieldId);
            }
            case 3 : {
                StudyRankResponse rankResponse = (StudyRankResponse) object;
                return onResponseThreeChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change arriving while views are being
     * written sets fresh bits and leads to another pass instead of being lost. The four slot
     * fields are then read once into locals. Bits from 0x40 up are added only to the local copy;
     * they record whether a slot was non-null and gate the getName, getDay and getCity reads
     * further down.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.dividedroad.aac.model.response.StudyRankResponse rankResponseFirst = mRankResponseFirst;
        com.raldezo.dividedroad.aac.model.response.StudyRankResponse rankResponseFourth = mRankResponseFourth;
        com.raldezo.dividedroad.aac.model.response.StudyRankResponse rankResponseThird = mRankResponseThird;
        com.raldezo.dividedroad.aac.model.response.StudyRankResponse rankResponseSecond = mRankResponseSecond;
        // 0 equals View.VISIBLE. The value is used only when the fourth slot's group is dirty, and
        // that block always reassigns it.
        int viewShow = 0;
        java.lang.String rankResponseFirstHeadimgUrl = null;
        java.lang.String rankResponseFirstTimeAndMin = null;
        boolean rankResponseFirstIsNull = false;
        java.lang.String rankResponseSecondHeadimgUrl = null;
        java.lang.String rankResponseSecondTimeAndMin = null;
        boolean rankResponseSecondIsNull = false;
        java.lang.String rankResponseThirdHeadimgUrl = null;
        java.lang.String rankResponseThirdTimeAndMin = null;
        boolean rankResponseThirdIsNull = false;
        java.lang.String rankResponseFourthDurationRand = null;
        java.lang.String rankResponseFourthName = null;
        java.lang.String rankResponseFourthHeadimgUrl = null;
        java.lang.String rankResponseFourthDaytimeAndMin = null;
        boolean rankResponseFourthIsNotNull = false;

        // First slot group: the mask 0x21 is the slot's own bit 0x1 or the invalidateAll bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {



                if (rankResponseFirst != null) {
                    // read rankResponseFirst.headimgUrl
                    rankResponseFirstHeadimgUrl = rankResponseFirst.getHeadimgUrl();
                    // read rankResponseFirst.timeAndMin
                    rankResponseFirstTimeAndMin = rankResponseFirst.getTimeAndMin();
                }


                // read (rankResponseFirst) == (null)
                rankResponseFirstIsNull = (rankResponseFirst) == (null);
            // A non-null first slot adds 0x4000 and 0x100000, which later allow its getName and
            // getDay reads. A null slot adds the other pair, which leaves name and day null until
            // the placeholder step.
            if((dirtyFlags & 0x21L) != 0) {
                if(rankResponseFirstIsNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Second slot group, mask 0x28. A non-null slot adds 0x40 for getName and 0x1000 for
        // getDay.
        if ((dirtyFlags & 0x28L) != 0) {



                if (rankResponseSecond != null) {
                    // read rankResponseSecond.headimgUrl
                    rankResponseSecondHeadimgUrl = rankResponseSecond.getHeadimgUrl();
                    // read rankResponseSecond.timeAndMin
                    rankResponseSecondTimeAndMin = rankResponseSecond.getTimeAndMin();
                }


                // read (rankResponseSecond) == (null)
                rankResponseSecondIsNull = (rankResponseSecond) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(rankResponseSecondIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Third slot group, mask 0x24. A non-null slot adds 0x10000 for getName and 0x400 for
        // getDay.
        if ((dirtyFlags & 0x24L) != 0) {



                if (rankResponseThird != null) {
                    // read rankResponseThird.timeAndMin
                    rankResponseThirdTimeAndMin = rankResponseThird.getTimeAndMin();
                    // read rankResponseThird.headimgUrl
                    rankResponseThirdHeadimgUrl = rankResponseThird.getHeadimgUrl();
                }


                // read (rankResponseThird) == (null)
                rankResponseThirdIsNull = (rankResponseThird) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(rankResponseThirdIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Fourth slot group, mask 0x22. All four of its getters are read here, and a non-null slot
        // adds 0x80000 so that getCity is read below. This group also decides the visibility of
        // cslRankBottom.
        if ((dirtyFlags & 0x22L) != 0) {



                if (rankResponseFourth != null) {
                    // read rankResponseFourth.durationRand
                    rankResponseFourthDurationRand = rankResponseFourth.getDurationRand();
                    // read rankResponseFourth.name
                    rankResponseFourthName = rankResponseFourth.getName();
                    // read rankResponseFourth.headimgUrl
                    rankResponseFourthHeadimgUrl = rankResponseFourth.getHeadimgUrl();
                    // read rankResponseFourth.daytimeAndMin
                    rankResponseFourthDaytimeAndMin = rankResponseFourth.getDaytimeAndMin();
                }


                // read (rankResponseFourth) != (null)
                rankResponseFourthIsNotNull = (rankResponseFourth) != (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(rankResponseFourthIsNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x40000L;
                }
            }

                        // read (rankResponseFourth) == (null) ? GONE : VISIBLE
                        viewShow = ((rankResponseFourthIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // values read only for the flags set above
        java.lang.String rankResponseSecondName = (dirtyFlags & 0x40L) != 0 && rankResponseSecond != null ? rankResponseSecond.getName() : null;
        // Each derived bit is set only when its slot is non-null, and the null checks repeat that,
        // so a getter is never called on null. For example, with the third slot null and flags
        // 0x24, 0x10000 is not set, so the name stays null here and is replaced by
        // R.string.str_transverse below.
        java.lang.String rankResponseThirdName = (dirtyFlags & 0x10000L) != 0 && rankResponseThird != null ? rankResponseThird.getName() : null;
        java.lang.String rankResponseFirstDay = (dirtyFlags & 0x100000L) != 0 && rankResponseFirst != null ? rankResponseFirst.getDay() : null;
        java.lang.String rankResponseThirdDay = (dirtyFlags & 0x400L) != 0 && rankResponseThird != null ? rankResponseThird.getDay() : null;
        java.lang.String rankResponseSecondDay = (dirtyFlags & 0x1000L) != 0 && rankResponseSecond != null ? rankResponseSecond.getDay() : null;
        java.lang.String rankResponseFourthCity = (dirtyFlags & 0x80000L) != 0 && rankResponseFourth != null ? rankResponseFourth.getCity() : null;
        java.lang.String rankResponseFirstName = (dirtyFlags & 0x4000L) != 0 && rankResponseFirst != null ? rankResponseFirst.getName() : null;

        // When the second slot is null, both its name and its day show R.string.str_transverse. If
        // the group is not dirty the values are set to null, but the matching setText block below
        // is skipped by the same mask, so the views keep what they showed.
        if ((dirtyFlags & 0x28L) != 0) {
                if (rankResponseSecondIsNull) {
                        rankResponseSecondName = this.rankFooterText.getResources().getString(R.string.str_transverse);
                        rankResponseSecondDay = this.rankScoreText.getResources().getString(R.string.str_transverse);
                }
        }
        else {
                rankResponseSecondDay = null;
                rankResponseSecondName = null;
        }
        // Same placeholder rule for the third slot's day and name.
        if ((dirtyFlags & 0x24L) != 0) {
                if (rankResponseThirdIsNull) {
                        rankResponseThirdDay = this.rankTimeText.getResources().getString(R.string.str_transverse);
                        rankResponseThirdName = this.rankExtraText.getResources().getString(R.string.str_transverse);
                }
        }
        else {
                rankResponseThirdName = null;
                rankResponseThirdDay = null;
        }
        // Same placeholder rule for the first slot; a non-null first slot keeps the values from
        // its getName and getDay.
        if ((dirtyFlags & 0x21L) != 0) {
                if (rankResponseFirstIsNull) {
                        rankResponseFirstName = this.rankValueText.getResources().getString(R.string.str_transverse);
                        rankResponseFirstDay = this.rankNameText.getResources().getString(R.string.str_transverse);
                }
        }
        else {
                rankResponseFirstName = null;
                rankResponseFirstDay = null;
        }
        // A null fourth slot shows R.string.str_not_selected for the city. Its other text views
        // get null, and cslRankBottom is set to GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                if (!rankResponseFourthIsNotNull) {
                        rankResponseFourthCity = this.titleText.getResources().getString(R.string.str_not_selected);
                }
        }
        else {
                rankResponseFourthCity = null;
        }
        // Writes the first slot: the avatar URL into helpIcon through BindUtil.loadImage,
        // timeAndMin into mboundView5, day into rankNameText and name into rankValueText. Views of
        // slots whose group is clean are not touched.
        if ((dirtyFlags & 0x21L) != 0) {

            com.raldezo.base.utils.BindUtil.loadImage(this.helpIcon, rankResponseFirstHeadimgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rankResponseFirstTimeAndMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNameText, rankResponseFirstDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankValueText, rankResponseFirstName);
        }
        // The second slot goes to medalIcon, mboundView4, rankScoreText (day) and rankFooterText
        // (name).
        if ((dirtyFlags & 0x28L) != 0) {

            com.raldezo.base.utils.BindUtil.loadImage(this.medalIcon, rankResponseSecondHeadimgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rankResponseSecondTimeAndMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScoreText, rankResponseSecondDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankFooterText, rankResponseSecondName);
        }
        // The third slot goes to avatarIcon, mboundView15, rankTimeText (day) and rankExtraText
        // (name).
        if ((dirtyFlags & 0x24L) != 0) {

            com.raldezo.base.utils.BindUtil.loadImage(this.avatarIcon, rankResponseThirdHeadimgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, rankResponseThirdTimeAndMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTimeText, rankResponseThirdDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankExtraText, rankResponseThirdName);
        }
        // Sets the visibility of cslRankBottom from viewShow, then fills shareIcon, mboundView2
        // (name), titleText (city), rankCountText (daytimeAndMin) and rankLabelText (durationRand)
        // from the fourth slot.
        if ((dirtyFlags & 0x22L) != 0) {

            this.cslRankBottom.setVisibility(viewShow);
            com.raldezo.base.utils.BindUtil.loadImage(this.shareIcon, rankResponseFourthHeadimgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankResponseFourthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rankResponseFourthCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankCountText, rankResponseFourthDaytimeAndMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankLabelText, rankResponseFourthDurationRand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
