/*
 * Binds the friends screen to a FriendsModel and a click listener. Setting either variable stores
 * it, ORs a bit into mDirtyFlags and requests a rebind. The model and its qrCodeInfo response are
 * also registered as observed local fields 1 and 0, so their property changes come back through
 * onFieldChange and set bits too. executeBindings takes and clears the accumulated bits and reads
 * from the model only the values those bits cover. It then writes them to the views: click
 * listeners, the friend RecyclerView's list, the blacklist text, tvFeedback's text and visibility,
 * and the QR account text.
 */
package com.raldezo.dividedroad.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse;
import com.raldezo.dividedroad.aac.ui.adapter.MyFriendsListAdapter;
import com.raldezo.dividedroad.aac.viewmodel.FriendsModel;

import java.util.List;

public class ActivityFriendsBindingImpl extends ActivityFriendsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 25 are found by id. Slots 1 to 14 are absent here, so mapBindings fills them
        // from the layout's binding tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.split_line1, 15);
        sViewsWithIds.put(R.id.zcoolFontTextView, 16);
        sViewsWithIds.put(R.id.split_line2, 17);
        sViewsWithIds.put(R.id.split_line3, 18);
        sViewsWithIds.put(R.id.zcoolFontTextView2, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.split_line4, 21);
        sViewsWithIds.put(R.id.split_line5, 22);
        sViewsWithIds.put(R.id.zcoolFontTextView4, 23);
        sViewsWithIds.put(R.id.letter_index, 24);
        sViewsWithIds.put(R.id.split_line6, 25);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root at index 0 through the highest mapped index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, 0 for the qrCodeInfo response and 1 for the
        // model, matching the updateRegistration calls; slot 20 (imageView) goes to the clothList
        // parameter, which the base drops.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.raldezo.dividedroad.wiget.AlphabetIndexView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[12]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[16]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[19]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[23]
            );
        // Each view in slots 0 to 14 has its tag cleared here, after mapBindings has read those
        // tags.
        this.ivHeaderImage.setTag(null);
        this.ivSecondImage.setTag(null);
        this.ivThirdImage.setTag(null);
        this.ivFourthImage.setTag(null);
        this.layoutMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFriendList.setTag(null);
        this.tvBlacklist.setTag(null);
        this.tvBottomText.setTag(null);
        this.tvCodeNumb.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvHomePage.setTag(null);
        this.tvMiddleText.setTag(null);
        this.tvRedPoint.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x1b, 0x1a, 0x12, 0x13, 0x14), so
                // the next pass rereads the model and rewrites all bound views.
                mDirtyFlags = 0x10L;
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
        // variable ids: 16 = clickListener, 35 = friendsModel
        if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            FriendsModel model = (FriendsModel) variable;
            // Moves observed local field 1 to the new model and drops the listener on the previous
            // one, so later changes on this model reach onChangeFriendsModel.
            updateRegistration(1, model);
            this.friendsModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding that property 35 changed; the views are updated
            // only by the rebind that follows.
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 limits the next pass to reattaching listeners, because 0x14 is the only
            // tested mask that contains it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the qrCodeInfo response and
        // 1 for the model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQrCodeInfo(fieldId);
            case 1 :
                return onChangeFriendsModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeQrCodeInfo(int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reruns the 0x13 block and rereads the account; any
        // other field id returns false and leaves tvCodeNumb as it is.
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFriendsModel(int fieldId) {
        // Field ids map to narrower bits: 0 marks the whole model (0x2), 128 only the qrCodeInfo
        // part (0x1) and 61 only the friend list (0x8); unknown ids return false, so no rebind
        // follows.
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 128: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 61: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        FriendsModel friendsModel = this.friendsModel;
        int showRedPointVisibility = 0;
        String qrCodeInfoAccount = null;
        List friendListFriendsModel;
        Spanned friendsAndBlackListFriendsModel;
        String getApplyCountStrFriendsModel;

        // 0x1b gathers every model-derived bit (0x1, 0x2, 0x8, 0x10); clickListener's 0x4 on its
        // own skips all model reads.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read friendsModel.friendList
                friendListFriendsModel = (dirtyFlags & 0x1aL) != 0 && friendsModel != null ? friendsModel.getFriendList() : null;
                // Example: after setVariable on the model the flags are 0x2, so 0x1b, 0x1a, 0x12
                // and 0x13 all match and every model value is read, while 0x14 fails and the
                // listeners stay as they are.
                if ((dirtyFlags & 0x12L) != 0) {
                    boolean getShowRedPointFriendsModel;
                    if (friendsModel != null) {
                        // read friendsModel.friendsAndBlackList
                        friendsAndBlackListFriendsModel = friendsModel.getFriendsAndBlackList();
                        // read friendsModel.getApplyCountStr()
                        getApplyCountStrFriendsModel = friendsModel.getApplyCountStr();
                        // read friendsModel.getShowRedPoint()
                        getShowRedPointFriendsModel = friendsModel.getShowRedPoint();
                    } else {
                        friendsAndBlackListFriendsModel = null;
                        getApplyCountStrFriendsModel = null;
                        getShowRedPointFriendsModel = false;
                    }
                    dirtyFlags |= getShowRedPointFriendsModel ? 0x40L : 0x20L;
                    // A null model counts as false, so tvFeedback ends up GONE.
                    showRedPointVisibility = getShowRedPointFriendsModel ? View.VISIBLE : View.GONE;
                } else {
                    friendsAndBlackListFriendsModel = null;
                    getApplyCountStrFriendsModel = null;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    FriendsQrcodeResponse qrCodeInfoQrCodeInfo = null;
                    if (friendsModel != null) {
                        // read friendsModel.qrCodeInfo
                        qrCodeInfoQrCodeInfo = friendsModel.getQrCodeInfo();
                    }
                    // This runs even when the response is null, which drops the listener on any
                    // earlier response; a non-null response then reports its changes as local
                    // field 0.
                    updateRegistration(0, qrCodeInfoQrCodeInfo);
                    if (qrCodeInfoQrCodeInfo != null) {
                        // read qrCodeInfo.account
                        qrCodeInfoAccount = qrCodeInfoQrCodeInfo.getAccount();
                    }
                }
        } else {
            // These nulls only satisfy definite assignment: every block below that reads them
            // tests a mask inside 0x1b, so none of them runs on this path.
            friendListFriendsModel = null;
            friendsAndBlackListFriendsModel = null;
            getApplyCountStrFriendsModel = null;
        }
        // The same listener, or null, goes to twelve views; tvFeedback is not among them.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivHeaderImage.setOnClickListener(clickListener);
            this.ivSecondImage.setOnClickListener(clickListener);
            this.ivThirdImage.setOnClickListener(clickListener);
            this.ivFourthImage.setOnClickListener(clickListener);
            this.layoutMenu.setOnClickListener(clickListener);
            this.tvBlacklist.setOnClickListener(clickListener);
            this.tvBottomText.setOnClickListener(clickListener);
            this.tvCodeNumb.setOnClickListener(clickListener);
            this.tvEmpty.setOnClickListener(clickListener);
            this.tvHomePage.setOnClickListener(clickListener);
            this.tvMiddleText.setOnClickListener(clickListener);
            this.tvRedPoint.setOnClickListener(clickListener);
        }
        // Example: a model change with fieldId 61 leaves only 0x8 set, so this block alone reloads
        // the list, while 0x12 and 0x13 fail and the texts are not touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerView rvFriends = this.rvFriendList;
            // The first pass installs a LinearLayoutManager and a new adapter. Every pass then
            // hands the adapter the current list, which may be null when friendsModel is null.
            if (!(rvFriends.getAdapter() instanceof MyFriendsListAdapter)) {
                rvFriends.setLayoutManager(new LinearLayoutManager(rvFriends.getContext()));
                rvFriends.setAdapter(new MyFriendsListAdapter());
            }
            ((MyFriendsListAdapter) rvFriends.getAdapter()).setList(friendListFriendsModel);
        }
        // tvFeedback gets the apply-count string and is shown or hidden by getShowRedPoint in the
        // same step.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvBlacklist, friendsAndBlackListFriendsModel);
            this.tvFeedback.setVisibility(showRedPointVisibility);
            TextViewBindingAdapter.setText(this.tvFeedback, getApplyCountStrFriendsModel);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null response or a null account passes null text to tvCodeNumb.
            TextViewBindingAdapter.setText(this.tvCodeNumb, qrCodeInfoAccount);
        }
    }
    // dirty flags: 0x1 qrCodeInfo, 0x2 friendsModel, 0x4 clickListener, 0x8 friendsModel.friendList, 0x10 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
