/*
 * Binds a money-rank screen to a MoneyRankModel and a click listener. Each of the top three
 * entries fills its own frame, avatar, name and price views, the caller's own entry fills a
 * separate row, and the model's list feeds a RecyclerView. Setting a variable, or a change in any
 * observed object, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and reruns only the sections whose masks they hit. The model and the five
 * objects read from it are observed under local field ids 0 to 5, which onFieldChange maps back to
 * flag bits.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.MoneyRankResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.MoneyRankModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPrizeRankBindingImpl extends ActivityPrizeRankBinding {

    /**
     * Maps the layout ids of views found by id to their slot in the bindings array, giving slots
     * 19 to 24; the lower slots used in the constructor come from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 19);
        sViewsWithIds.put(R.id.sub_view, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.tv_base_title, 22);
        sViewsWithIds.put(R.id.appbar_rank, 23);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 24);
    }

    /**
     * Bits are 0x1 first, 0x2 list, 0x4 second, 0x8 self, 0x10 model, 0x20 third, 0x40 click
     * listener and 0x80 full rebind. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x80 before any bind runs. In this class it is read and
     * written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout4;
    @NonNull
    public final FrameLayout firstRankFrame;
    @NonNull
    public final AppCompatTextView thirdPrice;
    @NonNull
    public final AppCompatTextView selfName;
    @NonNull
    public final AppCompatTextView firstPrice;
    @NonNull
    public final FrameLayout secondRankFrame;
    @NonNull
    public final AppCompatTextView secondPrice;
    @NonNull
    public final FrameLayout thirdRankFrame;

    public ActivityPrizeRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 25 view slots from the root in one pass and hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityPrizeRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[23]
                , (ConstraintLayout) bindings[14]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[6]
                , (SmartRefreshLayout) bindings[24]
                , (LinearLayout) bindings[19]
                , (RecyclerView) bindings[13]
                , (View) bindings[20]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[7]
        );
        // Bound views carried tags only so mapBindings could find them, so each tag is cleared
        // once its view is held in a field.
        this.rootLayout.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.firstRankFrame = (FrameLayout) bindings[1];
        this.firstRankFrame.setTag(null);
        this.secondImage.setTag(null);
        this.selfName = (AppCompatTextView) bindings[17];
        this.selfName.setTag(null);
        this.secondRankFrame = (FrameLayout) bindings[5];
        this.secondRankFrame.setTag(null);
        this.thirdImage.setTag(null);
        this.fifthImage.setTag(null);
        this.firstPrice = (AppCompatTextView) bindings[4];
        this.firstPrice.setTag(null);
        this.fourthImage.setTag(null);
        this.secondPrice = (AppCompatTextView) bindings[8];
        this.secondPrice.setTag(null);
        this.thirdPrice = (AppCompatTextView) bindings[12];
        this.thirdPrice.setTag(null);
        this.thirdRankFrame = (FrameLayout) bindings[9];
        this.thirdRankFrame.setTag(null);
        this.rankList.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so the views show model data without the caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every section mask of executeBindings, so all
            // sections rerun and any earlier single bits add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any flag is set until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101: click listener variable, 35: rank model variable
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // 0x40 only hits the list mask 0xd2, so a new listener rebinds just the
                // RecyclerView.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            MoneyRankModel model = (MoneyRankModel) variable;
            // Points local field 4 at the new model and drops the old one, so the new model's
            // changes come back through onModelChanged.
            updateRegistration(4, model);
            this.mModel = model;
            synchronized (this) {
                // 0x10 is in every section mask, so a new model rebinds every slot.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the slot passed to updateRegistration in executeBindings; returning
        // true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0: {
                MoneyRankResponse first = (MoneyRankResponse) object;
                return onFirstRankChanged(fieldId);
            }
            case 1: {
                ListModel rankList = (ListModel) object;
                return onRankListChanged(fieldId);
            }
            case 2: {
                MoneyRankResponse second = (MoneyRankResponse) object;
                return onSecondRankChanged(fieldId);
            }
            case 3: {
                MoneyRankResponse selfRank = (MoneyRankResponse) object;
                return onSelfRankChanged(fieldId);
            }
            case 4: {
                MoneyRankModel model = (MoneyRankModel) object;
                return onModelChanged(fieldId);
            }
            case 5: {
                MoneyRankResponse third = (MoneyRankResponse) object;
                return onThirdRankChanged(fieldId);
            }
        }
        // Only ids 0 to 5 are registered in this class, so any other id requests nothing.
        return false;
    }

    // field id 0 means any property of the observed object changed
    public final boolean onFirstRankChanged(int fieldId) {
        // Only a whole-object change (id 0) sets a bit; a single-property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which only the list mask 0xd2 contains, so only the RecyclerView rebinds.
     */
    public final boolean onRankListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which only the second-place mask 0x94 contains.
     */
    public final boolean onSecondRankChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which only the self mask 0x98 contains.
     */
    public final boolean onSelfRankChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which is in every mask, because a model-level change may replace any of the
     * objects read from it.
     */
    public final boolean onModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20, which only the third-place mask 0xb0 contains.
     */
    public final boolean onThirdRankChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        MoneyRankModel rankModel = this.mModel;
        String secondHeadimgUrl = null;
        MoneyRankResponse first = null;
        String secondName = null;
        MoneyRankResponse selfRank = null;
        MoneyRankResponse second = null;
        int firstVisibleVisible20 = 0;
        int thirdVisibleVisible28 = 0;
        String selfRankPrice = null;
        String firstRankPrice = null;
        String thirdRankPrice = null;
        String thirdImageHeadimgUrl = null;
        String thirdImageName = null;
        ListModel rankList = null;
        int selfRankVisibleVisible16 = 0;
        String firstImageHeadimgUrl = null;
        MoneyRankResponse third = null;
        String secondRankPrice = null;
        int secondVisibleVisible24 = 0;
        String selfName = null;
        String selfRankRBrand = null;
        String selfHeadimgUrl = null;
        String firstImageName = null;

        // Nothing is read from the model unless at least one bit from 0x1 to 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is full rebind 0x80 plus model 0x10 plus first 0x1. For example, a change to
            // the first entry alone sets 0x1, so only this block and the matching view block run.
            if ((dirtyFlags & 0x91L) != 0) {
                // read rankModel.first
                first = (rankModel != null) ? rankModel.getFirst() : null;
                // Registering again on each pass follows the model if it now returns a different
                // first object; a null first ends the old observation.
                updateRegistration(0, first);


                // read rankModel.first.headimgUrl
                firstImageHeadimgUrl = (first != null) ? first.getHeadimgUrl() : null;
                // read rankModel.first.price
                firstRankPrice = (first != null) ? first.getPrice() : null;
                // read rankModel.first.name
                firstImageName = (first != null) ? first.getName() : null;
                // read rankModel.first == null
                boolean firstNull = (first == null);
                if ((dirtyFlags & 0x91L) != 0) {
                    if (firstNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read rankModel.first == null ? View.GONE : View.VISIBLE
                firstVisibleVisible20 = ((firstNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xd2 also includes the click listener bit 0x40, because the list binding takes both
            // the list and the listener.
            if ((dirtyFlags & 0xd2L) != 0) {
                // read rankModel.list
                rankList = (rankModel != null) ? rankModel.getList() : null;
                updateRegistration(1, rankList);
            }
            // 0x94 selects second place, set by bit 0x4, 0x10 or 0x80.
            if ((dirtyFlags & 0x94L) != 0) {
                // read rankModel.second
                second = (rankModel != null) ? rankModel.getSecond() : null;
                updateRegistration(2, second);


                // read rankModel.second.headimgUrl
                secondHeadimgUrl = (second != null) ? second.getHeadimgUrl() : null;
                // read rankModel.second.name
                secondName = (second != null) ? second.getName() : null;
                // read rankModel.second.price
                secondRankPrice = (second != null) ? second.getPrice() : null;
                // read rankModel.second == null
                boolean secondNull = (second == null);
                if ((dirtyFlags & 0x94L) != 0) {
                    if (secondNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read rankModel.second == null ? View.GONE : View.VISIBLE
                secondVisibleVisible24 = ((secondNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x98 selects the caller's own entry, which unlike the top three also reads rBrand.
            if ((dirtyFlags & 0x98L) != 0) {
                // read rankModel.self
                selfRank = (rankModel != null) ? rankModel.getSelf() : null;
                updateRegistration(3, selfRank);


                // read rankModel.self == null
                boolean selfRankNull = (selfRank == null);
                if ((dirtyFlags & 0x98L) != 0) {
                    if (selfRankNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read rankModel.self.price
                selfRankPrice = (selfRank != null) ? selfRank.getPrice() : null;
                // read rankModel.self.rBrand
                selfRankRBrand = (selfRank != null) ? selfRank.getRBrand() : null;
                // read rankModel.self.name
                selfName = (selfRank != null) ? selfRank.getName() : null;
                // read rankModel.self.headimgUrl
                selfHeadimgUrl = (selfRank != null) ? selfRank.getHeadimgUrl() : null;

                // read rankModel.self == null ? View.GONE : View.VISIBLE
                selfRankVisibleVisible16 = ((selfRankNull) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xb0 selects third place, set by bit 0x20, 0x10 or 0x80.
            if ((dirtyFlags & 0xb0L) != 0) {
                // read rankModel.third
                third = (rankModel != null) ? rankModel.getThird() : null;
                updateRegistration(5, third);


                // read rankModel.third.name
                thirdImageName = (third != null) ? third.getName() : null;
                // read rankModel.third.headimgUrl
                thirdImageHeadimgUrl = (third != null) ? third.getHeadimgUrl() : null;
                // read rankModel.third.price
                thirdRankPrice = (third != null) ? third.getPrice() : null;
                // read rankModel.third == null
                boolean thirdNull = (third == null);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (thirdNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read rankModel.third == null ? View.GONE : View.VISIBLE
                thirdVisibleVisible28 = ((thirdNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x98L) != 0) {
            // The self entry fills secondImage with the avatar, selfName, secondText with the
            // price and firstText with rBrand; when self is null, rootLayout goes GONE.
            this.rootLayout.setVisibility(selfRankVisibleVisible16);
            BindUtil.loadImage(this.secondImage, selfHeadimgUrl);
            TextViewBindingAdapter.setText(this.selfName, selfName);
            TextViewBindingAdapter.setText(this.secondText, selfRankPrice);
            TextViewBindingAdapter.setText(this.firstText, selfRankRBrand);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // First place is shown in thirdImage and thirdText alongside firstRankFrame and
            // firstPrice. Every view in the slot shares one visibility, so a null first hides the
            // whole slot.
            this.thirdImage.setVisibility(firstVisibleVisible20);
            BindUtil.loadImage(this.thirdImage, firstImageHeadimgUrl);
            this.firstRankFrame.setVisibility(firstVisibleVisible20);
            this.firstPrice.setVisibility(firstVisibleVisible20);
            TextViewBindingAdapter.setText(this.firstPrice, firstRankPrice);
            TextViewBindingAdapter.setText(this.thirdText, firstImageName);
            this.thirdText.setVisibility(firstVisibleVisible20);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Third place uses fourthImage and fourthText together with thirdPrice and
            // thirdRankFrame, all sharing one visibility.
            this.fourthImage.setVisibility(thirdVisibleVisible28);
            BindUtil.loadImage(this.fourthImage, thirdImageHeadimgUrl);
            this.thirdPrice.setVisibility(thirdVisibleVisible28);
            TextViewBindingAdapter.setText(this.thirdPrice, thirdRankPrice);
            this.thirdRankFrame.setVisibility(thirdVisibleVisible28);
            this.fourthText.setVisibility(thirdVisibleVisible28);
            TextViewBindingAdapter.setText(this.fourthText, thirdImageName);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Second place uses fifthImage and fifthText together with secondPrice and
            // secondRankFrame, all sharing one visibility.
            this.fifthImage.setVisibility(secondVisibleVisible24);
            BindUtil.loadImage(this.fifthImage, secondHeadimgUrl);
            this.secondRankFrame.setVisibility(secondVisibleVisible24);
            this.secondPrice.setVisibility(secondVisibleVisible24);
            TextViewBindingAdapter.setText(this.secondPrice, secondRankPrice);
            this.fifthText.setVisibility(secondVisibleVisible24);
            TextViewBindingAdapter.setText(this.fifthText, secondName);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Passes the list model and listener to BindUtil.bindNormalList; if rankModel is null,
            // a null list is passed as is.
            BindUtil.bindNormalList(this.rankList, rankList, null, clickListener);
        }
    }
}
