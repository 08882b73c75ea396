/*
 * Binds a TrainResponse and a click listener to a results summary layout: score, time, wrong-count
 * and ranking texts, a difficulty star text and an avatar image. It follows the same dirty-bit
 * cycle as the question layout. Setters and whole-object change callbacks set bits and request a
 * rebind, and executeBindings snapshots the bits and redraws only the groups they mark. The
 * selectModel variable is accepted by id but stored nowhere, so nothing on screen depends on it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutTrainEndBindingImpl extends LayoutTrainEndBinding  {

    /**
     * Slots 12 to 14 hold views that have ids but no bound expressions, after the root at 0 and
     * the bound views at 1 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 12);
        sViewsWithIds.put(R.id.lay_edit, 13);
        sViewsWithIds.put(R.id.tv_exerciseDataText, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * difficultyStarText and avatarImage are assigned in this class from indexes 2 and 9, rather
     * than through the super call.
     */
    @NonNull
    public final android.widget.TextView difficultyStarText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    public LayoutTrainEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 15 views under root, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private LayoutTrainEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observation slots; setVariable registers trainResponse in slot 0.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.homeButton.setTag(null);
        this.shareText.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.difficultyStarText = (android.widget.TextView) bindings[2];
        this.difficultyStarText.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.avatarImage.setTag(null);
        this.defeatRatioText.setTag(null);
        this.detailText.setTag(null);
        this.getIntegralText.setTag(null);
        this.rateText.setTag(null);
        this.useTimeText.setTag(null);
        this.wrongText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // trainResponse
        if (135 == variableId) {
            com.raldezo.dividedroad.aac.model.response.TrainResponse trainResponse = (com.raldezo.dividedroad.aac.model.response.TrainResponse) variable;
            // Moves slot 0 to the new response, so later whole-object changes on it reach
            // onChangeTrainResponse.
            updateRegistration(0, trainResponse);
            this.mTrainResponse = trainResponse;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(135);
            super.requestRebind();
        }
        // clickListener
        else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        // selectModel is accepted but not bound
        else if (35 == variableId) {
            // The cast still runs, so passing any object that is not a TrainSelectModel under this
            // id throws ClassCastException.
            com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel selectModel = (com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.model.response.TrainResponse trainResponse = (com.raldezo.dividedroad.aac.model.response.TrainResponse) object;
                return onChangeTrainResponse(fieldId);
            }
            case 1 : {
                com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel selectModel = (com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel) object;
                return onChangeSelectModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeSelectModel(int fieldId) {
        // fieldId 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) marks bit 0x1; property-specific ids are ignored, so
     * the summary refreshes only when the response signals a full change.
     */
    public final boolean onChangeTrainResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String trainResponseDefeatRatio = null;
        java.lang.String trainResponseDetail = null;
        java.lang.String trainResponseHeadimgUrl = null;
        java.lang.String trainResponseWrong = null;
        java.lang.String trainResponseGetIntegral = null;
        java.lang.String trainResponseUseTime = null;
        java.lang.String trainResponseRate = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.model.response.TrainResponse trainResponse = mTrainResponse;
        java.lang.CharSequence trainResponseDifficultyStar = null;

        // Reads every field when bit 0x1 or 0x8 is set. A null response leaves all values null,
        // which clears the texts and passes a null url to loadImage.
        if ((dirtyFlags & 0x9L) != 0) {



                if (trainResponse != null) {
                    // read trainResponse.defeatRatio
                    trainResponseDefeatRatio = trainResponse.getDefeatRatio();
                    // read trainResponse.detail
                    trainResponseDetail = trainResponse.getDetail();
                    // read trainResponse.headimgUrl
                    trainResponseHeadimgUrl = trainResponse.getHeadimgUrl();
                    // read trainResponse.wrong
                    trainResponseWrong = trainResponse.getWrong();
                    // read trainResponse.getIntegral
                    trainResponseGetIntegral = trainResponse.getGetIntegral();
                    // read trainResponse.useTime
                    trainResponseUseTime = trainResponse.getUseTime();
                    // read trainResponse.rate
                    trainResponseRate = trainResponse.getRate();
                    // read trainResponse.difficultyStar
                    trainResponseDifficultyStar = trainResponse.getDifficultyStar();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.difficultyStarText, trainResponseDifficultyStar);
            // The avatar is loaded through the base module's loadImage, with headimgUrl as its
            // source.
            com.raldezo.base.utils.BindUtil.loadImage(this.avatarImage, trainResponseHeadimgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defeatRatioText, trainResponseDefeatRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, trainResponseDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getIntegralText, trainResponseGetIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, trainResponseRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useTimeText, trainResponseUseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrongText, trainResponseWrong);
        }
        // With mask 0xc, a trainResponse change alone does not re-set the listeners; only a
        // listener change or a full rebind does.
        if ((dirtyFlags & 0xcL) != 0) {

            this.homeButton.setOnClickListener(clickListener);
            this.shareText.setOnClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 trainResponse, 0x2 selectModel, 0x4 clickListener, 0x8 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
