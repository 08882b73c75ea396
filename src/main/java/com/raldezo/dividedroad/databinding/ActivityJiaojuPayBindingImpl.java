/*
 * Binds a payment screen to three data objects and a click listener. Each setter stores its value,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits and updates only the views whose inputs changed. localResponse and orderModel are
 * registered as observables in slots 0 and 1, so their property changes reach onFieldChange and
 * set bits as well, while detailResponse is picked up only when it is reassigned. cbPermit is
 * bound both ways: checkedListener copies the box state back into orderModel.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.raldezo.base.utils.BindUtil;
import com.tencent.liteav.demo.play.R;

public class ActivityJiaojuPayBindingImpl extends ActivityJiaojuPayBinding  {

    /**
     * Maps ids of views that have no binding expression to fixed slots 14 to 21 of the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_title, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_location, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_next, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_content, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.line, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_wechat, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_qq, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.TextView priceText;

    public ActivityJiaojuPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 22-slot array (indexes 0 to 21) and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityJiaojuPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds localResponse and slot 1 holds
        // orderModel, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.raldezo.base.wiget.cardviewfix.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.payButton.setTag(null);
        this.cbWechat.setTag(null);
        this.orderCard.setTag(null);
        this.cbPermit.setTag(null);
        this.iconImage.setTag(null);
        this.cbQq.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.addressText.setTag(null);
        this.phoneText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.phoneText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[8];
        this.priceText.setTag(null);
        this.payMethodsLayout.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // This replaces the -1 starting value of mDirtyFlags with 0x20, which every block in
        // executeBindings tests, so the first pass writes every view and attaches checkedListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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

    /**
     * Dispatches on the generated variable id: 94 detailResponse, 101 clickListener, 103
     * localResponse, 35 orderModel. Any other id returns false and changes nothing, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setDetailResponse((com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse) variable);
        }
        else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (103 == variableId) {
            setLocalResponse((com.raldezo.dividedroad.aac.model.response.LocalResponse) variable);
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.OrderModel orderModel = (com.raldezo.dividedroad.aac.viewmodel.OrderModel) variable;
            // Registers the model for slot 1, so its property notifications arrive at
            // onFieldChange with localFieldId 1.
            updateRegistration(1, orderModel);
            this.mOrderModel = orderModel;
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
    public void setDetailResponse(@Nullable com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse DetailResponse) {
        // This object is not registered as an observable, so edits inside the same instance do not
        // rebind; it has to be set again.
        this.mJiaoJuDetail = DetailResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLocalResponse(@Nullable com.raldezo.dividedroad.aac.model.response.LocalResponse LocalResponse) {
        updateRegistration(0, LocalResponse);
        this.mLocalResponse = LocalResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and returning true asks the framework
     * for a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalResponseChanged(fieldId);
            case 1 :
                return onOrderModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) is acted on; a single-property change returns
     * false and leaves the views unchanged.
     */
    public final boolean onLocalResponseChanged(int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 sets 0x10, which only the checked-state mask 0x32 includes, so that change reruns
     * the cbPermit update without rereading free or total.
     */
    public final boolean onOrderModelChanged(int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 localResponse, 0x2 orderModel, 0x4 detailResponse, 0x8 clickListener, 0x10
     * orderModel field 15, 0x20 full invalidation. Each block runs only when its mask meets the
     * copied bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailResponseGoodsTitle = null;
        java.lang.String localResponsePhone = null;
        boolean localResponseHasLocation = false;
        java.lang.String localResponsePrice = null;
        com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse detailResponse = mJiaoJuDetail;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String detailResponseImageUrl = null;
        java.lang.String localResponseName = null;
        java.lang.CharSequence orderModelTotal = null;
        int localResponseHasLocationViewVISIBLEViewGONE = 0;
        com.raldezo.dividedroad.aac.model.response.LocalResponse localResponse = mLocalResponse;
        java.lang.String localResponseDetailsAddress = null;
        boolean orderModelFree = false;
        com.raldezo.dividedroad.aac.viewmodel.OrderModel orderModel = mOrderModel;
        boolean orderModelChecked = false;
        int localResponseHasLocationViewGONEViewVISIBLE = 0;

        // Example: after setDetailResponse only 0x4 is set, so this block and the image, title and
        // price writes run, while the address, listener and orderModel blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null detailResponse the three values stay null, so the title and price
                // text views are cleared and the image loader gets a null url.
                if (detailResponse != null) {
                    // read detailResponse.goodsTitle
                    detailResponseGoodsTitle = detailResponse.getGoodsTitle();
                    // read detailResponse.price
                    localResponsePrice = detailResponse.getPrice();
                    // read detailResponse.imageUrl
                    detailResponseImageUrl = detailResponse.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {



                // A null localResponse gives hasLocation false, so orderCard is hidden and
                // cbQq is shown.
                if (localResponse != null) {
                    // read localResponse.phone
                    localResponsePhone = localResponse.getPhone();
                    // read localResponse.name
                    localResponseName = localResponse.getName();
                    // read localResponse.hasLocation()
                    localResponseHasLocation = localResponse.hasLocation();
                    // read localResponse.detailsAddress()
                    localResponseDetailsAddress = localResponse.detailsAddress();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(localResponseHasLocation) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read (localResponse.hasLocation()) ? View.VISIBLE : View.GONE
                localResponseHasLocationViewVISIBLEViewGONE = ((localResponseHasLocation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (localResponse.hasLocation()) ? View.GONE : View.VISIBLE
                localResponseHasLocationViewGONEViewVISIBLE = ((localResponseHasLocation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x32L) != 0) {



                // checked is reread on a new model (0x2), on field 15 (0x10) or on full
                // invalidation; a null model leaves the box unchecked.
                if (orderModel != null) {
                    // read orderModel.checked
                    orderModelChecked = orderModel.getChecked();
                }
        }
        // A null orderModel leaves free false. After the negation, payMethodsLayout ends up enabled.
        if ((dirtyFlags & 0x22L) != 0) {



                if (orderModel != null) {
                    // read orderModel.free
                    orderModelFree = orderModel.getFree();
                    // read orderModel.total
                    orderModelTotal = orderModel.getTotal();
                }


                // read !orderModelFree
                orderModelFree = !orderModelFree;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.payButton.setOnClickListener(clickListener);
            this.cbWechat.setOnClickListener(clickListener);
            this.orderCard.setOnClickListener(clickListener);
            this.cbQq.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // orderCard and cbQq always have opposite visibility.
            this.orderCard.setVisibility(localResponseHasLocationViewVISIBLEViewGONE);
            this.cbQq.setVisibility(localResponseHasLocationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, localResponseDetailsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, localResponsePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, localResponseName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The data binding adapter skips the write when the box already has that state, so an
            // unchanged value does not fire checkedListener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPermit, orderModelChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This is attached only on full invalidation, so the inverse listener is installed
            // once per invalidateAll rather than on every pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPermit, null, checkedListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            BindUtil.loadImageWithFallback(this.iconImage, detailResponseImageUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailResponseGoodsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, localResponsePrice);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Because free was negated above, getFree() true disables payMethodsLayout and false
            // enables it.
            this.payMethodsLayout.setEnabled(orderModelFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, orderModelTotal);
        }
    }
    /**
     * This is the inverse half of the cbPermit binding: the adapter calls onChange when the box is
     * toggled, and the new state is copied into orderModel.checked.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check box state back to orderModel.checked
            boolean value = cbPermit.isChecked();
            // orderModel != null
            boolean orderModelJavaLangObjectNull = false;
            // orderModel
            com.raldezo.dividedroad.aac.viewmodel.OrderModel orderModel = mOrderModel;



            orderModelJavaLangObjectNull = (orderModel) != (null);
            // With no orderModel set, the toggle is stored nowhere, and the box keeps its own
            // state until the next rebind.
            if (orderModelJavaLangObjectNull) {




                orderModel.setChecked(((value) ? (true) : (false)));
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
}
