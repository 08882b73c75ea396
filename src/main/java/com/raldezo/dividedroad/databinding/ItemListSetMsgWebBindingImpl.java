/*
 * Binds a message row whose body is HTML rendered in an X5WebView. The message, a detail flag and
 * a click listener enter through setVariable, each setting one bit in mDirtyFlags and asking for a
 * rebind. executeBindings takes and clears those bits and touches only the views whose inputs
 * changed. A message change sets the date and title text, tags both clickable layouts with the
 * message, loads the message content as HTML against AppConfig.appHost, and shows or hides the
 * detail section from the message's own detail value. The detail flag alone drives the arrow's
 * visibility. Nothing inside the message is observed, so edits to it appear only after another
 * setVariable call.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.base.api.AppConfig;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.X5WebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class ItemListSetMsgWebBindingImpl extends ItemListSetMsgWebBinding {

    /**
     * Maps ids of views that have no binding expressions to slots 7, 8 and 9 of the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lay_content, 7);
        sViewsWithIds.put(R.id.tv_line, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
    }

    // views
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final AppCompatTextView createTimeText;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final X5WebView contentWebView;

    public ItemListSetMsgWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, 0 to 9, covering the tagged views and the three id-mapped
        // ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemListSetMsgWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched. Slot 0 fills
        // headerLayout, slot 6 contentLayout, slot 7 the inner linear layout, slot 8 the divider
        // and slot 9 the arrow image passed as ivArrow.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (LinearLayout) bindings[7], (CircularRevealFrameLayout) bindings[6], (CircularRevealFrameLayout) bindings[0], (View) bindings[8]);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.createTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.createTimeText.setTag(null);
        this.arrowImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.arrowImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentWebView = (com.raldezo.dividedroad.wiget.X5WebView) bindings[4];
        this.contentWebView.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[5];
        this.detailLayout.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view, then queues the
        // first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the invalidate-all bit. The masks 0x9, 0xa and 0xc in executeBindings all contain
        // it, so the next pass refreshes every view.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 46 detail flag, 101 click listener, 35 bound message
        if (46 == variableId) {
            this.mDetailFlag = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else if (101 == variableId) {
            this.mClickHandler = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            // Bit 0x4 drives the texts, the tags, the web content and the detail section together,
            // through mask 0xc.
            this.mMsg = (MsgResponse) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            // An unrecognized id changes nothing and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the bound objects is observed, so there is no field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the bits together under the lock, so a setVariable call arriving
        // mid-pass sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean detailFlag = mDetailFlag;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        int detailFlagViewVISIBILITYVISIBLEViewGONE = 0;
        com.raldezo.base.aac.model.response.MsgResponse msg = mMsg;
        int msgDetail1ViewVISIBILITYVISIBLE = 0;
        java.lang.String msgMsgTitle = null;
        java.lang.String msgCreateTime = null;
        java.lang.String msgMsgContent = null;

        // Mask 0x9 means the detail flag or invalidate-all is set. safeUnbox turns a null flag
        // into false, so a missing flag hides the arrow.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean detailFlagUnboxed = ViewDataBinding.safeUnbox(detailFlag);
            if ((dirtyFlags & 0x9L) != 0) {
                if (detailFlagUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            detailFlagViewVISIBILITYVISIBLEViewGONE = (detailFlagUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0xc means the message or invalidate-all is set. With a null message, detail stays
        // false and all three strings stay null, so the texts are cleared and the detail section
        // is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean msgDetail1 = false;
                if (msg != null) {
                    // read msg.detail
                    msgDetail1 = msg.getDetail();
                    // read msg.msgTitle
                    msgMsgTitle = msg.getMsgTitle();
                    // read msg.createTime
                    msgCreateTime = msg.getCreateTime();
                    // read msg.msgContent
                    msgMsgContent = msg.getMsgContent();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (msgDetail1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read msg.detail ? View.VISIBLE : View.GONE
                msgDetail1ViewVISIBILITYVISIBLE = ((msgDetail1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The content and header layouts share one listener, and a null listener removes it
            // from both.
            this.contentLayout.setOnClickListener(clickHandler);
            this.headerLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The message is stored as the tag of both clickable layouts, so a listener can tell
            // which message a tapped view belongs to.
            this.contentLayout.setTag(msg);
            this.headerLayout.setTag(msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, msgCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, msgMsgTitle);
            com.tencent.smtt.sdk.WebView webView = this.contentWebView;
            // Overview mode with a wide viewport makes the page open zoomed out to fit its content
            // to the view's width, and the built-in zoom controls are turned off.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(false);
            // appHost is used as the base URL, so relative links and resources in the message HTML
            // resolve against that host.
            java.lang.String url = AppConfig.appHost;
            webView.loadDataWithBaseURL(url,msgMsgContent,"text/html","utf-8",null);
            JSHookAop.loadDataWithBaseURL(webView, url,msgMsgContent,"text/html","utf-8",null);
            // For example, a message whose detail is false maps to GONE, which hides the whole
            // detail section and frees its space; a true detail maps to VISIBLE.
            this.detailLayout.setVisibility(msgDetail1ViewVISIBILITYVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the detail flag controls the arrow: true shows it, while false or null removes
            // it.
            this.arrowImage.setVisibility(detailFlagViewVISIBILITYVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailFlag
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): msg
        flag 3 (0x8L): null
        flag 4 (0x10L): detailFlag ? View.VISIBLE : View.GONE
        flag 5 (0x20L): detailFlag ? View.VISIBLE : View.GONE
        flag 6 (0x40L): msg.detail ? View.VISIBLE : View.GONE
        flag 7 (0x80L): msg.detail ? View.VISIBLE : View.GONE
    flag mapping end*/
}
