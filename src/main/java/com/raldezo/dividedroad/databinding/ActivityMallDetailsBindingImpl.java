/*
 * Binds one MallDetailsResponse to the details screen. It fills the price, unit, title and
 * original-price views, and hides the original-price block when that price is empty. setVariable
 * stores the response and registers it for change notices. The setter and onFieldChange OR bits
 * into mDirtyFlags, and requestRebind later runs executeBindings, which takes and clears those
 * bits under the lock and rewrites the views they cover. The constructor captures views from
 * mapBindings by index, so the slot count, the sViewsWithIds indexes and the superclass casts must
 * agree.
 */
package com.raldezo.dividedroad.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.aac.model.response.MallDetailsResponse;
import com.tencent.liteav.demo.play.R;

public class ActivityMallDetailsBindingImpl extends ActivityMallDetailsBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots, here indexes 6 to 15;
     * mapBindings finds the bound views at indexes 0 to 5 through their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOriPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
    // 0x1: detailsResponse changed, 0x2: invalidateAll
    public long mDirtyFlags = -1L;

    public ActivityMallDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, indexes 0 to 15, which is the highest index used both in
        // sViewsWithIds and in the private constructor's casts; adding a view at index 16 would
        // need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityMallDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the registration that
        // setVariable makes for the details response.
        super(bindingComponent, root, 1
                , (com.stx.xhb.androidx.XBanner) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[15]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag the layout used to locate this view once the view has been
        // captured.
        this.rootLayout.setTag(null);
        this.tvOriPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvOriPrice.setTag(null);
        this.priceLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.priceLayout.setTag(null);
        this.priceText.setTag(null);
        this.tvOk.setTag(null);
        this.tvGoGetFenbi.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full pass, so every bound view is written even before a response is
        // set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs while views
        // are being written leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detailsResponse
        MallDetailsResponse detailsResponse = this.mMallDetails;
        // detailsResponse.getPrice()
        String detailsResponseGetPrice = null;
        // detailsResponse.getOriPrice()
        String detailsResponseGetOriPrice = null;
        // detailsResponse.priceUnit()
        String detailsResponsePriceUnit = null;
        // detailsResponse.getGoodsTitle()
        String detailsResponseGetGoodsTitle = null;
        // detailsResponse.priceUnit()
        String detailsResponsePriceUnit1 = null;
        // TextUtils.isEmpty(detailsResponse.getOriPrice())
        boolean detailsResponseGetOriPriceJavaLangObjectNullIsEmpty = false;
        // CommonHelper.concatStrings(detailsResponse.getOriPrice(), detailsResponse.priceUnit())
        String detailsResponseGetOriPriceDetailsResponsePriceUnitJavaLangStringDetailsResponsePriceUnit = null;
        // TextUtils.isEmpty(detailsResponse.getOriPrice()) ? View.GONE : View.VISIBLE
        int detailsResponseGetOriPriceJavaLangObjectNullIsEmptyViewGONEViewVISIBLE = 0;


        // 0x3 covers both a new response (0x1) and a full refresh (0x2); either one recomputes
        // every value, because all of them come from the same response.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null response every string stays null and the original price counts as empty,
            // so priceLayout is hidden and the texts are set to null.
            if ((dirtyFlags & 0x3L) != 0) {
                // read detailsResponse.getPrice()
                detailsResponseGetPrice = (detailsResponse != null) ? detailsResponse.getPrice() : null;
                // read detailsResponse.getOriPrice()
                detailsResponseGetOriPrice = (detailsResponse != null) ? detailsResponse.getOriPrice() : null;
                // read detailsResponse.priceUnit()
                detailsResponsePriceUnit = (detailsResponse != null) ? detailsResponse.priceUnit() : null;
                // read detailsResponse.getGoodsTitle()
                detailsResponseGetGoodsTitle = (detailsResponse != null) ? detailsResponse.getGoodsTitle() : null;
                // read detailsResponse.priceUnit()
                detailsResponsePriceUnit1 = (detailsResponse != null) ? detailsResponse.priceUnit() : null;

                // read TextUtils.isEmpty(detailsResponse.getOriPrice())
                detailsResponseGetOriPriceJavaLangObjectNullIsEmpty = TextUtils.isEmpty(detailsResponseGetOriPrice);
                // read CommonHelper.concatStrings(detailsResponse.getOriPrice(), detailsResponse.priceUnit())
                detailsResponseGetOriPriceDetailsResponsePriceUnitJavaLangStringDetailsResponsePriceUnit = CommonHelper.concatStrings(detailsResponseGetOriPrice, detailsResponsePriceUnit1);

                if ((dirtyFlags & 0x3L) != 0) {
                    if (detailsResponseGetOriPriceJavaLangObjectNullIsEmpty) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read TextUtils.isEmpty(detailsResponse.getOriPrice()) ? View.GONE : View.VISIBLE
                detailsResponseGetOriPriceJavaLangObjectNullIsEmptyViewGONEViewVISIBLE = ((detailsResponseGetOriPriceJavaLangObjectNullIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Views are written only after all values are computed, and only when 0x1 or 0x2 was set;
        // a pass with neither bit leaves every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvOriPrice, beside priceText, shows the unit; the original price with its unit goes to
            // stockText inside priceLayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriPrice, detailsResponsePriceUnit);
            // Example: getOriPrice() returning null or "" makes TextUtils.isEmpty true, so
            // priceLayout gets View.GONE; a value such as "120" gives View.VISIBLE.
            this.priceLayout.setVisibility(detailsResponseGetOriPriceJavaLangObjectNullIsEmptyViewGONEViewVISIBLE);
            // stockText gets whatever CommonHelper.concatStrings returns for the original price
            // and the unit, and it is called even when either of them is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, detailsResponseGetOriPriceDetailsResponsePriceUnitJavaLangStringDetailsResponsePriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailsResponseGetPrice);
            // shopNameText receives the goods title, or null when no response is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, detailsResponseGetGoodsTitle);
        }
    }

    /**
     * Any set bit counts as pending work; this includes the initial -1, so a new binding reports
     * work pending until its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x2 outright is enough, because the only view block masks 0x3 and so already
     * covers anything 0x1 would; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Called when an observed object sends a notice. Local field 0 is the response registered in
     * setVariable, and returning true tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the cast checks the type of the observed object
                MallDetailsResponse response = (MallDetailsResponse) object;
                return onChangeResponse(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks 0x1 and asks for a rebind; any other id returns false, so a notice
     * about a single property of the response does not refresh the views.
     */
    public final boolean onChangeResponse(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 35 is the only variable this layout accepts: it is stored, marked with 0x1 and followed
     * by a rebind request. Any other id returns false, so the caller knows the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // Moves the slot-0 listener from the old response to the new one, so notices from the
            // replaced object no longer mark this binding dirty.
            updateRegistration(0, (MallDetailsResponse) variable);
            this.mMallDetails = (MallDetailsResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids come from two R classes: the app's own and the imported one. toolbar and
        // toolbar_title resolve through the imported R.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.web_view, 15);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.banner, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_page_total, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.webview, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_earn_fenbi, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total_fb, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_go_get_fenbi, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_ok, 14);
    }
}
