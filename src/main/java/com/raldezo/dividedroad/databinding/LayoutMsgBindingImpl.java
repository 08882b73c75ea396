package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.aac.model.response.MsgResponse;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.utils.BindUtilApp;
import com.raldezo.dividedroad.wiget.X5WebView;

/**
 * Binding for the message layout; `msg` fills the title, time, content, image and web view, and
 * the click listener variable is accepted without being bound.
 */
public class LayoutMsgBindingImpl extends LayoutMsgBinding  {

    /**
     * Maps the content container's view id to slot 6 of the bindings array; the root and the slots
     * for the five bound views are left to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_content, 6);
    }

    /**
     * All bits start set so that `hasPendingBindings()` reports pending work before `invalidateAll()` runs. Bit 0x2 is `msg`
     * and bit 0x4 is the full refresh requested by `invalidateAll()`.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView msgTitleView;

    @NonNull
    public final TextView createTimeView;

    @NonNull
    public final TextView msgContentView;

    @NonNull
    public final AppCompatImageView detailsImageView;

    public LayoutMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7 as the number of binding slots: slots 0 to 5 are bound views and slot 6 is the
        // content container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must be a `LinearLayout` and slot 5 an `X5WebView`; a layout change that reorders
        // these slots makes the casts fail at runtime.
        super(bindingComponent, root, 0,  (LinearLayout) bindings[6] , (X5WebView) bindings[5] );

        this.scrollView = (ScrollView) bindings[0];
        // Tags are cleared so the views no longer carry layout binding tags; the root then takes
        // this binding under the dataBinding tag key.
        this.scrollView.setTag(null);
        this.msgTitleView = (TextView) bindings[1];
        this.msgTitleView.setTag(null);
        this.createTimeView = (TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.msgContentView = (TextView) bindings[3];
        this.msgContentView.setTag(null);
        this.detailsImageView = (AppCompatImageView) bindings[4];
        this.detailsImageView.setTag(null);
        this.webView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every view field is assigned, so the refresh it requests can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full refresh bit, 0x4, rather than OR-ing,
                // which drops any earlier pending bits; 0x4 falls inside the 0x6 mask, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is inside the lock because `setVariable()` and `executeBindings()` change the flags under the same
        // monitor.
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
        // Variable id 101 is the click listener and 35 is the bound item. Any other id returns
        // false so the caller knows it was not handled.
        if (101 == variableId) {
            // the click listener is accepted but not bound in this layout
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            this.msg = (MsgResponse) variable;
            synchronized(this) {
                // Sets bit 0x2, so the next `executeBindings()` rereads every field of the message.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending flags in one locked step; changes made after this point
        // leave new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsContent = null;
        String msgTitle = null;
        String createTime = null;
        String detailsUrl = null;
        MsgResponse msg = this.msg;
        String msgContent = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null message leaves every value null, and that null is still written to each
                // view.
                if (msg != null) {
                    // read msg.detailsContent
                    detailsContent = msg.getDetailsContent();
                    // read msg.detailsUrl
                    detailsUrl = msg.getDetailsUrl();
                    // read msg.msgContent
                    msgContent = msg.getMsgContent();
                    // read msg.msgTitle
                    msgTitle = msg.getMsgTitle();
                    // read msg.createTime
                    createTime = msg.getCreateTime();
                }
        }
        // Mask 0x6 is the message bit plus the full refresh bit, so the views are written on the
        // first pass even when no message has been set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.msgTitleView, msgTitle);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
            TextViewBindingAdapter.setText(this.msgContentView, msgContent);
            BindUtil.loadGifOrImage(this.detailsImageView, detailsUrl, null, 8.0F);
            BindUtilApp.loadHtml(this.webView, detailsContent);
        }
    }
}
