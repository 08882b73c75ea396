/*
 * Shows one message: its title and creation time in two text views and its body in the X5WebView.
 * setVariable(35, ...) stores the MsgResponse, marks 0x1 and requests a rebind. executeBindings()
 * then reads the three strings, which are null when no message is set, and pushes them to the
 * views. The body goes through BindUtilApp.loadHtml().
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.dividedroad.utils.BindUtilApp;
import com.raldezo.dividedroad.wiget.X5WebView;

public class LayoutWebMsgBindingImpl extends LayoutWebMsgBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;

    public LayoutWebMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all four slots come from views the layout marks for binding:
        // the root, the two text views and the web view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutWebMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (X5WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The web view's tag is cleared as well, because it was located through a tag like the
        // other bound views.
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 tests in executeBindings(), so a full rebind
                // redraws every view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // 35: message variable
        if (35 == variableId) {
            mMsgResponse = (MsgResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        // Returns false for any id other than 35, so unknown variables are reported as not
        // applied.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String msgResponseCreateTime = null;
        String msgResponseMsgTitle = null;
        MsgResponse msgResponse = mMsgResponse;
        String msgResponseDetailsContent = null;

        // 0x3 combines message replaced and full rebind. Example: setVariable(35, null) gives 0x1,
        // this test passes, the getters are skipped and all three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (msgResponse != null) {
                    // read msgResponse.createTime
                    msgResponseCreateTime = msgResponse.getCreateTime();
                    // read msgResponse.msgTitle
                    msgResponseMsgTitle = msgResponse.getMsgTitle();
                    // read msgResponse.detailsContent
                    msgResponseDetailsContent = msgResponse.getDetailsContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, msgResponseMsgTitle);
            TextViewBindingAdapter.setText(this.mboundView2, msgResponseCreateTime);
            // The body reaches the web view through BindUtilApp.loadHtml() instead of a text
            // adapter.
            BindUtilApp.loadHtml(this.webView, msgResponseDetailsContent);
        }
    }
    // dirty flags: 0x1 msgResponse, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
